/*
 * Routes one click to one of 29 screen actions, chosen by an integer code fixed when the listener
 * is built. Each listener carries three untyped slots (host, firstArg, secondArg), and their real
 * types depend on that code. onClick casts the slots, then does one of several things: calls a
 * handler on an activity, starts a screen through an Intent, toggles a selection kept by an
 * adapter's owner, shows a confirmation dialog, or passes the work to a listener held by an
 * adapter. Nothing is checked before the casts, so whoever builds the listener must pair each code
 * with the argument types its branch expects. A mismatch throws ClassCastException only when the
 * view is tapped.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import com.tornevo.core.Appx;
import com.tornevo.core.adapter.AdVisibilityViewHolder;
import com.tornevo.core.adapter.BindingViewHolder8;
import com.tornevo.core.adapter.CallbackDialogClickListener;
import com.tornevo.core.adapter.CategoryAdapter;
import com.tornevo.core.adapter.CategoryViewHolderItem;
import com.tornevo.core.adapter.CourseListAdapter2;
import com.tornevo.core.adapter.DownloadListAdapter;
import com.tornevo.core.adapter.FolderChatAdapter;
import com.tornevo.core.adapter.IdentifiedItem;
import com.tornevo.core.adapter.InstallmentAdapter;
import com.tornevo.core.adapter.JobNotificationAdapter;
import com.tornevo.core.adapter.JobNotificationViewHolder;
import com.tornevo.core.adapter.ChatVideoViewHolder;
import com.tornevo.core.adapter.ChatVideoViewHolder2;
import com.tornevo.core.adapter.LiveVideoListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.NavDrawerItemListener;
import com.tornevo.core.adapter.PurchasedItemsAdapter;
import com.tornevo.core.adapter.RecordListAdapter;
import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.adapter.StockTrackerAdapter;
import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.adapter.StudyViewHolder;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.adapter.TestSeriesCallback;
import com.tornevo.core.adapter.TimedListAdapter;
import com.tornevo.core.adapter.TimedListItem;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import config.AppConfig;
import databinding.CourseFolderBinding;
import databinding.ListItemBinding;
import databinding.FeedBinding;
import app.ui.ExamCategoryFragment;
import databinding.CardBinding;
import databinding.GridItemBinding;
import itemview.ItemViewBinding;
import listener.CourseSelectionListener;
import recordview.ImageRecordBinding;
import sliderview.ItemSliderBinding;
import tasks.DelayedAction;

import java.util.List;

/**
 * Every field is final, so one instance attached to a view reruns the same branch with the same
 * objects on each tap. Any state that changes between taps lives in the objects passed in.
 */
public final class ActionClickListener implements View.OnClickListener {

  // Selects which click action onClick runs.
  public final int actionId;
  
  /**
   * The primary object for the branch: an activity, adapter, view holder, model, dialog or
   * binding, depending on actionId. The default branch reads it only when the feature switch is
   * on.
   */
  public final Object host;
  /**
   * The second slot. Its type is set per branch, for example a dialog, a binding, a callback, an
   * adapter or a model.
   */
  public final Object firstArg;
  /**
   * The third slot. Most branches keep the model, dialog or view holder here, but codes 6, 10 and
   * 14 use a different layout.
   */
  public final Object secondArg;

  /**
   * Fixes the code at 26, the course-card branch. The context goes into host and must be a
   * CourseActivity or MainActivity for anything beyond the purchase notification to happen. The
   * adapter is stored in firstArg, but branch 26 never reads it.
   */
  public ActionClickListener(CourseModel course, Context context, MultiViewAdapter adapter) {
    this.actionId = 26;
    this.secondArg = course;
    this.host = context;
    this.firstArg = adapter;
  }

  /**
   * Stores the course in secondArg and the adapter in firstArg, the reverse of the parameter
   * order. Branches 17 and 24 rely on this layout: they read the card binding from host, the
   * adapter from firstArg and the course from secondArg.
   */
  public ActionClickListener(Object host, CourseModel course, androidx.recyclerview.widget.RecyclerView.Adapter adapter, int actionId) {
    this.actionId = actionId;
    this.host = host;
    this.secondArg = course;
    this.firstArg = adapter;
  }

  /**
   * The general form. The caller supplies the code and both extra slots in the order the matching
   * branch reads them.
   */
  public ActionClickListener(Object host, Object arg1, Object arg2, int actionId) {
    this.actionId = actionId;
    this.host = host;
    this.firstArg = arg1;
    this.secondArg = arg2;
  }

  /**
   * p0 is the tapped view. Only codes 0 to 8 forward it; every other branch gets what it needs
   * from the stored slots.
   */
  @Override
  public final void onClick(View p0) {
    switch (actionId) {
      // Codes 0 to 8 hand the click back to the activity that built the dialog, together with the
      // dialog and its state. What submitting means is decided by those handlers.
      case 0:
        CourseInstallmentActivity.onBookBuyClicked(
            (CourseInstallmentActivity) host,
            (BottomSheetDialog) firstArg,
            (CourseModel) secondArg,
            p0);
        break;

      case 1:
        CustomAppCompatActivity.submitBrokerId(
            (CustomAppCompatActivity) host,
            (BrokerBodyModel) firstArg,
            (Dialog) secondArg,
            p0);
        break;

      case 2:
        // Codes 2, 3, 4 and 8 pass a Boolean array. An array is passed by reference, so the
        // handler sees values written into it after this listener was created.
        ExoLiveActivity.callSubmitReport(
            (ExoLiveActivity) host,
            (Boolean[]) firstArg,
            (Dialog) secondArg,
            p0);
        break;

      case 3:
        LivePlayer1Activity.submitReport(
            (LivePlayer1Activity) host,
            (Boolean[]) firstArg,
            (Dialog) secondArg,
            p0);
        break;

      case 4:
        LivePlayer2Activity.submitReportClick(
            (LivePlayer2Activity) host,
            (Boolean[]) firstArg,
            (Dialog) secondArg,
            p0);
        break;

      // Unlike the other dialog codes, this one calls an instance method on the slider activity
      // instead of a static helper.
      case 5:
        ((SliderCourseActivity) host).acceptNormalBookOption(
            (BottomSheetDialog) firstArg,
            (CourseModel) secondArg,
            p0);
        break;

      // This code reverses the usual layout: the dialog sits in host and the activity in
      // secondArg.
      case 6:
        TestOmrMainActivity.onDialogButtonClick(
            (Dialog) host,
            (Button) firstArg,
            (TestOmrMainActivity) secondArg,
            p0);
        break;

      // Ref.FloatRef is Kotlin's mutable float box, so the handler reads the value current at tap
      // time, not the value at construction.
      case 7:
        VideoDoubtPlayerActivity.onDoubtDialogClick(
            (VideoDoubtPlayerActivity) host,
            (kotlin.jvm.internal.Ref.FloatRef) firstArg,
            (Dialog) secondArg,
            p0);
        break;

      case 8:
        WebViewPlayerActivityLiveNew.submitReport(
            (WebViewPlayerActivityLiveNew) host,
            (Boolean[]) firstArg,
            (Dialog) secondArg,
            p0);
        break;

      // Study material: links ending in .pdf open in the in-app PDF viewer, and any other link
      // goes to whatever app handles ACTION_VIEW for it.
      case 9: {
        StudyAdapter studyAdapter = (StudyAdapter) host;
        StudyModel studyModel = (StudyModel) firstArg;
        Activity studyActivity = studyAdapter.activity;

        // endsWith is case-sensitive and looks only at the very end. A link ending in .PDF, or
        // with a query after .pdf, takes the external route.
        if (studyModel.getPdfLink().endsWith(".pdf")) {
          StudyViewHolder studyHolder = (StudyViewHolder) secondArg;
          // Disabling the button stops repeated taps while the viewer starts. The holder is then
          // handed to DelayedAction with code 6, posted 2500 ms later.
          studyHolder.binding.openButton.setEnabled(false);
          // The no-argument Handler binds to the calling thread's looper, which here is the main
          // thread because onClick runs there.
          new Handler().postDelayed(new DelayedAction(studyHolder, 6), 2500L);

          Intent intent = new Intent(studyActivity, PdfViewerActivity.class);
          intent.putExtra("title", studyModel.getTitle());
          intent.putExtra("url", studyModel.getPdfLink());
          intent.putExtra("save_flag", studyModel.getSaveFlag());
          studyActivity.startActivity(intent);
        } else {
          // Uri.parse does not validate the string. If no installed app handles the resulting URI,
          // startActivity throws ActivityNotFoundException.
          Uri uri = Uri.parse(studyModel.getPdfLink());
          studyActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        break;
      }

      // Slider banner tap: the numeric typeflag picks the destination. A null or empty flag does
      // nothing, and a non-numeric flag makes Integer.parseInt throw NumberFormatException. Flags
      // 9, 12 to 19, values above 20 and values below 1 match no branch, so the tap does nothing.
      case 10: {
        SliderModel model = (SliderModel) host;

        if (!AppUtils.isNullOrEmpty(model.getTypeflag())) {
          // The flag is parsed again in each else-if. Every parse gives the same value, so at most
          // one branch runs.
          if (Integer.parseInt(model.getTypeflag()) == 1) {
            Intent intent = new Intent(
                ((ItemSliderBinding) firstArg).cardView.getContext(),
                SliderCourseActivity.class);
    
            // The raw flag string is forwarded, so the course screen receives "1" rather than an
            // int.
            intent.putExtra("type", model.getTypeflag());
            intent.putExtra("id", model.getItemid());
            intent.putExtra("url", model.getUrl());
            intent.putExtra("is_notification", false);
    
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 2) {
            Intent intent = new Intent(
                ((ItemSliderBinding) firstArg).cardView.getContext(),
                SliderTestSeriesActivity.class);
    
            intent.putExtra("type", model.getTypeflag());
            intent.putExtra("id", model.getItemid());
            intent.putExtra("is_notification", false);
    
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 3) {
            Intent intent = new Intent(
                ((ItemSliderBinding) firstArg).cardView.getContext(),
                YoutubePlayer2Activity.class);
    
            intent.putExtra("title", model.getTitle());
            intent.putExtra("url", model.getUrl());
            intent.putExtra("is_notification", false);
            // is_slider is set only on this video route.
            intent.putExtra("is_slider", true);
    
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 4) {
            // Flag 4 opens the course list with no extras at all.
            Intent intent = new Intent(
                ((ItemSliderBinding) firstArg).cardView.getContext(),
                CourseActivity.class);
    
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 5) {
            // Flag 5 has two modes, chosen by the adapter's useSecondFlag.
            SliderAdapter adapterHost = (SliderAdapter) secondArg;
            if (adapterHost.useSecondFlag) {

              // In this mode the URL is opened outside the app. Each step is checked, and a
              // failure shows a toast instead of ending the tap with an exception.
              String url = model.getUrl();
              Context context = ((ItemSliderBinding) firstArg).cardView.getContext();
              if (url != null && !url.isEmpty()) {
                  try {
                      Uri uri = Uri.parse(url);
                      // A missing or empty scheme is set to http so that the scheme test below
                      // passes. Only the scheme changes; the rest of the parsed URI is kept as it
                      // is.
                      if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
                          String prefix = "http";
                          uri = uri.buildUpon().scheme(prefix).build();
                      }
          
                      // Any other scheme, for example mailto or tel, is refused with a toast.
                      if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                          Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                          // The browsable category is tried first. If nothing resolves, a plain
                          // ACTION_VIEW intent is tried, and a toast is shown only when neither
                          // resolves.
                          browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
          
                          // resolveActivity returns null when no activity matches, and checking it
                          // first avoids ActivityNotFoundException.
                          if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                              context.startActivity(browserIntent);
                          } else {
                              Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, uri);
                              if (fallbackIntent.resolveActivity(context.getPackageManager()) != null) {
                                  context.startActivity(fallbackIntent);
                              } else {
                                  Toast.makeText(context, "No application available to open this URL.", Toast.LENGTH_SHORT).show();
                              }
                          }
                      } else {
                          Toast.makeText(context, "Invalid URL scheme. Only 'http' or 'https' are supported.", Toast.LENGTH_SHORT).show();
                      }
                  } catch (Exception e) {
                      e.printStackTrace();
                      Toast.makeText(context, "Invalid URL format.", Toast.LENGTH_SHORT).show();
                  }
              } else {
                  Toast.makeText(context, "URL is empty or null.", Toast.LENGTH_SHORT).show();
              }
          
            } else {
              // Without useSecondFlag, URLs containing one fixed domain string open externally
              // through ACTION_VIEW. Every other URL loads inside WebViewActivity.
              Intent intent = null;
              if (!AppUtils.isNullOrEmpty(model.getUrl())) {
                // Passing false for ignoreCase makes this a case-sensitive substring test anywhere
                // in the URL, including the path or the query.
                if (kotlin.text.StringsKt.contains(model.getUrl(), "amazon.in", false)) {
                  intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse(model.getUrl()));
                } else {
                  intent = new Intent(
                      ((ItemSliderBinding) firstArg).cardView.getContext(),
                      WebViewActivity.class);
                  intent.putExtra("url", model.getUrl());
                  intent.putExtra("is_notification", false);
                }
                ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
              } else {
                Toast.makeText(((ItemSliderBinding) firstArg).cardView.getContext(), "Empty Url", Toast.LENGTH_SHORT).show();
              }
            }
          } else if (Integer.parseInt(model.getTypeflag()) == 6) {
            // Flag 6 reads every extra from getSpecialClass(), so the slider must carry a special
            // class. Seek, chat and quiz settings are forwarded, quality selection is forced off,
            // and specialClass marks this route for the player.
            Intent intent = new Intent(
                ((ItemSliderBinding) firstArg).cardView.getContext(),
                ExoLiveActivity.class);
    
            intent.putExtra("url", model.getSpecialClass().getFileLink());
            intent.putExtra("isPremiere", model.getSpecialClass().getIsPremiere());
            intent.putExtra("chatID", model.getSpecialClass().getRecordingSchedule());
            intent.putExtra("title", model.getSpecialClass().getTitle());
            intent.putExtra("image", model.getSpecialClass().getThumbnail());
            intent.putExtra("courseID", model.getSpecialClass().getCourseId());
            intent.putExtra("liveCourseID", model.getSpecialClass().getVideoId());
            intent.putExtra("isVideoSeekable", model.getSpecialClass().getLiveRewindEnable());
            intent.putExtra("ytFlag", model.getSpecialClass().getYtFlag());
            intent.putExtra("specialClass", true);
            intent.putExtra("qualitySelectionEnabled", false);
            intent.putExtra("live_quiz_id", model.getSpecialClass().getLiveQuizId());
            intent.putExtra("specialCourseModel", model.getSpecialClass().getSpecialCourse());
            // putExtra accepts an object only as a Parcelable or Serializable, so the model is
            // written into the Intent rather than shared with the new screen.
            intent.putExtra("mainModel", model.getSpecialClass());
    
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 7) {
            // Flag 7 opens either the explore screen or the detail screen, depending on the
            // adapter's useFirstFlag. Both receive the same item id.
            SliderAdapter adapterHost = (SliderAdapter) secondArg;

            Intent intent = null;
            if (adapterHost.useFirstFlag) {
              intent = new Intent(
              ((ItemSliderBinding) firstArg).cardView.getContext(),
              FolderCourseExploreActivity.class);
            } else {
              intent = new Intent(
              ((ItemSliderBinding) firstArg).cardView.getContext(),
              FolderNewCourseDetailActivity.class);
            }
  
            intent.putExtra("id", model.getItemid());
  
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 8) {
            // Flag 8 lets the TileType singleton build the Intent from the slider's tile type.
            // Whatever it returns is started directly.
            TileType type = TileType.INSTANCE;
            Intent intent = type.getTileActivity(
                ((ItemSliderBinding) firstArg).cardView.getContext(),
                model.getTileType());
    
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 10) {
            // Flag 10 opens study material with no extras.
            Intent intent = new Intent(
                ((ItemSliderBinding) firstArg).cardView.getContext(),
                StudyMaterialActivity.class);
    
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 11) {
            Intent intent = new Intent(
                ((ItemSliderBinding) firstArg).cardView.getContext(),
                PDFNotesDynamicActivity.class);
    
            intent.putExtra("is_notification", false);
    
            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          } else if (Integer.parseInt(model.getTypeflag()) == 20) {
            // Flag 20: an item id of exactly "0" opens study material limited to books. Any other
            // id, including null or "00", opens that store item.
            Intent intent = null;
            if ("0".equals(model.getItemid())) {
              intent = new Intent(
                  ((ItemSliderBinding) firstArg).cardView.getContext(),
                  StudyMaterialActivity.class);
              intent.putExtra("isBook", false);
              intent.putExtra("categorizedBook", false);
              intent.putExtra("onlyBook", true);
            } else {
              intent = new Intent(
                  ((ItemSliderBinding) firstArg).cardView.getContext(),
                  StoreActivity.class);
              intent.putExtra("id", model.getItemid());
              intent.putExtra("is_notification", false);
            }

            ((ItemSliderBinding) firstArg).cardView.getContext().startActivity(intent);
          }
        }
        break;
      }
      
      // Codes 11 and 12 differ only in the view holder class. Both read the adapter position at
      // tap time, so it reflects inserts and removals made since binding. While a layout change is
      // pending the value can be RecyclerView.NO_POSITION, -1, and it is passed on unchanged.
      case 11: {
        FolderChatAdapter hostAdapter1 = (FolderChatAdapter) host;
        LiveVideoListener listener = hostAdapter1.liveVideoListener;

        int index = ((ChatVideoViewHolder) secondArg).getAdapterPosition();

        AdapterFolderCourseChatModel videoModel = (AdapterFolderCourseChatModel) firstArg;

        listener.playLiveVideo(videoModel, index);

        break;
      }

      // Same as code 11, but for the second video holder type.
      case 12: {
        FolderChatAdapter hostAdapter2 = (FolderChatAdapter) host;
        LiveVideoListener listener2 = hostAdapter2.liveVideoListener;

        int index2 = ((ChatVideoViewHolder2) secondArg).getAdapterPosition();

        AdapterFolderCourseChatModel videoModel2 = (AdapterFolderCourseChatModel) firstArg;

        listener2.playLiveVideo(videoModel2, index2);

        break;
      }

      // Hides the closed-poll link, shows the poll container, and then asks the adapter's poll
      // listener to fill that container from the chat item.
      case 13: {
        BindingViewHolder8 holder = (BindingViewHolder8) host;
        ListItemBinding binding = holder.binding;

        binding.seeClosedPoll.setVisibility(View.GONE);
        binding.pollContainer.root.setVisibility(View.VISIBLE);

        FolderChatAdapter adapter = (FolderChatAdapter) firstArg;
        adapter.pollListener.bindPoll(
            (AdapterFolderCourseChatModel) secondArg,
            binding);

        break;
      }

      // Installment card: it can be toggled only when insCanselect is 1 and insIspaid is not 1;
      // otherwise a toast explains why. The selection list belongs to the activity, not the
      // adapter.
      case 14: {
        CourseInstallationModel model1 = (CourseInstallationModel) host;
        CardBinding binding1 = (CardBinding) secondArg;

        if (model1.getInsCanselect() == 1 &&
            model1.getInsIspaid() != 1) {

          InstallmentAdapter adapter1 = (InstallmentAdapter) firstArg;

          List<CourseInstallationModel> selectedList1 =
              adapter1.activity.getSelectedInstallments();

          // contains uses the model's equals, so an equal but different instance also counts as
          // already selected.
          if (!selectedList1.contains(model1)) {
            // The activity may refuse the addition. The card is highlighted only when it returns
            // true, which keeps the style in step with the list.
            boolean canAdd = adapter1.activity.setSelectedInstallments(model1);
            if (canAdd) {
              InstallmentAdapter.applySelectedStyle(binding1);
            }
          } else {
            // Deselecting restyles the card first and then removes the item. Removal is never
            // refused.
            InstallmentAdapter.applyDefaultStyle(binding1);
            adapter1.activity.removeSelectedInstallments(model1);
          }
        } else {
          Toast.makeText(
              binding1.root.getContext(),
              "This installment cannot be paid now",
              Toast.LENGTH_SHORT).show();
        }

        break;
      }

      // Record image: a locked record shows a purchase toast. An unlocked one opens the full-image
      // screen with the thumbnail.
      case 15: {
        RecordListAdapter adapter4 = (RecordListAdapter) host;
        AllRecordModel model4 = (AllRecordModel) firstArg;

        if (adapter4.isLocked(model4)) {
            Toast.makeText(adapter4.activity, "You have to purchase the course to see this image", Toast.LENGTH_SHORT).show();
        } else {
            ImageRecordBinding imageBinding = (ImageRecordBinding) secondArg;
            Intent intent = new Intent(imageBinding.root.getContext(), FullImageViewActivity.class);
            intent.putExtra("image", model4.getThumbnail());

            // The showDownload extra is added only when showDownloadImage is false. When it is
            // true the extra is absent and the viewer uses its default.
            if (!adapter4.showDownloadImage) {
                intent.putExtra("showDownload", true);
            }

            imageBinding.root.getContext().startActivity(intent);
        }
        break;
      }

      // Record file: the lock is checked before the link, so a locked record with an empty link
      // shows the purchase toast, not the empty-link toast.
      case 16: {
        RecordListAdapter adapter5 = (RecordListAdapter) host;
        AllRecordModel model5 = (AllRecordModel) firstArg;

        if (!adapter5.isLocked(model5)) {
            if (AppUtils.isNullOrEmpty(model5.getFileLink())) {
                Toast.makeText(adapter5.context, "Link is empty", Toast.LENGTH_SHORT).show();
            } else {
                // Non-empty links go straight to ACTION_VIEW without checking the scheme or
                // whether an app resolves them.
                Uri fileUri = Uri.parse(model5.getFileLink());

                Intent intent = new Intent(Intent.ACTION_VIEW, fileUri);

                ((FeedBinding) secondArg).root.getContext().startActivity(intent);
            }
        } else {
            Toast.makeText(adapter5.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
        }
        break;
      }

      // Free purchase from a folder course card. First a purchase notification is sent, then the
      // adapter's listener starts the free purchase. Code 24 does the same through
      // CourseListAdapter2.
      case 17: {
        databinding.CourseCardBinding binder = (databinding.CourseCardBinding) host;
        CourseModel courseModel = (CourseModel) secondArg;
        com.tornevo.core.adapter.CourseAdapter adapter6 = (com.tornevo.core.adapter.CourseAdapter) firstArg;

        AppUtils.sendPurchaseNotification(
            binder.root.getContext(),
            new PurchaseNotificationModel(
                courseModel.getCourseName(),
                courseModel.getId(),
                courseModel.getCourseThumbnail(),
                courseModel.getPrice(),
                courseModel.getPriceWithoutGst(),
                courseModel.getMrp(),
                courseModel.getTest_series_id(),
                PurchaseType.FolderCourse));

        // The purchase type is passed as the string form of the FolderCourse key, alongside the
        // course and its id.
        adapter6.listener.initiateFreePurchase(
            courseModel,
            courseModel.getId(),
            String.valueOf(PurchaseType.FolderCourse.getKey()));

        break;
      }

      // Job notification link: PDFs open in the in-app viewer, some links open externally, and the
      // rest load in the in-app web view. An empty link shows a toast.
      case 18: {
        JobNotificationAdapter adapter7 = (JobNotificationAdapter) host;
        JobNotification model3 = (JobNotification) firstArg;

        if (!AppUtils.isNullOrEmpty(model3.getLink())) {
            // This is a substring test, unlike the endsWith check in code 9. For example,
            // ".../notice.pdf?v=2" still opens in the PDF viewer here.
            if (model3.getLink().contains(".pdf")) {
                Intent intent = new Intent(adapter7.activity, PdfViewerActivity.class);
                intent.putExtra("url", model3.getLink());
                intent.putExtra("title", model3.getTitle());
                // Job PDFs always get save_flag "0", while study PDFs forward the model's flag.
                intent.putExtra("save_flag", "0");
                adapter7.activity.startActivity(intent);
            } else {
                String url = model3.getLink();

                // With externalLinkEnabled, every non-PDF link leaves the app, and the list below
                // is never consulted.
                if (adapter7.externalLinkEnabled) {
                    Uri URL = Uri.parse(url);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, URL);
                    adapter7.activity.startActivity(viewIntent);
                } else if (url.contains("instagram") ||
                    url.contains("t.me") ||
                    url.contains("https://api.whatsapp.com/") ||
                    url.contains("https://whatsapp.com/") ||
                    url.contains("https://www.whatsapp.com/") ||
                    url.contains("https://www.facebook.com/") ||
                    url.contains("https://play.google.com/")) {
                    // Otherwise, links containing one of the listed social or store host strings
                    // also open externally. The match is a plain substring, so it can occur
                    // anywhere in the URL.
                    Uri URL = Uri.parse(url);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, URL);
                    adapter7.activity.startActivity(viewIntent);
                } else {
                    // All remaining links load in WebViewActivity with goBack set.
                    Intent jobRCIntent = new Intent(adapter7.activity, WebViewActivity.class);
                    jobRCIntent.putExtra("title", model3.getTitle());
                    jobRCIntent.putExtra("url", model3.getLink());
                    jobRCIntent.putExtra("goBack", true);
                    adapter7.activity.startActivity(jobRCIntent);
                }
            }

        } else {
            Toast.makeText(
                ((JobNotificationViewHolder) secondArg).binding.root.getContext(),
                "Url is empty", Toast.LENGTH_SHORT).show();
        }
        break;
      }

      // Category chip toggle: the membership test on the activity's selected set decides whether
      // the tap removes or adds the category. The id is parsed from a string each time, and a
      // non-numeric id throws NumberFormatException.
      case 19: {
        CategoryAdapter adapter8 = (CategoryAdapter) host;
        PreferenceCategoryActivity activity = adapter8.activity;
        AppCategoryDataModel name = (AppCategoryDataModel) firstArg;
        CategoryViewHolderItem holder5 = (CategoryViewHolderItem) secondArg;

        if (activity.getSelectedCategories().contains(Integer.parseInt(name.getId()))) {
            RelativeLayout layout = holder5.binding.root;
            // The background swap happens in the same tap as the set update, so the chip reflects
            // the new selection at once.
            layout.setBackground(activity.getResources().getDrawable(2131232079, activity.getTheme()));

            activity.removeSelectedCategory(Integer.parseInt(name.getId()));
        } else {
            RelativeLayout layout = holder5.binding.root;
            layout.setBackground(activity.getResources().getDrawable(2131232078, activity.getTheme()));

            activity.setSelectedCategories(Integer.parseInt(name.getId()));
        }
        break;
      }

      // Purchased course tap: either offers a validity extension payment or opens the course.
      case 20: {
        PurchasedItemsAdapter adapter9 = (PurchasedItemsAdapter) host;
        MyPurchaseModel item1 = (MyPurchaseModel) secondArg;
        PurchasedCourseModel model6 = (PurchasedCourseModel) firstArg;

        // A non-numeric extended validity makes parseInt throw before any check runs.
        int extendedValidity = Integer.parseInt(model6.getExtendedValidity());

        // The branch works only when the adapter's listener is an ExamCategoryFragment, because it
        // is cast to that class on both paths.
        CourseSelectionListener listenerHost = (CourseSelectionListener) adapter9.listener;

        // The extension is offered only when all three hold: extended validity above zero, an
        // extension price other than "-1", and checkEndDate true for the purchase end time. For
        // example, validity "30", price "199" and checkEndDate true lead to the payment dialog;
        // validity "0" opens the course.
        if (extendedValidity > 0 &&
            !model6.getExtendedValidityPrice().equalsIgnoreCase("-1") &&
            AppUtils.checkEndDate(item1.getEnddatetime())) {

            ExamCategoryFragment fragment = (ExamCategoryFragment) listenerHost;

            if (AppConfig.isFeatureDisabled()) {
                Toast.makeText(
                    fragment.fragmentContext,
                    "This option isn't available",
                    Toast.LENGTH_SHORT).show();
            } else {
                FragmentActivity activity1 = fragment.hostActivity;

                // Only MyPurchaseActivity and MainActivity hosts show the dialog. With any other
                // host, the tap does nothing.
                if (activity1 instanceof MyPurchaseActivity) {
                    ((MyPurchaseActivity) activity1)
                        .showBottomPaymentDialog(model6);
                } else if (activity1 instanceof MainActivity) {
                    ((MainActivity) activity1)
                        .showBottomPaymentDialog(model6);
                }
            }

        } else {
            // The purchased course is converted to a CourseModel and stored in the fragment's view
            // model before MyCourseActivity starts. isPurchased is sent as the string "1".
            CourseModel mainModel = new CourseModel(model6);

            ((ExamCategoryFragment) listenerHost)
                .viewModel.setSelectedCourse(mainModel);

            Intent intent = new Intent(adapter9.context, MyCourseActivity.class);
            intent.putExtra("courseid", model6.getId());
            intent.putExtra("testid", model6.getTestid());
            intent.putExtra("isPurchased", "1");

            adapter9.context.startActivity(intent);
        }

        break;
      }

      // Navigation drawer item: the adapter's secondary object must be a NavDrawerItemListener,
      // and the binding root must be a LinearLayout.
      case 21: {
        MultiViewAdapter hostAdapter = (MultiViewAdapter) host;
        NavDrawerItemListener iListener =
            (NavDrawerItemListener) hostAdapter.secondary;

        ItemViewBinding binding6 =
            (ItemViewBinding) firstArg;

        LinearLayout root = (LinearLayout) binding6.root;

        NavDrawerModel model10 = (NavDrawerModel) secondArg;

        iListener.itemOnClick(root, model10);
        break;
      }

      // Confirmation dialog for a timed list item. The positive button runs
      // CallbackDialogClickListener with code 0 on the adapter and item. The negative button has
      // no listener, so it only closes the dialog.
      case 22: {
        TimedListAdapter timedAdapter = (TimedListAdapter) host;
        Context context = (Context) firstArg;
        TimedListItem item3 = (TimedListItem) secondArg;

        new AlertDialog.Builder(context)
            .setMessage(context.getString(2132017477))
            .setPositiveButton(
                2132017476,
                new CallbackDialogClickListener(timedAdapter, item3, 0))
            .setNegativeButton(2132017346, null)
            .show();
        break;
      }

      // Same pattern for a download item, using code 1 and a builder given an explicit theme
      // resource.
      case 23: {
        DownloadListAdapter downloadAdapter = (DownloadListAdapter) host;
        Context ctx = (Context) firstArg;
        IdentifiedItem item = (IdentifiedItem) secondArg;

        new AlertDialog.Builder(ctx, 2132082991)
            .setMessage(ctx.getString(2132017478))
            .setPositiveButton(
                2132017476,
                new CallbackDialogClickListener(downloadAdapter, item, 1))
            .setNegativeButton(2132017346, null)
            .show();
        break;
      }

      // Same free purchase as code 17. Here the listener comes from a CourseListAdapter2 held in
      // firstArg.
      case 24: {
        databinding.CourseCardBinding binding8 = (databinding.CourseCardBinding) host;
        Context context3 = binding8.root.getContext();
        CourseModel courseModel3 = (CourseModel) secondArg;

        AppUtils.sendPurchaseNotification(
            context3,
            new PurchaseNotificationModel(
                courseModel3.getCourseName(),
                courseModel3.getId(),
                courseModel3.getCourseThumbnail(),
                courseModel3.getPrice(),
                courseModel3.getPriceWithoutGst(),
                courseModel3.getMrp(),
                courseModel3.getTest_series_id(),
                PurchaseType.FolderCourse));

        ((CourseListAdapter2) firstArg)
            .listener.initiateFreePurchase(
                courseModel3,
                courseModel3.getId(),
                String.valueOf(PurchaseType.FolderCourse.getKey()));
        break;
      }

      // Social help link: the enum type picks dialing, mail or a plain view intent.
      case 25: {
        SocialHelpModel model8 = (SocialHelpModel) host;
        SocialLinksType type = model8.getType();
        ItemViewBinding binding4 = (ItemViewBinding) firstArg;

        // Ordinal 5 dials the number, 6 opens a mail app, anything else opens the link.
        switch (type.ordinal()) {
          case 5:
            // ACTION_DIAL only fills the dialer with the number; it does not place the call.
            Intent intent2 = new Intent(Intent.ACTION_DIAL);
            String posted_by = "tel:" + model8.getUrl();
            intent2.setData(Uri.parse(posted_by));
            binding4.root.getContext().startActivity(intent2);
            break;

          case 6:
            // Only the mail launch is wrapped, so a missing mail app shows a toast. The dial and
            // default routes are not wrapped.
            try {
                String mailto = "mailto:" + model8.getUrl();
                Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mailto));
                binding4.root.getContext().startActivity(emailIntent);
            } catch (Exception e) {
                Toast.makeText(binding4.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
            }
            break;

          default:
            // The stored URL is opened as-is, without adding a scheme or checking that an app
            // resolves it.
            String url = model8.getUrl();
            Context linkContext = binding4.root.getContext();
            linkContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            break;
        }
        break;
      }

      // Course card from CourseActivity or MainActivity: paid courses move on, and others enter
      // the purchase flow.
      case 26: {
        CourseModel courseModel2 = (CourseModel) secondArg;
        // isPaid is true only for the exact string "1". Any other value, including null, takes the
        // purchase route.
        boolean isPaid = "1".equals(courseModel2.getIsPaid());

        Context context2 = (Context) host;

        if (isPaid) {
            if (context2 instanceof CourseActivity) {
                ((CourseActivity) context2).nextActivity(courseModel2);
            } else if (context2 instanceof MainActivity) {
                ((MainActivity) context2).nextActivity(courseModel2);
            }
        } else {
            // The purchase notification is sent before any price check, with the Course purchase
            // type.
            AppUtils.sendPurchaseNotification(
                context2,
                new PurchaseNotificationModel(
                    courseModel2.getCourseName(),
                    courseModel2.getId(),
                    courseModel2.getCourseThumbnail(),
                    courseModel2.getPrice(),
                    courseModel2.getPriceWithoutGst(),
                    courseModel2.getMrp(),
                    courseModel2.getTest_series_id(),
                    PurchaseType.Course));

            // A non-numeric price makes parseInt throw after the notification has already been
            // sent.
            int price = Integer.parseInt(courseModel2.getPrice());
            boolean isFree = "0".equals(courseModel2.getIsPaid());

            // The toast runs only when the price is negative and isPaid is "0". Price "-1" with
            // isPaid "0" gives false || false, so the toast shows. Price "0" with isPaid "0" gives
            // true, so it takes the payment path.
            if (price >= 0 || !isFree) {

                if (context2 instanceof CourseActivity) {
                    CourseActivity activity2 = (CourseActivity) context2;

                    // With no pricing plans, payment starts with plan "-1"; otherwise the user
                    // chooses a plan in a dialog first.
                    if (AppUtils.isNullOrEmpty(courseModel2.getPricingPlans())) {
                        activity2.proceedToPayment(courseModel2, "-1");
                    } else {
                        activity2.showPricingPlansDialog(courseModel2);
                    }

                } else if (context2 instanceof MainActivity) {
                    MainActivity activity2 = (MainActivity) context2;

                    if (AppUtils.isNullOrEmpty(courseModel2.getPricingPlans())) {
                        activity2.proceedToPayment(courseModel2, "-1");
                    } else {
                        activity2.showPricingPlansDialog(courseModel2);
                    }
                }

            } else {
                ActivityUtils.showToastFromResource(
                    context2,
                    2132018352,
                    context2,
                    0);
            }
        }
        break;
      }

      // Stock bookmark toggle: the icon is swapped through Glide, then the listener is told. Its
      // first argument is false when the stock is already in the adapter's list and true
      // otherwise, and its third argument is showChecks.
      case 27: {
        StockTrackerAdapter stockAdapter = (StockTrackerAdapter) host;
        StockTrackerDataModel model5 = (StockTrackerDataModel) secondArg;
        GridItemBinding binding7 = (GridItemBinding) firstArg;

        // In check mode, a null list counts as not containing the stock, so the tap always adds.
        if (stockAdapter.showChecks) {
            List<StockTrackerDataModel> list = stockAdapter.stocks;

            if (list != null) {
                if (list.contains(model5)) {
                    Glide.with(binding7.root.getContext())
                        .load(2131231865)
                        .into(binding7.icon);

                    stockAdapter.listener.bookMark(false, model5, true);
                } else {
                    Glide.with(binding7.root.getContext())
                        .load(2131231244)
                        .into(binding7.icon);

                    stockAdapter.listener.bookMark(true, model5, true);
                }
            } else {
                Glide.with(binding7.root.getContext())
                    .load(2131231244)
                    .into(binding7.icon);

                stockAdapter.listener.bookMark(true, model5, true);
            }

        } else {
            List<StockTrackerDataModel> list = stockAdapter.stocks;

            // Outside check mode, a null or empty list makes the tap do nothing: no icon change
            // and no listener call.
            if (!AppUtils.isNullOrEmpty(list)) {
                if (list.contains(model5)) {
                    Glide.with(binding7.root.getContext())
                        .load(2131231865)
                        .into(binding7.icon);

                    stockAdapter.listener.bookMark(false, model5, false);
                } else {
                    Glide.with(binding7.root.getContext())
                        .load(2131231244)
                        .into(binding7.icon);

                    stockAdapter.listener.bookMark(true, model5, false);
                }
            }
        }
        break;
      }

      // The callback receives the series id before the adapter opens the series, so the selection
      // is recorded first.
      case 28: {
        TestSeriesAdapter2 adapter2 = (TestSeriesAdapter2) host;
        TestSeriesModel model4 = (TestSeriesModel) secondArg;
        TestSeriesCallback callback = (TestSeriesCallback) firstArg;

        String id = model4.getId();
        callback.selectTestSeries(id);

        adapter2.openTestSeries(model4);

        break;
      }

      // Every code not listed above lands here, including negatives and values above 28. It
      // handles buying a test series.
      default: {
        // host is read only on this path, so builders for this code can leave it as anything when
        // the switch is off.
        if (AppConfig.isFeatureDisabled()) {
            AdVisibilityViewHolder holderHost = (AdVisibilityViewHolder) host;
            Toast.makeText(
                holderHost.binding.root.getContext(),
                "This option isn't available",
                Toast.LENGTH_SHORT).show();
        } else {
            Analytics firebaseAnalytics = null;
            // An analytics instance is obtained only when all three string resources are
            // non-empty. Without it, no event is logged but the purchase still proceeds.
            if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017682)) &&
                !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691)) &&
                !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))) {
                firebaseAnalytics = Analytics.getInstance(Appx.instance);
            }

            // The event carries the series id and title under a fixed "Test-Series" type.
            Bundle params = new Bundle();
            TestSeriesModel model1 = (TestSeriesModel) firstArg;

            params.putString("id", model1.getId());
            params.putString("type", "Test-Series");
            params.putString("title", model1.getTitle());

            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(
                    params,
                    "BUY_NOW_CLICKED_TEST_SERIES");
            }

            // buyTestSeries runs whether or not the event was logged.
            TestSeriesCallback callback1 =
                (TestSeriesCallback) secondArg;
            callback1.buyTestSeries(model1);
        }
        break;
      }
    }
  }
}
