/*
 * A no-argument callback that, when invoked, passes its stored live video model to the host of the
 * holder's adapter.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.LiveVideoModel;

import callbacks.FragmentHost;
import kotlin.jvm.functions.Function0;

/** Plays a live video row's video: hands the model to the adapter's host. */
public final class LiveVideoClickAction implements Function0 {
    public final LiveVideoPdfViewHolder holder;
    public final LiveVideoModel model;
    public final int mode;

    public LiveVideoClickAction(LiveVideoPdfViewHolder holder, LiveVideoModel model, int mode) {
        this.holder = holder;
        this.model = model;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        ((FragmentHost) holder.adapter.dataSource).setSelectedLiveVideoModel(model);
        // Function0 must return an object, and this action has no result.
        return null;
    }
}
