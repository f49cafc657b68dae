/*
 * Runs a mirroring check on a StreamingActivity and reschedules itself every 5000 ms. Kind 0
 * checks casting on the casting handler, and any other kind runs the general check on the
 * activity's other handler.
 */
package com.tornevo.core.activity;

public final class MirroringCheckRunnable implements Runnable {

    public final StreamingActivity mActivity;

    public final int mKind;

    public MirroringCheckRunnable(StreamingActivity activity, int kind) {
        mKind = kind;
        mActivity = activity;
    }

    @Override
    public final void run() {
        switch (mKind) {
            case 0:

                mActivity.checkMirroringForCasting();
                // Reposting this same instance makes the check repeat until it is removed from the
                // handler.
                StreamingActivity.getCastingHandler(mActivity).postDelayed(this, 5000);

                return;

            default:

                mActivity.checkMirroring();
                StreamingActivity.getHandler(mActivity).postDelayed(this, 5000);

                return;
        }
    }
};
