/*
 * Wraps a row's root view with no child lookups; bind rejects null with a NullPointerException
 * whose message is "rootView", and the other five static factories only delegate to bind, so all
 * six behave the same.
 */
package databinding;

import android.view.View;

/** The binding of the empty row layouts: the row's root view only. */
public final class ViewHelper {
    public final View root;

    private ViewHelper(View root) {
        this.root = root;
    }

    public static ViewHelper bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new ViewHelper(view);
    }

    public static ViewHelper bindView(View view) {
        return bind(view);
    }

    public static ViewHelper setup(View view) {
        return bind(view);
    }

    public static ViewHelper configure(View view) {
        return bind(view);
    }

    public static ViewHelper initView(View view) {
        return bind(view);
    }

    public static ViewHelper hideView(View view) {
        return bind(view);
    }
}
