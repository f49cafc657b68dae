/*
 * A click listener that holds one integer action, fixed when it is built, and on each click
 * switches on it. Depending on the action it opens an external link through AppUtils, shares the
 * app, shows social links, toggles the language setting and relaunches the host activity, or
 * stores a course filter and starts a course-listing activity. Every branch reads the fragment's
 * state (context, view models, preferences, binding) at click time, so the fragment must still be
 * attached; requireContext throws otherwise. Action values with no branch of their own forward the
 * click to the fragment's fallback card.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.utils.AppUtils
import config.AppConfig

/**
 * One instance is attached per menu view, and action alone decides which branch of onClick runs.
 */
class MenuClickListener(
    val fragment: MainHomeFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // If building the configured page URL or opening it throws, the catch opens a fixed
            // page instead and prints the stack trace.
            0 -> try {
                AppUtils.openUrl(
                    this.fragment.requireContext(),
                    MainHomeFragment.getFacebookPageUrl(this.fragment.requireContext())
                )
            } catch (e: Exception) {
                // This fallback also calls requireContext, so a detached fragment makes it throw
                // out of onClick uncaught.
                AppUtils.openUrl(
                    this.fragment.requireContext(),
                    "https://www.facebook.com/examplepage/"
                )
                e.printStackTrace()
            }

            1 -> AppUtils.openUrl(
                this.fragment.requireContext(),
                "https://www.instagram.com/examplepage/"
            )

            2 -> AppUtils.openUrl(
                this.fragment.requireContext(),
                "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
            )

            // This link goes through openTelegram rather than openUrl, unlike the other link
            // actions.
            3 -> AppUtils.openTelegram(
                this.fragment.requireContext(),
                "https://t.me/examplechannel"
            )

            4 -> AppUtils.openUrl(this.fragment.requireContext(), "")
            5 -> AppUtils.shareApp(this.fragment.requireContext())
            6 -> AppUtils.openUrl(
                this.fragment.requireContext(),
                "https://wa.me/910000000000"
            )

            7 -> AppUtils.openUrl(
                this.fragment.requireContext(),
                ""
            )

            8 -> AppUtils.openUrl(this.fragment.requireContext(), "")
            // This passes getActivity(), which is null while the fragment is detached, rather than
            // requireActivity.
            9 -> AppUtils.showSocialLinks(
                this.fragment.getActivity(),
                this.fragment.viewModel.socialLinks
            )

            // Toggle between English and Hindi, then restart the activity
            10 -> {
                // Only "en" and "hi" are swapped; any other stored value is left as it is, but the
                // activity below is still relaunched.
                if ("en" == this.fragment.settingViewModel.language) {
                    this.fragment.settingViewModel.language = "hi"
                } else if ("hi" == this.fragment.settingViewModel.language) {
                    this.fragment.settingViewModel.language = "en"
                }
                // The intent is taken before finish so that the relaunch reuses the same intent
                // and extras; the cast throws ClassCastException if activityContext is not an
                // Activity.
                val intent = (this.fragment.activityContext as Activity).intent
                // startActivity is still called on the finishing activity, which can launch the
                // new copy.
                this.fragment.requireActivity().finish()
                this.fragment.requireActivity().startActivity(intent)
            }

            11 -> {
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so the activity started next already reads the new filter.
                this.fragment.sharedPreferences.edit().putString(
                    "NEW_COURSE_FILTER",
                    AppConfig.getFirstCourseFilter()
                ).apply()
                // The screen title comes from the label currently shown on the first item, passed
                // through formatTitle.
                this.fragment.startActivity(
                    Intent(
                        this.fragment.activityContext,
                        FolderCoursesActivity::class.java
                    ).putExtra(
                        "title",
                        AppUtils.formatTitle(
                            this.fragment.binding.firstItem.text.toString()
                        )
                    )
                )
            }

            12 -> {
                // This mirrors action 11, using the second course filter and the second item's
                // label.
                this.fragment.sharedPreferences.edit().putString(
                    "NEW_COURSE_FILTER",
                    AppConfig.getSecondCourseFilter()
                ).apply()
                this.fragment.startActivity(
                    Intent(
                        this.fragment.activityContext,
                        FolderCoursesActivity::class.java
                    ).putExtra(
                        "title",
                        AppUtils.formatTitle(
                            this.fragment.binding.secondItem.text.toString()
                        )
                    )
                )
            }

            13 -> {
                val context: Context = this.fragment.requireContext()
                // The filter is written only when StringsKt.contains finds the configured activity name
                // against "Folder".
                if (AppConfig.getFirstTileActivity().contains("Folder", false)) {
                    this.fragment.sharedPreferences.edit().putString(
                        "NEW_COURSE_FILTER",
                        AppConfig.getFirstTileFilter()
                    ).apply()
                }
                // The class name is the package prefix plus the configured name, so a configured
                // "FolderCoursesActivity" resolves here and also passes the "Folder" check above;
                // a name with no matching class throws ClassNotFoundException uncaught.
                this.fragment.startActivity(
                    Intent(
                        context,
                        Class.forName(
                            "com.tornevo.core.activity." + AppConfig.getFirstTileActivity()
                        )
                    ).putExtra(
                        "title",
                        AppUtils.getString(2132018482)
                    )
                )
            }

            14 -> {
                val context: Context = this.fragment.requireContext()
                // The stored filter is the main tile key only when the main tile filter is enabled
                // and the key is non-empty, otherwise an empty value; when the flag is off,
                // filterKey is never read, because the || short-circuits.
                if (AppConfig.getSecondTileActivity().contains("Folder", false)) {
                    this.fragment.sharedPreferences.edit().putString(
                        "NEW_COURSE_FILTER",
                        if (!AppConfig.isMainTileFilterEnabled() || AppUtils.isNullOrEmpty(
                                AppConfig.getConfigModel().filterKey!!.MAIN_TILE_FILTER_KEY
                            )
                        ) "" else AppConfig.getConfigModel().filterKey!!.MAIN_TILE_FILTER_KEY
                    ).apply()
                }
                this.fragment.startActivity(
                    Intent(
                        context,
                        Class.forName(
                            "com.tornevo.core.activity." + AppConfig.getSecondTileActivity()
                        )
                    ).putExtra(
                        "title",
                        AppUtils.getString(2132017941)
                    )
                )
            }

            // This starts the testimonial screen with no extras and no preference change.
            15 -> this.fragment.startActivity(
                Intent(
                    this.fragment.activityContext,
                    TestimonialActivity::class.java
                )
            )

            else -> this.fragment.binding.fallbackCard.root.callOnClick()
        }
    }
}
