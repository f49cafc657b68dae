/*
 * Handles clicks for many buttons on the home fragment with one class, using the integer kind
 * fixed at construction to pick the action. Each kind either starts an activity with the
 * fragment's context, opens a link through AppUtils, or passes the click on to another view. Kinds
 * 9 and 10 first store a course filter in the fragment's shared preferences and only then launch
 * the course list, so the filter is in place when that screen opens.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.utils.AppUtils;

import config.AppConfig;

public final class ContactClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The listener never changes after construction, so one
     * instance always performs the same action.
     */
    public final int kind;
    /**
     * Supplies everything the actions need: context, view binding, preferences and settings. It is
     * read at click time, not at construction.
     */
    public final HomeFragment target;

    public ContactClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.target = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 13 have explicit branches. Any other value, including a negative one, reaches
        // the default branch and goes through AppUtils.openTelegram.
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.target;
                // The intent is built from the fragment's own context field, while most other
                // branches use requireContext().
                homeFragment.startActivity(new Intent(homeFragment.context, TestimonialActivity.class));
                return;
            case 1:
                AppUtils.openUrl(this.target.requireContext(), "");
                return;
            case 2:
                AppUtils.openDefaultContact(this.target.requireContext());
                return;
            case 3:
                AppUtils.openUrl(this.target.requireContext(), "https://wa.me/910000000000");
                return;
            case 4:
                AppUtils.openUrl(this.target.requireContext(), "");
                return;
            case 5:
                AppUtils.openUrl(this.target.requireContext(), "");
                return;
            case 6:
                // The social links come from the fragment's settings at click time, so later
                // changes to settings show up without building a new listener.
                AppUtils.showSocialLinks(this.target.getActivity(), this.target.settings.getSocialLinks());
                return;
            case 7:
                ((LinearLayout) this.target.binding.includedSection.root).callOnClick();
                return;
            case 8:
                HomeFragment homeFragment2 = this.target;
                homeFragment2.startActivity(new Intent(homeFragment2.context, AddDoubtActivity.class));
                return;
            case 9:
                HomeFragment homeFragment3 = this.target;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The NEW_COURSE_FILTER value can therefore be read as soon as the
                // activity below starts.
                homeFragment3.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFirstCourseFilter()).apply();
                Intent intent = new Intent(homeFragment3.context, FolderCoursesActivity.class);
                // The title comes from the text the course section heading shows now, passed
                // through formatTitle, so it stays in step with the home screen.
                intent.putExtra("title", AppUtils.formatTitle(homeFragment3.binding.firstCoursesTitle.getText().toString()));
                homeFragment3.startActivity(intent);
                return;
            case 10:
                HomeFragment homeFragment4 = this.target;
                // Same sequence as kind 9, but it uses the second filter and the second section
                // heading.
                homeFragment4.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getSecondCourseFilter()).apply();
                Intent intent2 = new Intent(homeFragment4.context, FolderCoursesActivity.class);
                intent2.putExtra("title", AppUtils.formatTitle(homeFragment4.binding.secondCoursesTitle.getText().toString()));
                homeFragment4.startActivity(intent2);
                return;
            case 11:
                Fragment fragment = this.target;
                // If building or opening the profile URL throws, the catch opens a fixed fallback
                // page and prints the stack trace. The fallback call itself is not guarded.
                try {
                    AppUtils.openUrl(fragment.requireContext(), AppUtils.getFacebookUrl(fragment.requireContext()));
                    return;
                } catch (Exception e) {
                    AppUtils.openUrl(fragment.requireContext(), "https://www.facebook.com/demoinstitute/");
                    e.printStackTrace();
                    return;
                }
            case 12:
                AppUtils.openUrl(this.target.requireContext(), "https://www.instagram.com/demoinstitute/");
                return;
            case 13:
                AppUtils.openUrl(this.target.requireContext(), "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                return;
            default:
                AppUtils.openTelegram(this.target.requireContext(), "https://t.me/demoinstitute");
                return;
        }
    }
}
