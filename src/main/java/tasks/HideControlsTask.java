package tasks;

import com.tornevo.core.adapter.ClickableRowViewHolder;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.youtube.YouTubeControlsFader;

/** A delayed step posted by its target; kind says which. */
public final class HideControlsTask implements Runnable {
    public final Object target;
    public final int kind;

    public HideControlsTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // The row's action view takes taps again after the 2500 ms block.
                ((ClickableRowViewHolder) target).actionLayout.setEnabled(true);
                return;
            case 8:
                // The failure dialog that showTransactionFailedDialog built.
                ((PaymentHelper) target).failureDialog.show();
                return;
            default:
                // The player's controls fade out.
                ((YouTubeControlsFader) target).setControlsAlpha(0.0f);
        }
    }
}
