package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Adds or puts a fragment in a screen's container under a tag. */
public final class FragmentNavigator {
    private FragmentNavigator() {}

    public static void addFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commit();
    }

    /** Puts the fragment in the container in place of what it shows. */
    public static void loadFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /** Adds the fragment to the container of the context's screen, on the back stack. */
    public static void show(android.content.Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }
}
