/*
 * Sends a MaterialSpinner selection to one of four screens, chosen by kind. The stored activity is
 * cast to that screen's type, and the list, spinner, position, id and item are passed on.
 */
package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/**
 * Spinner selection callback that hands the spinner's item list to the screen's handler; kind
 * picks the screen: 6 ExoActivity speed, 7 ExoLiveActivity chat mode, 9 LivePlayer1Activity chat
 * mode, 16 StreamingActivity speed.
 */
public final class ListSpinnerListener implements MaterialSpinner.OnItemSelectedListener<String> {
    public final int kind;
    public final Object activity;
    /**
     * This is a raw ArrayList, and its element type is not checked here.
     */
    public final ArrayList list;

    public ListSpinnerListener(int kind, Object activity, ArrayList list) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemSelected(MaterialSpinner spinner, int position, long id, String item) {
        // Any kind other than 6, 7 or 9 falls to the default and is cast to StreamingActivity. The
        // kind and the activity must therefore match, or the cast throws ClassCastException.
        switch (kind) {
            case 6:
                ((ExoActivity) activity).handleSpeedSelected(list, spinner, position, id, item);
                break;
            case 7:
                ExoLiveActivity.callOnChatModeSelected((ExoLiveActivity) activity, list, spinner, position, id, item);
                break;
            case 9:
                LivePlayer1Activity.invokeApplyChatMode((LivePlayer1Activity) activity, list, spinner, position, id, item);
                break;
            default:
                StreamingActivity.callOnSpeedSelected((StreamingActivity) activity, list, spinner, position, id, item);
                break;
        }
    }
}
