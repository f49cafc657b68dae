package styling;

import com.google.android.material.tabs.TabLayout;

/** Extra styling of a tab strip, applied when the feature flag is on. */
public final class TabLayoutStyler {
    private TabLayoutStyler() {
    }

    public static void apply(TabLayout tabLayout, String key) {
    }
}
