package listeners;

import android.view.View;
import functions.ZeroArgAction;

/** A click listener that runs an action. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final ZeroArgAction action;
    public final Runnable runnable;

    public ClickListenerWrapper(ZeroArgAction action) {
        this.action = action;
        this.runnable = null;
    }

    public ClickListenerWrapper(Runnable runnable) {
        this.action = null;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        if (action != null) action.invoke();
        else runnable.run();
    }
}
