/*
 * Routes taps from many kinds of list rows through one View.OnClickListener. The kind number fixed
 * at construction picks a branch of onClick, and that branch casts target and data to the pair of
 * types it expects. Most branches build an Intent from fields of the data item and start a screen
 * or an outside viewer, taking the Context from the adapter, view holder or binding in target.
 * Other branches hand the item to a callback held by the adapter, share text, or write shared
 * preferences before starting a screen. The three fields are final and only read in onClick, so
 * one instance repeats the same action for the same item on every tap. Kinds 0 to 28 each have a
 * case and any other value runs the default branch, so a creator must pair each kind with matching
 * target and data types or the casts throw ClassCastException on the tap.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import databinding.BannerBinding;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.Item;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import config.AppConfig;

import app.ui.NewBlogsFragment;
import app.ui.CoursesFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import listeners.ActivityCallback;
import listeners.DynamicLinkListener;

import logging.AppLogger;

/**
 * Has no mutable state of its own. Every behaviour lives in the switch inside onClick, and the
 * three fields only tell that switch which branch to run and what to run it on.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and any other value,
     * including a negative one, runs the default branch, which opens a test PDF.
     */
    public final int kind;
    /**
     * The object a branch reads its Context, intent or callback from. In most kinds this is an
     * adapter, view holder or binding, but kind 4 puts an IndexesModel here and kind 28 the raw
     * HTML string.
     */
    public final Object target;
    /**
     * The item the tap refers to, usually the model bound to the tapped row. Kind 4 puts the
     * MultiViewAdapter here instead, and kind 28 the question view holder.
     */
    public final Object data;

    /**
     * Shortcut for category rows. It always sets kind 0, so the stored target and data are exactly
     * the types case 0 casts to. The index argument is not stored.
     */
    public ActionClickListener3(CourseCategoryAdapter target, CourseCategoryItem data, int index) {
        this.kind = 0;
        this.target = target;
        this.data = data;
    }


    /**
     * General constructor. Nothing checks that target and data fit the chosen kind, so a wrong
     * pairing only shows up as a ClassCastException when the view is tapped.
     */
    public ActionClickListener3(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // Each case block scopes its own locals, and every case ends in break so no branch falls
        // into the next. A break nested inside an if, as in kind 15, also leaves the whole switch
        // at once.
        switch (kind) {
            case 0: {
                CourseCategoryAdapter adapter = (CourseCategoryAdapter) target;
                CourseCategoryItem item = (CourseCategoryItem) data;
                // Hands the category's exam category string to the adapter's listener rather than
                // starting a screen here, so what the tap does is up to whoever set that listener.
                adapter.clickListener.onCategoryClick(item.getExamCategory());
                break;
            }

            case 1: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                // MultiViewAdapter.secondary is read as a different type in kinds 1, 4, 19 and 24:
                // a CoursesFragment, an ItemActionCallback, a CoursePlanSelectionListener and a
                // Function1. An adapter instance therefore only works with the kind that matches
                // the object it was given.
                CoursesFragment fragment = (CoursesFragment) adapter.secondary;
                QuickLinkDataModel model = (QuickLinkDataModel) data;

                // The PDF test runs before the host checks, so a link ending in .pdf opens the
                // viewer even if it also contains one of the listed hosts. endsWith is
                // case-sensitive, so a link ending in .PDF skips the viewer and goes on to the
                // host checks.
                if (model.getLink().endsWith(".pdf")) {
                    FragmentActivity activity = fragment.activity;
                    // The intent is built from the fragment's activity but started through the
                    // fragment, with the link and title passed as the url and title extras.
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", model.getLink());
                    intent.putExtra("title", model.getTitle());
                    fragment.startActivity(intent);
                } else if (!model.getLink().contains("instagram")
                        && !model.getLink().contains("youtube")
                        && !model.getLink().contains("https://yt")
                        && !model.getLink().contains("https://youtu.be")
                        && !model.getLink().contains("t.me")
                        && !model.getLink().contains("https://api.whatsapp.com/")
                        && !model.getLink().contains("https://whatsapp.com/")
                        && !model.getLink().contains("https://www.whatsapp.com/")
                        && !model.getLink().contains("https://www.facebook.com/")
                        && !model.getLink().contains("https://play.google.com/")) {
                    // Links not handled by an external app open in the in-app web view
                    FragmentActivity activity = fragment.activity;
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", model.getLink());
                    // is_notification and rotate are both passed as false for links opened from
                    // this quick-link row.
                    intent.putExtra("is_notification", false);
                    intent.putExtra("rotate", false);
                    fragment.startActivity(intent);
                } else {
                    // Links that contain any of the listed hosts go out as ACTION_VIEW so the
                    // system picks the app. No resolveActivity check is made, and startActivity
                    // raises ActivityNotFoundException when no app can handle the URI.
                    fragment.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(model.getLink())
                            )
                    );
                }
                break;
            }

            case 2: {
                ContentAdapter2 adapter2 = (ContentAdapter2) target;
                Activity activity = adapter2.activity;

                // Opens the categorized course screen for the same exam category string that kind
                // 0 hands to its listener.
                Intent intent = new Intent(activity, CategorizedCourseActivity.class);

                intent.putExtra(
                        "category",
                        ((CourseCategoryItem) data).getExamCategory()
                );

                adapter2.activity.startActivity(intent);
                break;
            }

            case 3: {
                BannerBinding binding =
                        (BannerBinding) target;

                // A binding has no Context of its own, so the card view's Context builds the
                // intent and also starts it.
                Intent intent =
                        new Intent(
                                ((CardView) binding.cardView).getContext(),
                                FreeCourseActivity.class
                        );

                YoutubeClassExamListModel model =
                        (YoutubeClassExamListModel) data;

                // The exam id and exam name from the tapped model are the only data the free
                // course screen receives.
                intent.putExtra("examid", model.getId());
                intent.putExtra("examName", model.getExam_name());

                ((CardView) binding.cardView)
                        .getContext()
                        .startActivity(intent);

                break;
            }

            case 4: {
                IndexesModel model = (IndexesModel) target;
                MultiViewAdapter adapter = (MultiViewAdapter) data;
                // Ids are compared as strings. "2" runs onAction, "3" runs onPurchase and "4" runs
                // onDetails on the adapter's secondary object. Any other id, such as "1", matches
                // no case and the tap does nothing.
                switch (model.getId()) {
                    case "2": ((ItemActionCallback) adapter.secondary).onAction(); break;
                    case "3": ((ItemActionCallback) adapter.secondary).onPurchase(); break;
                    case "4": ((ItemActionCallback) adapter.secondary).onDetails(); break;
                } break;
            }

            case 5: {
                MatchedQuestionAdapter adapter = (MatchedQuestionAdapter) target;
                MatchedQuestion question = (MatchedQuestion) data;
                // The tapped question goes unchanged to the adapter's listener, which decides what
                // happens.
                adapter.listener.onClick(question);
                break;
            }

            case 6: {
                JobNotificationAdapter adapter = (JobNotificationAdapter) target;
                Activity activity = adapter.activity;

                // A result of 0 is PackageManager.PERMISSION_GRANTED. Before Android 10, without
                // the permission nothing is shared on this tap. The request uses code 9, and the
                // user has to tap again after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    JobNotification notification = (JobNotification) data;
                    // Only the title and link of the notification go into the shared text.
                    String title = notification.getTitle();
                    String text = "";

                    // The share text layout depends on the adapter's list type
                    if (adapter.type == 1) {
                        text = activity.getResources().getString(2132017861, "Sample Academy") + " \"" + title
                                + " \"\n" + notification.getLink() + "\n" + activity.getResources().getString(2132017514);
                    } else if (adapter.type == 2) {
                        text = activity.getResources().getString(2132017858) + " \"" + title + " \" "
                                + activity.getResources().getString(2132017859, "Sample Academy") + "\n"
                                + notification.getLink() + "\n" + activity.getResources().getString(2132017514);
                    } else if (adapter.type == 3) {
                        text = activity.getResources().getString(2132017854) + " \"" + title + " \" "
                                + activity.getResources().getString(2132017855, "Sample Academy") + "\n"
                                + notification.getLink() + "\n" + activity.getResources().getString(2132017514);
                    }

                    AppUtils.shareText(activity, text);
                } else {
                    ActivityCompat.requestPermissions(
                            activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            9
                    );
                }
                break;
            }

            case 7: {
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                LiveVideoModel video = (LiveVideoModel) data;

                // Opens the PDF attached to the live video rather than the video itself. The
                // model's save flag is passed along unchanged as save_flag.
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);

                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());

                adapter.context.startActivity(intent);
                break;
            }

            case 8: {
                PurchaseItemViewHolder holder = (PurchaseItemViewHolder) target;
                MyPurchaseModel item = (MyPurchaseModel) data;

                // Kinds 8, 9 and 11 all open the purchase's download link with ACTION_VIEW. They
                // differ only in the view holder type and in which bound view supplies the
                // Context.
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(item.getDownloadLink())
                );

                holder.binding.container.getContext().startActivity(intent);
                break;
            }

            case 9: {
                CoursePurchaseViewHolder holder = (CoursePurchaseViewHolder) target;
                MyPurchaseModel item = (MyPurchaseModel) data;

                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(item.getDownloadLink())
                );

                // This holder's binding exposes root rather than container, so the Context comes
                // from the root view.
                holder.binding.root.getContext().startActivity(intent);
                break;
            }

            case 10: {
                PurchasedItemsAdapter adapter = (PurchasedItemsAdapter) target;
                PurchasedCourseModel model = (PurchasedCourseModel) data;

                // The purchased course is serialized to JSON with Gson and stored under
                // COURSE_INSTALLMENT_MODEL instead of being put in the intent. apply() updates the
                // in-memory preferences at once, so any read made after this call sees the new
                // value even though the disk write finishes later. Each tap overwrites the value
                // left by the previous tap.
                AppUtils.getPreferences(adapter.context)
                        .edit()
                        .putString(
                                "COURSE_INSTALLMENT_MODEL",
                                new Gson().toJson(model)
                        )
                        .apply();

                // The installment screen is started with no extras, so the only per-tap data it
                // can reach is what was just written to preferences.
                adapter.context.startActivity(
                        new Intent(
                                adapter.context,
                                CourseInstallmentActivity.class
                        )
                );
                break;
            }

            case 11: {
                SimpleViewHolder3 holder = (SimpleViewHolder3) target;
                MyPurchaseModel item = (MyPurchaseModel) data;

                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(item.getDownloadLink())
                );

                holder.binding.container.getContext().startActivity(intent);
                break;
            }

            case 12: {
                LiveClassAdapter2 adapter =
                        (LiveClassAdapter2) target;

                Context context = adapter.activity;
                NavigationLiveClassDataModel model =
                        (NavigationLiveClassDataModel) data;

                if (adapter.isDarkTheme) {

                    if (!AppUtils.isNullOrEmpty(model.getLink())
                            && model.getLink().startsWith("https://")) {

                        context.startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(model.getLink())
                                )
                        );

                    } else {
                        context.startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                                "https://www.youtube.com/watch?v="
                                                        + model.getVideoId()
                                        )
                                )
                        );
                    }

                } else {

                    model.toString();

                    AppLogger.log();

                    // Otherwise the adapter's own Intent object is reused. Its videoId and title
                    // extras are overwritten on every tap, while its target screen and any other
                    // extras stay as the adapter set them up.
                    adapter.intent.putExtra(
                            "videoId",
                            model.getVideoId()
                    );

                    adapter.intent.putExtra(
                            "title",
                            model.getTitle()
                    );

                    context.startActivity(
                            adapter.intent
                    );
                }

                break;
            }

            case 13: {
                BlogViewHolder holder = (BlogViewHolder) target;
                Context context =
                        ((CardView) holder.binding.root).getContext();
                NewBlogsDataModel model =
                        (NewBlogsDataModel) data;
                String content = "";
                // A null or empty content URL becomes an empty string, so the word null never
                // appears in the shared text. A non-empty one is trimmed.
                if (!AppUtils.isNullOrEmpty(
                        model.getContentUrl())) {
                    content = model.getContentUrl().trim();
                }
                // The shared text is a header resource formatted with the name literal, then a
                // newline, the title, a space and a blank line, the content URL, and a blank line.
                // For title Budget notes and content "  x  " the text after the header is
                // "\nBudget notes \n\nx\n\n". The thumbnail goes along as the image.
                AppUtils.shareWithImage(
                        context,
                        context.getString(
                                2132017297,
                                "Sample Academy"
                        )
                                + "\n"
                                + model.getTitle()
                                + " \n\n"
                                + content + "\n\n",
                        model.getThumbnail()
                );
                break;
            }

            case 14: {
                HomeListAdapter adapter = (HomeListAdapter) target;
                // adapter.host is cast first to ActivityClickListener2 and then to
                // NewBlogsFragment, so the host must be that fragment. Its context builds the
                // intent, and the fragment itself starts it.
                ActivityClickListener2 listener = (ActivityClickListener2) adapter.host;
                NewBlogsDataModel model = (NewBlogsDataModel) data;
                NewBlogsFragment fragment = (NewBlogsFragment) listener;

                Intent intent = new Intent(fragment.context, WebViewActivity.class);
                intent.putExtra("url", model.getContentUrl());
                // goBack is set to true for blog pages, and the content URL is passed as given,
                // without the trimming kind 13 applies.
                intent.putExtra("goBack", true);
                fragment.startActivity(intent);
                break;
            }

            case 15: {
                StudyPassSliderAdapter adapter =
                        (StudyPassSliderAdapter) target;

                SliderModel slider =
                        (SliderModel) data;

                slider.getTypeflag();

                AppLogger.log();

                // A null or empty type flag ends the branch with no screen and no message.
                if (AppUtils.isNullOrEmpty(
                        slider.getTypeflag())) {
                    break;
                }

                // The slider's type flag selects the screen to open
                int type =
                        Integer.parseInt(
                                slider.getTypeflag()
                        );

                if (type == 1) {

                    // Type 1 opens the slider course screen with the flag, item id and URL.
                    // is_notification is false and isStudyPass comes from the adapter.
                    Intent intent =
                            new Intent(
                                    adapter.context,
                                    SliderCourseActivity.class
                            );

                    intent.putExtra(
                            "type",
                            slider.getTypeflag()
                    );

                    intent.putExtra(
                            "id",
                            slider.getItemid()
                    );

                    intent.putExtra(
                            "url",
                            slider.getUrl()
                    );

                    intent.putExtra(
                            "is_notification",
                            false
                    );

                    intent.putExtra(
                            "isStudyPass",
                            adapter.isStudyPass
                    );

                    adapter.context.startActivity(intent);

                } else if (type == 2) {

                    // Type 2 opens the slider test series with the flag and item id only. It sends
                    // no URL and no study-pass flag.
                    Intent intent =
                            new Intent(
                                    adapter.context,
                                    SliderTestSeriesActivity.class
                            );

                    intent.putExtra(
                            "type",
                            slider.getTypeflag()
                    );

                    intent.putExtra(
                            "id",
                            slider.getItemid()
                    );

                    intent.putExtra(
                            "is_notification",
                            false
                    );

                    adapter.context.startActivity(intent);

                } else if (type == 3) {

                    // Type 3 plays the slider URL. is_slider is true and is_notification is false.
                    Intent intent =
                            new Intent(
                                    adapter.context,
                                    YoutubePlayer2Activity.class
                            );

                    intent.putExtra(
                            "title",
                            slider.getTitle()
                    );

                    intent.putExtra(
                            "url",
                            slider.getUrl()
                    );

                    intent.putExtra(
                            "is_notification",
                            false
                    );

                    intent.putExtra(
                            "is_slider",
                            true
                    );

                    adapter.context.startActivity(intent);

                } else if (type == 4) {

                    // Type 4 opens the course list with no extras, ignoring the slider's item id
                    // and URL.
                    adapter.context.startActivity(
                            new Intent(
                                    adapter.context,
                                    CourseActivity.class
                            )
                    );

                } else if (type == 5) {

                    // With a network available, type 5 hands the URL to an outside app. Without
                    // one, it falls to the in-app branches further down.
                    if (AppConfig.isNetworkAvailable()) {

                        String redirectUrl =
                                slider.getUrl();

                        // A null or empty URL shows a toast, and the break leaves the switch
                        // before any parsing.
                        if (redirectUrl == null
                                || redirectUrl.isEmpty()) {

                            Toast.makeText(
                                    adapter.context,
                                    "URL is empty or null.",
                                    Toast.LENGTH_SHORT
                            ).show();

                            break;
                        }

                        try {

                            Uri uri =
                                    Uri.parse(redirectUrl);

                            if (uri.getScheme()
                                    == null
                                    || uri.getScheme()
                                    .isEmpty()) {

                                uri =
                                        Uri.parse("http://" + redirectUrl);
                            }

                            // Only http and https are accepted. A mailto: or ftp: URL already has
                            // a scheme, so it is not prefixed and is rejected here with a toast.
                            // The comparison is case-sensitive, so a scheme written as HTTPS is
                            // rejected too.
                            if (!"http".equals(uri.getScheme())
                                    && !"https".equals(
                                    uri.getScheme())) {

                                Toast.makeText(
                                        adapter.context,
                                        "Invalid URL scheme. Only 'http' or 'https' are supported.",
                                        Toast.LENGTH_SHORT
                                ).show();

                                break;
                            }

                            Intent genericIntent =
                                    new Intent(
                                            Intent.ACTION_VIEW,
                                            uri
                                    );

                            // BROWSABLE limits matches to activities that accept links opened from
                            // a browser. If none resolves, a plain ACTION_VIEW intent without the
                            // category is tried. A toast is shown only when that one also resolves
                            // to nothing.
                            genericIntent.addCategory(
                                    Intent.CATEGORY_BROWSABLE
                            );

                            if (genericIntent.resolveActivity(
                                    adapter.context
                                            .getPackageManager())
                                    != null) {

                                adapter.context.startActivity(
                                        genericIntent
                                );

                            } else {

                                Intent viewIntent =
                                        new Intent(
                                                Intent.ACTION_VIEW,
                                                uri
                                        );

                                if (viewIntent.resolveActivity(
                                        adapter.context
                                                .getPackageManager())
                                        != null) {

                                    adapter.context.startActivity(
                                            viewIntent
                                    );

                                } else {

                                    Toast.makeText(
                                            adapter.context,
                                            "No application available to open this URL.",
                                            Toast.LENGTH_SHORT
                                    ).show();
                                }
                            }

                        } catch (Exception e) {

                            // Any exception from parsing, resolving or starting is caught here.
                            // Its stack trace is printed and the user sees a generic
                            // invalid-format toast.
                            e.printStackTrace();

                            Toast.makeText(
                                    adapter.context,
                                    "Invalid URL format.",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }

                    } else if (!AppUtils.isNullOrEmpty(
                            slider.getUrl())) {

                        // Without a network, a non-empty URL that contains the host checked here
                        // goes out as ACTION_VIEW. Any other non-empty URL opens in the in-app web
                        // view.
                        if (slider.getUrl()
                                .contains("amazon.in")) {

                            Intent intent =
                                    new Intent(
                                            Intent.ACTION_VIEW
                                    );

                            intent.setData(
                                    Uri.parse(
                                            slider.getUrl()
                                    )
                            );

                            adapter.context.startActivity(
                                    intent
                            );

                        } else {

                            Intent intent =
                                    new Intent(
                                            adapter.context,
                                            WebViewActivity.class
                                    );

                            intent.putExtra(
                                    "url",
                                    slider.getUrl()
                            );

                            intent.putExtra(
                                    "is_notification",
                                    false
                            );

                            adapter.context.startActivity(
                                    intent
                            );
                        }

                    } else {

                        // Reached only when there is no network and the URL is null or empty.
                        Toast.makeText(
                                adapter.context,
                                "Empty Url",
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                } else if (type == 6) {

                    // Type 6 copies the slider's special class into the live player. The recording
                    // schedule travels as chatID and the video id as liveCourseID. specialClass is
                    // always true and quality selection always false. The whole special class
                    // object is also sent as mainModel, next to its special course.
                    Intent intent =
                            new Intent(
                                    adapter.context,
                                    ExoLiveActivity.class
                            );

                    intent.putExtra(
                            "url",
                            slider.getSpecialClass()
                                    .getFileLink()
                    );

                    intent.putExtra(
                            "isPremiere",
                            slider.getSpecialClass()
                                    .getIsPremiere()
                    );

                    intent.putExtra(
                            "chatID",
                            slider.getSpecialClass()
                                    .getRecordingSchedule()
                    );

                    intent.putExtra(
                            "title",
                            slider.getSpecialClass()
                                    .getTitle()
                    );

                    intent.putExtra(
                            "image",
                            slider.getSpecialClass()
                                    .getThumbnail()
                    );

                    intent.putExtra(
                            "courseID",
                            slider.getSpecialClass()
                                    .getCourseId()
                    );

                    intent.putExtra(
                            "liveCourseID",
                            slider.getSpecialClass()
                                    .getVideoId()
                    );

                    intent.putExtra(
                            "isVideoSeekable",
                            slider.getSpecialClass()
                                    .getLiveRewindEnable()
                    );

                    intent.putExtra(
                            "ytFlag",
                            slider.getSpecialClass()
                                    .getYtFlag()
                    );

                    intent.putExtra(
                            "specialClass",
                            true
                    );

                    intent.putExtra(
                            "qualitySelectionEnabled",
                            false
                    );

                    intent.putExtra(
                            "live_quiz_id",
                            slider.getSpecialClass()
                                    .getLiveQuizId()
                    );

                    intent.putExtra(
                            "specialCourseModel",
                            slider.getSpecialClass()
                                    .getSpecialCourse()
                    );

                    intent.putExtra(
                            "mainModel",
                            slider.getSpecialClass()
                    );

                    adapter.context.startActivity(
                            intent
                    );

                } else if (type == 7) {

                    Intent intent;

                    // The adapter's isFolder flag picks between the folder explore screen and the
                    // course detail screen. Both receive the slider's item id.
                    if (adapter.isFolder) {

                        intent =
                                new Intent(
                                        adapter.context,
                                        FolderCourseExploreActivity.class
                                );

                    } else {

                        intent =
                                new Intent(
                                        adapter.context,
                                        FolderNewCourseDetailActivity.class
                                );
                    }

                    intent.putExtra(
                            "id",
                            slider.getItemid()
                    );

                    adapter.context.startActivity(
                            intent
                    );

                } else if (type == 8) {

                    // Type 8 acts only when test series are disabled. It first clears
                    // TEST_PASS_FLOW_ON, then starts whatever intent TileType builds for the
                    // slider's tile type. With test series enabled the tap does nothing.
                    if (!AppUtils.isTestSeriesEnabled()) {

                        adapter.prefs
                                .edit()
                                .putBoolean(
                                        "TEST_PASS_FLOW_ON",
                                        false
                                )
                                .apply();

                        adapter.context.startActivity(
                                TileType.INSTANCE
                                        .getTileActivity(
                                                adapter.context,
                                                slider.getTileType()
                                        )
                        );
                    }

                } else if (type == 10) {

                    // Type 10 opens study material with no extras. Compare type 20, which opens
                    // the same screen in book-only mode.
                    adapter.context.startActivity(
                            new Intent(
                                    adapter.context,
                                    StudyMaterialActivity.class
                            )
                    );

                } else if (type == 11) {

                    // Type 11 opens the dynamic PDF notes screen with is_notification set to false
                    // and no item id.
                    Intent intent =
                            new Intent(
                                    adapter.context,
                                    PDFNotesDynamicActivity.class
                            );

                    intent.putExtra(
                            "is_notification",
                            false
                    );

                    adapter.context.startActivity(
                            intent
                    );

                } else if (type == 20) {

                    Intent intent;

                    // An item id of "0" opens study material in book-only mode. Any other id,
                    // including null, opens the store for that id. Calling equals on the literal
                    // means a null id does not throw.
                    if ("0".equals(
                            slider.getItemid())) {

                        intent =
                                new Intent(
                                        adapter.context,
                                        StudyMaterialActivity.class
                                );

                        intent.putExtra(
                                "isBook",
                                false
                        );

                        intent.putExtra(
                                "categorizedBook",
                                false
                        );

                        intent.putExtra(
                                "onlyBook",
                                true
                        );

                    } else {

                        intent =
                                new Intent(
                                        adapter.context,
                                        StoreActivity.class
                                );

                        intent.putExtra(
                                "id",
                                slider.getItemid()
                        );

                        intent.putExtra(
                                "is_notification",
                                false
                        );
                    }

                    adapter.context.startActivity(
                            intent
                    );

                } else if (type == 25) {

                    // Type 25 sets TEST_PASS_FLOW_ON before choosing a screen, whichever of the
                    // two then opens. Type 8 is the only branch here that sets the flag back to
                    // false.
                    adapter.prefs
                            .edit()
                            .putBoolean(
                                    "TEST_PASS_FLOW_ON",
                                    true
                            )
                            .apply();

                    Intent intent;

                    // With test series enabled the test series screen opens. Otherwise the test
                    // pass screen opens with the fixed title TestPass.
                    if (AppUtils
                            .isTestSeriesEnabled()) {

                        intent =
                                new Intent(
                                        adapter.context,
                                        TestSeriesActivity.class
                                );

                    } else {

                        intent =
                                new Intent(
                                        adapter.context,
                                        TestPassActivity.class
                                );

                        intent.putExtra(
                                "title",
                                "TestPass"
                        );
                    }

                    adapter.context.startActivity(
                            intent
                    );
                }

                break;
            }

            case 16: {
                FreeClassAdapter adapter = (FreeClassAdapter) target;
                NoteCategoryModel model = (NoteCategoryModel) data;
                ((ActivityCallback) adapter.extra).moveToNoteList(model);
                break;
            }

            case 17: {
                LiveClassAdapter adapter =
                        (LiveClassAdapter) target;
                Context context = adapter.activity;
                NavigationLiveClassDataModel model =
                        (NavigationLiveClassDataModel) data;

                // Same flow as kind 12, but gated on the adapter's loggedIn flag instead of
                // isDarkTheme. When loggedIn is false, the adapter's shared intent is reused and
                // its extras are overwritten.
                if (adapter.loggedIn) {

                    if (!AppUtils.isNullOrEmpty(model.getLink())
                            && model.getLink().startsWith("https://")) {

                        context.startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(model.getLink())
                                )
                        );

                    } else {

                        context.startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                                "https://www.youtube.com/watch?v="
                                                        + model.getVideoId()
                                        )
                                )
                        );
                    }

                } else {

                    model.toString();

                    AppLogger.log();

                    adapter.intent.putExtra(
                            "videoId",
                            model.getVideoId()
                    );

                    adapter.intent.putExtra(
                            "title",
                            model.getTitle()
                    );

                    context.startActivity(
                            adapter.intent
                    );
                }

                break;
            }

            case 18: {
                OfflineCenterAdapter adapter = (OfflineCenterAdapter) target;
                OfflineCenterModel model = (OfflineCenterModel) data;
                // The offline center's name is the only value the courses screen receives.
                Intent intent = new Intent(adapter.activity, OfflineCenterCoursesActivity.class);
                intent.putExtra("centerName", model.getOfflineCenter());
                adapter.activity.startActivity(intent);
                break;
            }

            case 19: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                ((CoursePlanSelectionListener) adapter.secondary).selectedPlan((CourseSubscriptionModel) data);
                break;
            }

            case 20: {
                ConceptAdapter adapter =
                        (ConceptAdapter) target;

                Intent intent =
                        new Intent(
                                adapter.context,
                                PaidCourseRecordActivity.class
                        );

                // The adapter's four labels map in order to the course, subject, topic and
                // purchase-status extras. They are the same for every concept row of that adapter,
                // and only conceptid comes from the tapped item.
                intent.putExtra(
                        "courseid",
                        adapter.firstLabel
                );

                intent.putExtra(
                        "subjectid",
                        adapter.secondLabel
                );

                intent.putExtra(
                        "topicid",
                        adapter.thirdLabel
                );

                intent.putExtra(
                        "isPurchased",
                        adapter.fourthLabel
                );

                intent.putExtra(
                        "conceptid",
                        ((AllConceptModel) data)
                                .getConceptid()
                );

                adapter.context.startActivity(
                        intent
                );

                break;
            }

            case 21: {
                CourseItemViewHolder2 holder2 = (CourseItemViewHolder2) target;
                AllRecordModel model = (AllRecordModel) data;

                // When isFreeForUser returns true, a purchase toast is shown and the PDF is not
                // opened. Otherwise RecordAdapter3.openPdf opens it using the holder's adapter.
                if (holder2.adapter.isFreeForUser(model)) {
                    Toast.makeText(
                            holder2.adapter.activity,
                            "You have to purchase the course to view this PDF",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    RecordAdapter3.openPdf(holder2.adapter, model);
                }
                break;
            }

            case 22: {
                AssessmentViewHolder holder =
                        (AssessmentViewHolder) target;

                AllRecordModel model =
                        (AllRecordModel) data;

                // Uses the same isFreeForUser test as kind 21. When it returns false, the quiz
                // title id is handed to the adapter's data manager through getVideoQuiz, and no
                // screen is started here.
                if (holder.adapter.isFreeForUser(model)) {

                    Toast.makeText(
                            holder.adapter.activity,
                            "You have to purchase the course to attempt this quiz",
                            Toast.LENGTH_SHORT
                    ).show();

                } else {

                    String quizTitleId =
                            model.getQuizTitleId();

                    holder.adapter
                            .dataManager
                            .getVideoQuiz(
                                    quizTitleId
                            );
                }

                break;
            }

            case 23: {
                TopicAdapter adapter = (TopicAdapter) target;
                AllTopicModel allTopicModel = (AllTopicModel) data;
                // Only the topic id, not the whole model, reaches the adapter's listener.
                adapter.listener.onClick(allTopicModel.getTopicid());
                break;
            }

            case 24: {
                MultiViewAdapter adapter = (MultiViewAdapter) target;
                ((Function1) adapter.secondary).invoke((Item) data);
                break;
            }

            case 25: {
                QuizTitleViewHolder holder = (QuizTitleViewHolder) target;
                LinearLayout container =
                        (LinearLayout) holder.binding.rootView;

                Context context = container.getContext();

                Intent intent =
                        new Intent(
                                context,
                                CustomExoPlayerActivity.class
                        );

                QuizTitleModel model =
                        (QuizTitleModel) data;

                // The player gets a CustomExoPlayerBundle holding the quiz solutions video and the
                // quiz title. The Context comes from the holder's root layout.
                intent.putExtra(
                        "model",
                        new CustomExoPlayerBundle(
                                model.getQuizSolutionsVideo(),
                                model.getTitle()
                        )
                );

                ((LinearLayout) holder.binding.rootView)
                        .getContext()
                        .startActivity(intent);

                break;
            }

            case 26: {
                TeacherContentAdapter adapter = (TeacherContentAdapter) target;
                QuizTitleModel model = (QuizTitleModel) data;
                // When adapter.enabled is true, a dynamic link is requested for the quiz, built
                // from its id, title, image and the DailyQuiz link type. Otherwise only the title
                // is shared. Either way adapter.context must implement DynamicLinkListener.
                if (adapter.enabled) {
                    ((DynamicLinkListener) adapter.context)
                            .generateDynamicLink(
                                    new DynamicLinkModel(
                                            model.getId(),
                                            model.getTitle(),
                                            AppLinkType.DailyQuiz,
                                            model.getImage()
                                    )
                            );
                } else {
                    ((DynamicLinkListener) adapter.context)
                            .shareWithoutLink(
                                    model.getTitle()
                            );
                }
                break;
            }

            case 27: {
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                QuizQuestionsModel question = (QuizQuestionsModel) data;

                Intent intent = new Intent(adapter.context, CustomExoPlayerActivity.class);

                // The solution video plays with an empty title, unlike kind 25, which passes the
                // quiz title.
                intent.putExtra(
                        "model",
                        new CustomExoPlayerBundle(question.getSolutionVideo(), "")
                );

                adapter.context.startActivity(intent);
                break;
            }

            case 28: {
                // Here target carries the HTML text and data the view holder, the reverse of the
                // adapter-then-item order used by the other kinds.
                String html =
                        (String) target;
                QuizQuestionViewHolder holder =
                        (QuizQuestionViewHolder) data;

                // The reluctant group stops at the first closing quote, so <a href="doc.pdf"
                // class="x"> yields doc.pdf. Only the first anchor counts. The href must follow
                // the a tag directly, after whitespace, and use double quotes, so an anchor
                // written with class before href does not match and the tap does nothing.
                Pattern linkPattern =
                        Pattern.compile(
                                "<a\\s+href=\"(.*?)\""
                        );

                Matcher linkMatcher =
                        linkPattern.matcher(
                                html
                        );

                String url =
                        linkMatcher.find()
                                ? linkMatcher.group(1)
                                : null;

                if (url != null) {

                    LinearLayout container =
                            holder.binding.root;

                    Context context =
                            container.getContext();

                    // A second matcher runs over the same text and finds the same first href,
                    // which then becomes the URI opened with ACTION_VIEW.
                    Matcher browserMatcher =
                            Pattern.compile(
                                    "<a\\s+href=\"(.*?)\""
                            ).matcher(html);

                    context.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                            browserMatcher.find()
                                                    ? browserMatcher.group(1)
                                                    : null
                                    )
                            )
                    );
                }

                break;
            }

            default: {
                // Every kind without its own case lands here. The adapter's context field is cast
                // to Context, and the test PDF opens with its title, save flag and URL.
                // FreeClassAdapter also appears in kind 16, there paired with a note category
                // instead.
                FreeClassAdapter adapter = (FreeClassAdapter) target;
                TestPdfModel model = (TestPdfModel) data;
                Context host = (Context) adapter.context;

                Intent intent = new Intent(
                        host,
                        PdfViewerActivity.class
                );

                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                intent.putExtra("url", model.getPdfUrl());

                host.startActivity(intent);
                break;
            }
        }
    }
}
