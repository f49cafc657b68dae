/*
 * Wraps either a Kotlin Function0 or a Runnable as a click listener; each constructor sets one
 * field and leaves the other null.
 */
package listeners;

import android.view.View;
import kotlin.jvm.functions.Function0;

/** A click listener that runs an action. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Function0 action;
    public final Runnable runnable;

    public ClickListenerWrapper(Function0 action) {
        this.action = action;
        this.runnable = null;
    }

    public ClickListenerWrapper(Runnable runnable) {
        this.action = null;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        // Checks action first; a null constructor argument leaves both fields null, so this call
        // would throw NullPointerException.
        if (action != null) action.invoke();
        else runnable.run();
    }
}
