/*
 * Routes clicks from many list adapters and view holders through one View.OnClickListener, with an
 * integer type choosing the action. Each instance keeps a type, a target (the adapter, holder,
 * binding or listener that owns the click) and the data item of the clicked row, and onClick casts
 * both to the classes that case expects. Actions either open an activity with extras taken from
 * the item, replace the content with a fragment through a host fragment's parent fragment manager,
 * or pass the item to a listener or activity held by the target. Any type without its own case
 * falls to the default branch, which handles a stream quality choice.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import java.util.function.Consumer;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import databinding.ListItemBinding;
import databinding.NestedListBinding;
import dialogs.BookSelectionDialogBinding;
import fragments.CategoryFragment;
import fragments.CategoryTabListener;
import fragments.CourseCategory2Fragment;
import app.ui.CourseFragment;
import app.ui.CourseFragment2;
import fragments.FolderCourseFragment;
import app.ui.GoogleDriveCourseFragment;
import app.ui.SearchResultFragment;
import rows.DownloadHandler;
import content.ContentBinding;
import listeners.FeedActionListener;
import listeners.RecordSelectionListener;
import logging.AppLogger;
import views.BannerBinding;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it has to agree with the classes of target and data, or the
     * casts there throw ClassCastException at click time.
     */
    public final int type;

    /**
     * Object that owns the click, such as an adapter, view holder, binding or fragment listener;
     * which one depends on type.
     */
    public final Object target;
    /**
     * Row item for the click, cast per type, for example to InstructorDataItem for type 0 or
     * HlsQualityModel for the default branch.
     */
    public final Object data;

    /**
     * General constructor; the caller must pass a target and data whose classes match the case for
     * type.
     */
    public ClickActionListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * Builds the type 17 pricing-plan listener, with the adapter as target and the plan as data.
     */
    public ClickActionListener(DownloadHandler downloadHandler, MultiViewAdapter adapter, CoursePricingPlansModel it) {
        this.type = 17;
        this.target = adapter;
        this.data = it;
    }

    @Override
    public final void onClick(View view) {
        // type selects which adapter's or holder's click action runs
        switch (type) {
            case 0: {
                InstructorListAdapter adapter = (InstructorListAdapter) target;
                InstructorDataItem item = (InstructorDataItem) data;

                // The current instructor is kept as JSON under SELECTED_INSTRUCTOR; a stored value
                // is parsed so its id can be compared with the clicked one.
                String sharedPrefsKeySelectedInstructor = AppUtils.getPreferences(adapter.context).getString("SELECTED_INSTRUCTOR", "");
                if (!sharedPrefsKeySelectedInstructor.equals("")) {
                    InstructorDataItem instructorDataItem = new Gson().fromJson(sharedPrefsKeySelectedInstructor, new InstructorDataItemTypeToken().getType());
                    AppLogger.log(item.getId(), sharedPrefsKeySelectedInstructor);
                    // Clicking the instructor that is already selected does nothing, so its
                    // details are not opened a second time.
                    if (instructorDataItem.getId().equals(item.getId())){
                        return;
                    }else {
                        // The host activity decides the action: MainActivity, CourseActivity and
                        // FitAppSliderCourseActivity record the selection and open the details
                        // fragment, InstructorSearchActivity only records it, and any other
                        // context ignores the click.
                        if (adapter.context instanceof MainActivity) {
                            ((MainActivity)adapter.context).setSelectedInstructor(item);
                            ((MainActivity)adapter.context).moveToInstructorDetailsFragment(item.getId());
                        } else if (adapter.context instanceof CourseActivity) {
                            ((CourseActivity)adapter.context).setSelectedInstructor(item);
                            ((CourseActivity)adapter.context).moveToInstructorDetailsFragment(item.getId());
                        } else if (adapter.context instanceof FitAppSliderCourseActivity) {
                            ((FitAppSliderCourseActivity)adapter.context).setSelectedInstructor(item);
                            ((FitAppSliderCourseActivity)adapter.context).moveToInstructorDetailsFragment(item.getId());
                        } else if (adapter.context instanceof InstructorSearchActivity) {
                            ((InstructorSearchActivity)adapter.context).setSelectedInstructor(item);
                        }
                    }
                } else {
                    // With no stored selection there is nothing to compare, so the same host
                    // dispatch runs at once.
                    if (adapter.context instanceof MainActivity) {
                        ((MainActivity)adapter.context).setSelectedInstructor(item);
                        ((MainActivity)adapter.context).moveToInstructorDetailsFragment(item.getId());
                    } else if (adapter.context instanceof CourseActivity) {
                        ((CourseActivity)adapter.context).setSelectedInstructor(item);
                        ((CourseActivity)adapter.context).moveToInstructorDetailsFragment(item.getId());
                    }else if (adapter.context instanceof FitAppSliderCourseActivity) {
                        ((FitAppSliderCourseActivity)adapter.context).setSelectedInstructor(item);
                        ((FitAppSliderCourseActivity)adapter.context).moveToInstructorDetailsFragment(item.getId());
                    } else if (adapter.context instanceof InstructorSearchActivity) {
                        ((InstructorSearchActivity)adapter.context).setSelectedInstructor(item);
                    }
                }
                break;
            }

            case 1: {
                FreeClassAdapter adapter = (FreeClassAdapter) target;
                final AudioModel item = (AudioModel) data;

                // Wraps the audio item's id, title and decrypted link in an AllRecordModel and
                // hands it to the listener held in adapter.extra before StreamingActivity starts,
                // so the choice is recorded first.
                AllRecordModel student = new AllRecordModel(item.getId(), item.getTitle(), item.getDecryptedDownloadLink());
                ((RecordSelectionListener)adapter.extra).setSelectedRecordVideo(student);
                student.toString();
                AppLogger.log();
                Activity activity = (Activity) adapter.context;
                activity.startActivity(new Intent(activity, StreamingActivity.class));
                break;
            }

            case 2: {
                // Passes the string data to the page adapter's callback; when no callback is set
                // the click is a no-op.
                Consumer<String> pair = ((PageAdapter)target).callback;
                if (pair != null) {
                    pair.accept((String)data);
                }
                break;
            }

            case 3: {
                MultiViewTypeAdapter adapter = (MultiViewTypeAdapter) target;
                String category = ((CourseCategoryItem) data).getExamCategory();
                // The CategoryFragment is carried in adapter.labelText; its parent fragment
                // manager performs the swap to the category screen built for the clicked exam
                // category.
                CategoryFragment fragment = (CategoryFragment) adapter.labelText;
                CourseCategory2Fragment fragment2 = new CourseCategory2Fragment(category);
                FragmentManager transaction = fragment.getParentFragmentManager();
                FragmentTransaction beginTransaction = transaction.beginTransaction();
                // The back-stack entry lets Back return to the previous screen;
                // commitAllowingStateLoss lets the commit go through even after the host has saved
                // its state, at the cost of that change being lost if the state is later restored.
                beginTransaction.addToBackStack("COURSE_CATEGORY2");
                beginTransaction.replace(2131362997, fragment2, "COURSE_CATEGORY2");
                beginTransaction.commitAllowingStateLoss();
                break;
            }
            case 4: {
                // Forwards the course to the folder listener held by CourseFolderAdapter.
                CourseModel item = (CourseModel) data;
                ((CourseFolderAdapter) target).listener.folderOnClick(item);
                break;
            }
            case 5: {
                var adapter = (ChapterListAdapter) target;
                var item = (ChapterData) data;
                // Forwards the chapter to the adapter's click callback.
                adapter.clickListener.invoke(item);
                break;
            }
            case 6: {
                var adapter = (ContentAdapter2) target;
                var item = (ComboModel) data;
                // The payment sheet is shown by whichever of CourseActivity or MainActivity hosts
                // the adapter, with the combo id parsed to int and its price; a non-numeric id
                // throws NumberFormatException, and other hosts ignore the click.
                if (adapter.activity instanceof CourseActivity) {
                    ((CourseActivity) adapter.activity).showBottomPaymentDialog(Integer.parseInt(item.getId()), item.getPrice(), adapter.activity, 0, 0);
                } else if (adapter.activity instanceof MainActivity) {
                    ((MainActivity) adapter.activity).showBottomPaymentDialog(Integer.parseInt(item.getId()), item.getPrice(), adapter.activity, 0, 0);
                }
                break;
            }
            case 7: {
                var holder = (BoundViewHolder) target;
                var item = (AdapterFolderCourseChatModel) data;
                // Opens the chat image full screen with downloading allowed, taking the context
                // from the holder's root layout.
                Intent intent = new Intent(((RelativeLayout) holder.binding.container).getContext(), FullImageViewActivity.class);
                intent.putExtra("image", item.getImage());
                intent.putExtra("showDownload", true);
                ((RelativeLayout) holder.binding.container).getContext().startActivity(intent);
                break;
            }
            case 8: {
                var holder = (ChatImageViewHolder2) target;
                var item = (AdapterFolderCourseChatModel) data;
                // Same full-screen image launch as type 7, for the second image holder layout.
                Intent intent = new Intent(((RelativeLayout) holder.binding.root).getContext(), FullImageViewActivity.class);
                intent.putExtra("image", item.getImage());
                intent.putExtra("showDownload", true);
                ((RelativeLayout) holder.binding.root).getContext().startActivity(intent);
                break;
            }
            case 9: {
                var holder = (ChatVideoViewHolder) target;
                var item = (AdapterFolderCourseChatModel) data;
                // Plays the chat video in CustomExoPlayerActivity, with url and user comment
                // packed together into one bundle under the "model" key.
                Intent intent = new Intent(holder.itemView.getContext(), CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(item.getUrl(), item.getUserComment()));
                holder.itemView.getContext().startActivity(intent);
                break;
            }
            case 10: {
                var holder = (BannerBinding) target;
                var item = (AdapterFolderCourseChatModel) data;
                // Opens the chat PDF, using the message's user comment as the viewer title.
                Intent intent = new Intent(((ImageView) holder.image).getContext(), PdfViewerActivity.class);
                intent.putExtra("url", item.getUrl());
                intent.putExtra("title", item.getUserComment());
                ((ImageView) holder.image).getContext().startActivity(intent);
                break;
            }
            case 11: {
                var holder = (ChatVideoViewHolder2) target;
                var item = (AdapterFolderCourseChatModel) data;
                // Same player launch as type 9, for the second video holder.
                Intent intent = new Intent(holder.itemView.getContext(), CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(item.getUrl(), item.getUserComment()));
                holder.itemView.getContext().startActivity(intent);
                break;
            }
            case 12: {
                var holder = (ListItemBinding) target;
                var item = (AdapterFolderCourseChatModel) data;
                // Same PDF launch as type 10, reached through a ListItemBinding.
                Intent intent = new Intent(((ImageView) holder.image).getContext(), PdfViewerActivity.class);
                intent.putExtra("url", item.getUrl());
                intent.putExtra("title", item.getUserComment());
                ((ImageView) holder.image).getContext().startActivity(intent);
                break;
            }
            case 13: {
                var adapter = (CounsellingAdapter) target;
                var item = (CounsellingDataModel) data;
                // Hands the counselling item to the adapter's listener, which shows the payment
                // sheet.
                adapter.listener.showBottomPaymentDialog(item);
                break;
            }
            case 14: {
                var holder = (NestedListBinding) target;
                var item = (CounsellingDataModel) data;
                // Opens the counselling item's link in CounsellingWebViewActivity.
                Intent intent = new Intent(((CardView) holder.root).getContext(), CounsellingWebViewActivity.class);
                intent.putExtra("url", item.getCLink());
                ((CardView) holder.root).getContext().startActivity(intent);
                break;
            }

            case 15: {
                FreeClassAdapter adapter = (FreeClassAdapter) target;
                String category = ((CourseCategoryItem) data).getExamCategory();
                // The CourseFragment is carried in adapter.extra; the new
                // GoogleDriveCourseFragment gets the category set on it before the transaction,
                // and the swap follows the same back-stack and state-loss rules as type 3.
                CourseFragment fragment = (CourseFragment) adapter.extra;
                GoogleDriveCourseFragment fragment2 = new GoogleDriveCourseFragment(0);
                fragment2.examCategory = category;
                FragmentManager transaction = fragment.getParentFragmentManager();
                FragmentTransaction beginTransaction = transaction.beginTransaction();
                beginTransaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                beginTransaction.replace(2131362997, fragment2, "GOOGLE_DRIVE_COURSE_CATEGORY");
                beginTransaction.commitAllowingStateLoss();
                break;
            }
            case 16: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                String category = ((CourseCategoryItem) data).getExamCategory();
                // Switches the CourseFragment2 pager to the tab whose index in fragment.categories
                // equals the clicked category; indexOf gives -1 when the category is not in that
                // list.
                CategoryTabListener listener = (CategoryTabListener) adapter.secondary;

                CourseFragment2 fragment = listener.hostFragment;
                ViewPager pager = fragment.binding.viewPager;

                pager.setCurrentItem(fragment.categories.indexOf(category));
                break;
            }
            case 17: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                CoursePricingPlansModel plan = (CoursePricingPlansModel) data;
                InstructorListener listener = (InstructorListener) adapter.secondary;
                // Reports the chosen plan together with the course kept in adapter.primary.
                listener.selectedPlan((CourseModel) adapter.primary, plan);
                break;
            }
            case 18: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                CourseSubscriptionModel plan = (CourseSubscriptionModel) data;
                // Reports the chosen subscription plan to the listener kept in adapter.secondary.
                SubscriptionPlanListener listener = (SubscriptionPlanListener) adapter.secondary;
                listener.selectedPlan(plan);
                break;
            }
            case 19: {
                var holder = (BookSelectionDialogBinding) target;
                var item = (DoubtCommentDataModel) data;
                // Opens the doubt comment's image full screen; unlike types 7 and 8 no
                // showDownload extra is set.
                Intent intent = new Intent(((CardView) holder.root).getContext(), FullImageViewActivity.class);
                intent.putExtra("image", item.getImage());
                ((CardView) holder.root).getContext().startActivity(intent);
                break;
            }
            case 20: {
                var holder = (ContentBinding) target;
                var item = (FacultyDataModel) data;
                Intent intent = new Intent(((CardView) holder.root).getContext(), FacultyActivity.class);
                // The whole faculty model travels as an extra, so it must be Parcelable or
                // Serializable for this putExtra overload to apply.
                intent.putExtra("faculty", item);
                ((CardView) holder.root).getContext().startActivity(intent);
                break;
            }
            case 21: {
                var adapter = (CouponAdapter) target;
                var item = ((FeaturedDiscountDataModel) data);
                // Passes the clicked discount to the coupon adapter's listener.
                adapter.listener.discountOnClick(item);
                break;
            }
            case 22: {
                var fragment = (FeedActionListener) target;
                var item = ((FeedDataModel) data);
                // Here the target is the feed listener itself, which receives the item directly.
                fragment.onFeedClick(item);
                break;
            }
            case 23: {
                var holder = (FeedItemViewHolder) target;
                var item = ((FeedDataModel) data);
                Context context = ((CardView) holder.binding.root).getContext();
                String desc;

                // A null or empty description becomes empty text; otherwise it is trimmed before
                // HTML rendering.
                if (!AppUtils.isNullOrEmpty(item.getDescription())) {
                    desc = item.getDescription().trim();
                } else {
                    desc = "";
                }
                // Share text is a header from a string resource filled with the academy name, then
                // title, a blank line and the description rendered from HTML, each ending in a
                // newline; e.g. title "Result" and description "<b>Out</b>" give the header line,
                // "Result ", an empty line and "Out".
                AppUtils.shareWithImage(context, context.getString(2132017707, "Sample Academy") + "\n" + item.getTitle() + " \n\n" + Html.fromHtml(desc) + "\n", item.getImageUrl());
                break;
            }
            case 24: {
                MultiViewTypeAdapter adapter = (MultiViewTypeAdapter) target;
                NavigationLiveClassDataModel item = (NavigationLiveClassDataModel) data;
                item.toString();
                AppLogger.log();
                // The adapter's labelText holds a prepared Intent; video id and title are put onto
                // that same object on each click, replacing the values from an earlier click,
                // before it is launched from adapter.context.
                Intent intent = (Intent) adapter.labelText;
                intent.putExtra("model.getVideoId()", item.getVideoId());
                intent.putExtra("title", item.getTitle());
                ((Activity)adapter.context).startActivity(intent);
                break;
            }
            case 25: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                OnItemActionListener listener = (OnItemActionListener) adapter.primary;
                FolderCourseChatRoomModel item = (FolderCourseChatRoomModel) data;
                SearchResultFragment fragment = (SearchResultFragment) listener;
                // A row without a room id opens nothing and leaves the chat room view model
                // untouched.
                if (AppUtils.isNullOrEmpty(item.getRoom_id())) {
                    return;
                }

                FolderCourseChatRoomViewModel viewModel = fragment.chatRoomViewModel;
                // The intent carries only the isFolder flag, so the room is handed over through
                // the fragment's view model, which has to be set before the activity starts.
                viewModel.setChatRoom(item);

                Intent intent = new Intent(fragment.context, FolderCourseChatActivity.class);
                intent.putExtra("isFolder", fragment.isFolder);
                fragment.startActivity(intent);
                break;
            }
            case 26: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                ItemMarker listener = (ItemMarker) adapter.primary;
                CourseModel item = (CourseModel) data;
                FolderCourseFragment fragment = (FolderCourseFragment) listener;
                FolderCourseViewModel viewModel = fragment.folderCourseViewModel;
                // As with the chat room, the selected course goes through the view model first,
                // while the intent carries only the current folder id.
                viewModel.setSelectedCourse(item);

                FragmentActivity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, FolderCoursesContentsActivity.class);
                intent.putExtra("currentFolderId", fragment.currentFolderId);
                fragment.startActivity(intent);
                break;
            }
            case 27: {
                PdfItemViewHolder2 holder = (PdfItemViewHolder2) target;
                // Opens the recorded class's file in PdfViewerActivity from the holder's adapter
                // activity, passing its link, title and save flag.
                Intent intent2 = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) this.data;
                intent2.putExtra("url", model.getFile_link());
                intent2.putExtra("title", model.getTitle());
                intent2.putExtra("save_flag", model.getSave_flag());
                holder.adapter.activity.startActivity(intent2);
                break;
            }
            case 28: {
                FreeClassAdapter adapter = (FreeClassAdapter) target;
                YoutubeClassStudyModel item = (YoutubeClassStudyModel) data;
                // Opens the free course topics with the exam id kept in adapter.extra and the
                // clicked item's subject id.
                Intent intent = new Intent((Context) adapter.context, FreeCourseTopicActivity.class);
                intent.putExtra("examid", (String) adapter.extra);
                intent.putExtra("subjectid", item.getSubjectid());
                ((Context)adapter.context).startActivity(intent);
                break;
            }
            default: {
                // Every type outside 0 to 28 lands here and reports the chosen HLS quality to the
                // listener kept in adapter.secondary.
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                HlsQualityModel item = (HlsQualityModel) data;
                HlsQualityListener listener = (HlsQualityListener) adapter.secondary;
                listener.onQualitySelected(item);
                break;
            }
        }
    }
}
