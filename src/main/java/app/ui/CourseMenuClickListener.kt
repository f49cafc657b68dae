/*
 * Handles clicks on the course screen's menu entries, one listener per entry, with the integer
 * given at construction choosing the branch in onClick. Most branches pass a fixed link or the
 * support page to AppUtils. The rest use the host CoursesFragment's settings view model, shared
 * preferences and binding to switch language or to open another screen. Folder and membership
 * entries pass their course filter through the NEW_COURSE_FILTER preference, which is written
 * before startActivity. Any unmatched number replays a click on the fragment's included layout.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tornevo.core.R
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.YoutubeMembershipActivity
import com.tornevo.core.utils.AppUtils
import config.AppConfig

// action selects which course menu entry this listener handles
class CourseMenuClickListener(
    private val fragment: CoursesFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored. requireContext() and requireActivity(), used by most branches,
     * throw IllegalStateException if the fragment is detached when the click arrives.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // If building the page link or opening it throws, the catch opens a fixed page
                // instead and prints the stack trace.
                try {
                    AppUtils.openUrl(fragment.requireContext(), CoursesFragment.getFacebookPageUrl(fragment.requireContext()))
                } catch (e2: Exception) {
                    AppUtils.openUrl(
                        fragment.requireContext(),
                        "https://www.facebook.com/exampleacademy/"
                    )
                    e2.printStackTrace()
                }
            }
            1 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    "https://www.instagram.com/exampleacademy/"
                )
            }
            2 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    "https://www.youtube.com/channel/UCexamplechannel0000000"
                )
            }
            3 -> AppUtils.openTelegram(fragment.requireContext(), "https://t.me/exampleacademy")
            4 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    ""
                )
            }
            5 -> AppUtils.openSupportPage(fragment.requireContext())
            6 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    "https://wa.me/910000000000"
                )
            }
            7 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    ""
                )
            }
            8 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    ""
                )
            }
            9 -> {
                AppUtils.showSocialLinks(fragment.getActivity(), fragment.configHelper.getSocialLinks())
            }
            10 -> {
                // Switches between English and Hindi, then restarts the activity
                if (fragment.settingViewModel.language == "en") {
                    fragment.settingViewModel.setLanguage("hi")
                } else if (fragment.settingViewModel.language == "hi") {
                    fragment.settingViewModel.setLanguage("en")
                }
                // The launching intent is read before finish() so the relaunch gets the same
                // extras. A language code other than en or hi is left unchanged, but the screen
                // still restarts.
                val intent = (fragment.activityContext as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
            11 -> {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read made after startActivity already sees this filter.
                fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFirstFolderFilter())
                    .apply()
                val intent2 = Intent(
                    fragment.activityContext,
                    FolderCoursesActivity::class.java
                )
                // The title extra is the folder label now shown on screen, passed through
                // AppUtils.formatTitle.
                intent2.putExtra("title", AppUtils.formatTitle(fragment.binding.firstFolderTitle.text.toString()))
                fragment.startActivity(intent2)
            }
            12 -> {
                fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getSecondFolderFilter())
                    .apply()
                val intent3 = Intent(
                    fragment.activityContext,
                    FolderCoursesActivity::class.java
                )
                intent3.putExtra("title", AppUtils.formatTitle(fragment.binding.secondFolderTitle.text.toString()))
                fragment.startActivity(intent3)
            }
            13 -> {
                // contains is case-sensitive here. A name such as FolderCoursesActivity stores the
                // membership filter, while any other name leaves the previous NEW_COURSE_FILTER
                // value in place.
                if (AppConfig.getMembershipActivityName().contains("Folder", false)) {
                    fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getMembershipCourseFilter())
                        .apply()
                }
                // The target class is looked up by name under com.tornevo.core.activity. A name
                // with no matching class makes Class.forName throw ClassNotFoundException, which
                // is not caught here.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        Class.forName("com.tornevo.core.activity." + AppConfig.getMembershipActivityName())
                    )
                        .putExtra("title", AppUtils.getString(R.string.membership))
                )
            }
            14 -> {
                fragment.startActivity(Intent(fragment.fragmentActivity, YoutubeMembershipActivity::class.java))
            }
            15 -> {
                fragment.startActivity(Intent(fragment.activityContext, TestimonialActivity::class.java))
            }
            else -> fragment.binding.includedLayout.root.callOnClick()
        }
    }
}
