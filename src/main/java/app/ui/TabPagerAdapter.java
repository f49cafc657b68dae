/*
 * Supplies tab pages for a pager and picks the page fragments by mode. Mode 0 chooses between two
 * list fragments by title. Any other mode makes the first tab a free-class page and every later
 * tab a course category page for its title. The constructor does not set titles, so callers must
 * assign it before the pager asks for pages; its size is the tab count in every mode.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList titles;
    public final int mode;

    public TabPagerAdapter(FragmentManager supportFragmentManager, int behavior, int mode) {
        super(supportFragmentManager, behavior);
        this.mode = mode;
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 0:
                return titles.size();
            default:
                return titles.size();
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (mode) {
            case 0:
                Object title = titles.get(position);
                Intrinsics.checkNotNullExpressionValue(title, "get(...)");
                // Only a title equal to one configured string resource gets SeriesFragment, and
                // every other title gets GenericListFragment.
                return ((String) title).equals(AppUtils.getString(2132018522)) ? new SeriesFragment() : new GenericListFragment();
            default:
                Bundle bundle = new Bundle();
                // Every page in this mode, including the first, receives course_subscription set
                // to true.
                bundle.putBoolean("course_subscription", true);
                Fragment courseCategoryFragment;
                if (position == 0) {
                    courseCategoryFragment = new FreeClassAdapter();
                    courseCategoryFragment.setArguments(bundle);
                } else {
                    // Later tabs pass their title into the category fragment, so titles at
                    // position 1 and above must be Strings.
                    courseCategoryFragment = new CourseCategoryFragment((String) titles.get(position));
                    courseCategoryFragment.setArguments(bundle);
                }
                return courseCategoryFragment;
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (mode) {
            case 0:
                Object title = titles.get(position);
                Intrinsics.checkNotNullExpressionValue(title, "get(...)");
                // Elements must be CharSequence or the cast throws; a null element fails the check
                // above first.
                return (CharSequence) title;
            default:
                Object pageTitle = titles.get(position);
                Intrinsics.checkNotNullExpressionValue(pageTitle, "get(...)");
                return (CharSequence) pageTitle;
        }
    }
}
