/*
 * Routes a long-click on a view to a handler picked by kind: 0 and 1 go to two MyChrome handlers,
 * any other value goes to handlePlayerLongClick, and the handler's result becomes the consumed
 * flag.
 */
package com.tornevo.core.youtube;

import android.view.View;

public final class ChromeLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public ChromeLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View it) {
        switch (kind) {
            case 0:
                return YTubePlayerView.MyChrome.handleLongClick(it);
            case 1:
                return YTubePlayerView.MyChrome.consumeLongClick(it);
            default:
                return YTubePlayerView.handlePlayerLongClick(it);
        }
    }
}
