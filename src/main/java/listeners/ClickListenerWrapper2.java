/*
 * Invokes a wrapped Kotlin Function0 on each click, ignoring the View and discarding the returned
 * value.
 */
package listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A click listener that runs an action. */
public final class ClickListenerWrapper2 implements View.OnClickListener {
    public final Function0 action;

    public ClickListenerWrapper2(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
