/*
 * Routes a button click to a static handler on one of thirty classes, chosen by an integer code
 * given when the listener is built. The constructor pairs the code with a screen object. onClick
 * casts that object to the class the code names and calls that class's handler with it and the
 * clicked view. Codes 0 to 28 each select their own handler, and every other value goes to
 * ViewInvoiceActivity's handler. The pairing is checked only at click time: an object of the wrong
 * class makes the cast throw ClassCastException inside onClick.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Selects the case in onClick and must match the runtime class of target; for example, 3
     * requires a CourseActivity.
     */
    public final int taskId;
    /**
     * Kept as Object so one listener type can hold any of the screens; it is cast only when a
     * click arrives.
     */
    public final Object target;

    public ActivityClickListener2(Object object, int n) {
        // Both fields are final, so the listener keeps a strong reference to target for as long as
        // the view keeps the listener.
        this.taskId = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns straight after its call, so exactly one handler runs per click and
        // none reaches the call after the switch.
        switch (this.taskId) {
            case 0: {
                AllCommentsActivity.onViewClicked((AllCommentsActivity)this.target, view);
                return;
            }
            case 1: {
                CategorizedCourseActivity.invokeBackNavigation((CategorizedCourseActivity)this.target, view);
                return;
            }
            case 2: {
                CounsellingWebViewActivity.onViewClicked((CounsellingWebViewActivity)this.target, view);
                return;
            }
            case 3: {
                CourseActivity.onSearchClicked((CourseActivity)this.target, view);
                return;
            }
            case 4: {
                CourseInstallmentActivity.onBuyNowClicked((CourseInstallmentActivity)this.target, view);
                return;
            }
            case 5: {
                CourseLiveDoubtsActivity.onViewClicked((CourseLiveDoubtsActivity)this.target, view);
                return;
            }
            case 6: {
                CustomAppCompatActivity.switchBrokerFlowPage((CustomAppCompatActivity)this.target, view);
                return;
            }
            case 7: {
                CustomExoPlayerActivity.onViewClicked((CustomExoPlayerActivity)this.target, view);
                return;
            }
            case 8: {
                EPSpecialWatchActivity.onViewClicked((EPSpecialWatchActivity)this.target, view);
                return;
            }
            case 9: {
                Exo2Activity.onViewClicked((Exo2Activity)this.target, view);
                return;
            }
            case 10: {
                FolderCourseChatActivity.onViewClicked((FolderCourseChatActivity)this.target, view);
                return;
            }
            case 11: {
                FolderCoursesActivity.onViewClicked((FolderCoursesActivity)this.target, view);
                return;
            }
            case 12: {
                FolderCoursesContentsActivity.onViewClicked((FolderCoursesContentsActivity)this.target, view);
                return;
            }
            case 13: {
                FullImageViewActivity.onViewClicked((FullImageViewActivity)this.target, view);
                return;
            }
            case 14: {
                InstantDoubtsAnswerActivity.onFullScreenClick((InstantDoubtsAnswerActivity)this.target, view);
                return;
            }
            case 15: {
                LiveInteractiveActivity.onViewClicked((LiveInteractiveActivity)this.target, view);
                return;
            }
            case 16: {
                MobileNumberActivity.onViewClicked((MobileNumberActivity)this.target, view);
                return;
            }
            case 17: {
                MyCourseActivity.onViewClicked((MyCourseActivity)this.target, view);
                return;
            }
            case 18: {
                MyHelpActivity.onViewClicked((MyHelpActivity)this.target, view);
                return;
            }
            case 19: {
                NewCartActivity.onViewClicked((NewCartActivity)this.target, view);
                return;
            }
            case 20: {
                NewsWebViewActivity.onViewClicked((NewsWebViewActivity)this.target, view);
                return;
            }
            case 21: {
                OttCourseDetailPage.onViewClicked((OttCourseDetailPage)this.target, view);
                return;
            }
            case 22: {
                StockTrackerActivity.onViewClicked((StockTrackerActivity)this.target, view);
                return;
            }
            case 23: {
                StudyMaterialActivity.onViewClicked((StudyMaterialActivity)this.target, view);
                return;
            }
            case 24: {
                TestPassActivity.onViewClicked((TestPassActivity)this.target, view);
                return;
            }
            case 25: {
                TestPassNewActivity.onViewClicked((TestPassNewActivity)this.target, view);
                return;
            }
            case 26: {
                TestSectionActivity.onViewClicked((TestSectionActivity)this.target, view);
                return;
            }
            case 27: {
                TestimonialActivity.onViewClicked((TestimonialActivity)this.target, view);
                return;
            }
            case 28: {
                VideoJsPlayer.onFullScreenToggleClick((VideoJsPlayer)this.target, view);
                return;
            }
        }
        // Reached for any code outside 0 to 28, such as 29 or -1. A mistyped code does not fail in
        // the switch: it runs this handler, or throws on the cast if target is not a
        // ViewInvoiceActivity.
        ViewInvoiceActivity.onViewClicked((ViewInvoiceActivity)this.target, view);
    }
}
