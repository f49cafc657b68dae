/*
 * A delayed step that calls back into one of the two streaming screens; activity holds whichever
 * screen its constructor was given, and run() picks the call from that screen's class and from
 * type.
 */
package com.tornevo.core.activity;

/** Delayed steps of the two streaming screens: 0 clears the back-press flag, 1 re-enables chat sending. */
public final class StreamingRunnable implements Runnable {
    public final CustomAppCompatActivity activity;
    public final int type;

    public StreamingRunnable(StreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public StreamingRunnable(NewStreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // For NewStreamingActivity type is not checked, so every instance runs the same step.
        if (activity instanceof NewStreamingActivity) {
            NewStreamingActivity.callOnCreateLambda5Lambda4((NewStreamingActivity) activity);
        } else if (type == 0) {
            StreamingActivity.callResetBackPressedFlag((StreamingActivity) activity);
        } else {
            StreamingActivity.callEnableChatButton((StreamingActivity) activity);
        }
    }
}
