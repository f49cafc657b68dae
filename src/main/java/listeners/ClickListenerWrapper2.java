package listeners;

import android.view.View;

import functions.ZeroArgAction;

/** A click listener that runs an action. */
public final class ClickListenerWrapper2 implements View.OnClickListener {
    public final ZeroArgAction action;

    public ClickListenerWrapper2(ZeroArgAction action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
