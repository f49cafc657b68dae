/*
 * Routes a click to one of NewStreamingActivity's static handlers by the kind given at
 * construction, so one class serves many buttons, each with its own instance.
 */
package com.tornevo.core.activity;

import android.view.View;

/** Click listener of NewStreamingActivity's buttons; the kind fixed at construction picks the handler. */
public final class NewStreamingClickListener implements View.OnClickListener {
    public final NewStreamingActivity activity;
    public final int kind;

    public NewStreamingClickListener(NewStreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds 8, 9, 10, 12, 13, 14 and any value not listed fall to the default,
        // callOnCreateLambda1; for example, kind 9 runs the same handler as kind 20.
        switch (kind) {
            case 0: NewStreamingActivity.callOnCreateLambda2(activity, view);
                break;
            case 1: NewStreamingActivity.callOnCreateLambda3(activity, view);
                break;
            case 2: NewStreamingActivity.onSendCommentClick(activity, view);
                break;
            case 3: NewStreamingActivity.callOnCreateLambda6(activity, view);
                break;
            case 4: NewStreamingActivity.onViewAllCommentsClick(activity, view);
                break;
            case 5: NewStreamingActivity.callOnCreateLambda8(activity, view);
                break;
            case 6: NewStreamingActivity.callOnCreateLambda9(activity, view);
                break;
            case 7: NewStreamingActivity.callOnCreateLambda10(activity, view);
                break;
            case 11: NewStreamingActivity.onFullScreenClick(activity, view);
                break;
            case 15: NewStreamingActivity.callOnCreateLambda0(activity, view);
                break;
            case 16: NewStreamingActivity.callOnCreateLambda11(activity, view);
                break;
            case 17: NewStreamingActivity.callOnCreateLambda12(activity, view);
                break;
            default: NewStreamingActivity.callOnCreateLambda1(activity, view);
                break;
        }
    }
}
