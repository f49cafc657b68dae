/*
 * Handles clicks on the finance home screen's menu entries, one listener per entry, with the
 * integer fixed at construction choosing a branch in onClick. Link entries go through AppUtils.
 * Other entries read state from the host FinanceMainHomeFragment: its settings view model for the
 * language switch, its courseFilter and shared preferences for the course screen, and its
 * trendingNewsList before opening the news list. Any number outside 0 to 14 falls through to
 * opening a fixed profile link.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tornevo.core.activity.SearchSharesActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.TrendingNewsListActivity
import com.tornevo.core.utils.AppUtils
import config.AppConfig
import com.tornevo.core.fragment.FinanceMainHomeFragment

// action selects which home menu entry this listener handles
class HomeMenuClickListener(
    private val fragment: FinanceMainHomeFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * v is unused. requireContext() and requireActivity() throw IllegalStateException if the
     * fragment is detached when the click arrives.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Switches between English and Hindi, then restarts the activity
                if (fragment.settingViewModel.language == "en") {
                    fragment.settingViewModel.setLanguage("hi")
                } else if (fragment.settingViewModel.language == "hi") {
                    fragment.settingViewModel.setLanguage("en")
                }
                // The intent is read before finish() so the restarted screen gets the same extras.
                // A language other than en or hi is not changed, yet the screen still restarts.
                val intent = (fragment.activityContext as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
            1 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    "https://www.youtube.com/channel/UCexamplechannel0000000"
                )
            }
            2 -> {
                AppUtils.openTelegram(fragment.requireContext(), "https://t.me/exampleacademy")
            }
            3 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    ""
                )
            }
            4 -> {
                AppUtils.openSupportPage(fragment.requireContext())
            }
            5 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    "https://wa.me/910000000000"
                )
            }
            6 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    ""
                )
            }
            7 -> {
                AppUtils.openUrl(
                    fragment.requireContext(),
                    ""
                )
            }
            8 -> {
                AppUtils.showSocialLinks(fragment.getActivity(), fragment.configHelper.getSocialLinks())
            }
            9 -> {
                // The fragment's courseFilter is handed over through shared preferences before the
                // activity starts. The activity class is named by AppConfig, and an unknown name
                // throws ClassNotFoundException.
                fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.courseFilter).apply()
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        Class.forName("com.tornevo.core.activity." + AppConfig.getCourseActivityName())
                    )
                )
            }
            10 -> fragment.startActivity(Intent(fragment.activityContext, TestimonialActivity::class.java))
            11 -> {
                // Replays a click on the included layout's root, which runs whatever listener that
                // view has.
                fragment.binding.includedLayout.root.callOnClick()
            }
            12 -> {
                // With an empty trendingNewsList the click does nothing.
                if (fragment.trendingNewsList.size > 0) {
                    fragment.startActivity(Intent(fragment.fragmentActivity, TrendingNewsListActivity::class.java))
                }
            }
            13 -> {
                fragment.startActivity(Intent(fragment.fragmentActivity, SearchSharesActivity::class.java))
            }
            14 -> {
                // If the page link cannot be built or opened, a fixed page is opened instead and
                // the stack trace is printed.
                try {
                    AppUtils.openUrl(fragment.requireContext(), FinanceMainHomeFragment.getFacebookPageUrl(fragment.requireContext()))
                } catch (e2: Exception) {
                    AppUtils.openUrl(
                        fragment.requireContext(),
                        "https://www.facebook.com/exampleacademy/"
                    )
                    e2.printStackTrace()
                }
            }
            else -> AppUtils.openUrl(
                fragment.requireContext(),
                "https://www.instagram.com/exampleacademy/"
            )
        }
    }
}
