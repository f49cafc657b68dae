package routing;

import android.widget.TextView;

/** Binding of a single-TextView row (item_omr_option): the root is both the container and the option text. */
public final class ActivityRouter {
    public final TextView container;
    public final TextView optionText;

    public ActivityRouter(int kind, TextView container, TextView optionText, boolean attached) {
        this.container = container;
        this.optionText = optionText;
    }
}
