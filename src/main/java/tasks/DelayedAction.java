package tasks;

import com.tornevo.core.adapter.StudyViewHolder;

/** A delayed step posted by its target; kind says which. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The open button takes taps again after the 2500 ms block.
        ((StudyViewHolder) target).binding.openButton.setEnabled(true);
    }
}
