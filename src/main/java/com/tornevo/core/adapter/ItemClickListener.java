/*
 * Dispatches a single tap from a list row to the behaviour chosen by an action code. The
 * constructor stores the row's position, the action and the adapter that built the listener.
 * onClick casts that adapter to the type the action expects, reads its items at the stored
 * position, and uses per-adapter fields such as a host activity, listener or extra object.
 * Depending on the action it shares a course title, forwards the item to a callback, starts an
 * activity, drives test navigation, or removes and saves a PDF bookmark. Action 9 routes
 * notifications by their numeric item type.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.tornevo.core.utils.InputFields;

import com.tornevo.core.R;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.EBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import androidx.core.content.ContextCompat;
import config.AppConfig;
import listeners.CategoryListener;
import com.tornevo.core.model.NotificationEntity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The position is fixed when the listener is created, so it points at the right item only while
 * the adapter's list keeps that item at that index.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: each value from 0 to 17 has its own case, and any other value
     * takes the teacher share branch.
     */
    public final int action;
    /**
     * The adapter that the action expects; each case casts it, so pairing an action with the wrong
     * adapter type throws ClassCastException.
     */
    public final Object target;
    public final int position;

    /**
     * The argument order differs from the field order: the first argument is the position, the
     * second the action and the third the target.
     */
    public ItemClickListener(int i, int i2, Object obj) {
        this.action = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        int i = this.position;
        switch (this.action) {
            // Although it is written first, default runs only for actions outside 0–17. It shares
            // the course at position i from an UpTeacherDetailsActivity host, and both branches
            // end in break, so control never falls into case 15.
            default: {
                TeacherContentAdapter teacherContentAdapter = (TeacherContentAdapter) this.target;
                UpTeacherDetailsActivity teacherDetailActivity = (UpTeacherDetailsActivity) teacherContentAdapter.host;

                // On API 33 (TIRAMISU) and above the storage check is skipped and the share goes
                // ahead; below that, WRITE_EXTERNAL_STORAGE must already be granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(teacherDetailActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String shareText = ((TeacherPaidCourseModel) teacherContentAdapter.items.get(i)).getCourseName();
                    Context context = (Context) teacherContentAdapter.context;
                    // The message is the join text, the course name in double quotes, the download
                    // line and, on a new line, the store link.
                    AppUtils.shareText(context,
                            context.getResources().getString(R.string.lets_join_text) + " \"" + shareText + "\" "
                                    + context.getResources().getString(R.string.download_the_app_from_download_the_app_from, "Example Coaching Centre") + "\n"
                                    + context.getResources().getString(R.string.play_store_app_link));
                    break;
                } else {
                    // Request code 9; nothing is shared on this tap, so after granting the user
                    // has to tap again.
                    ActivityCompat.requestPermissions(teacherDetailActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                    break;
                }
            }
            // FreeClassAdapter serves actions 6, 8, 15 and 16, and what its items, extra and
            // context hold depends on the action; here the items are TelegramModel and extra is
            // the Telegram callback.
            case 15: {
                TelegramClickListener telegramClickListener;
                FreeClassAdapter adapter = (FreeClassAdapter) this.target;
                TelegramModel telegramModel = (TelegramModel) adapter.items.get(i);
                telegramClickListener = (TelegramClickListener) (adapter.extra);
                telegramClickListener.onTelegramClick(telegramModel);
                break;
            }
            // Same share as the default branch, but for a TeacherDetailsActivity host, and the
            // permission check applies on every API level.
            case 14: {
                TeacherContentAdapter teacherContentAdapter = (TeacherContentAdapter) this.target;
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) teacherContentAdapter.host;

                if (ContextCompat.checkSelfPermission(teacherDetailsActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String shareText = ((TeacherPaidCourseModel) teacherContentAdapter.items.get(i)).getCourseName();
                    Context context = (Context) teacherContentAdapter.context;
                    AppUtils.shareText(context,
                            context.getResources().getString(R.string.lets_join_text) + " \"" + shareText + "\" "
                                    + context.getResources().getString(R.string.download_the_app_from_download_the_app_from, "Example Coaching Centre") + "\n"
                                    + context.getResources().getString(R.string.play_store_app_link));
                    break;
                } else {
                    ActivityCompat.requestPermissions(teacherDetailsActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                    break;
                }
            }
            // Passes the sub-category of the tapped row to the adapter's listener; case 1 is the
            // category counterpart.
            case 13: {
                BookCategoryAdapter bookCategoryAdapter = (BookCategoryAdapter) this.target;
                String subCategory = ((SubCategoryDataModel) bookCategoryAdapter.items.get(i)).getSubCategory();
                bookCategoryAdapter.listener.onSubCategorySelected(subCategory);
                break;
            }
            case 12: {
                ContentAdapter contentAdapter = (ContentAdapter) this.target;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) contentAdapter.items.get(i);

                // showBanner picks the share style: when true, a DynamicLinkModel with the id,
                // title, TestSeries link type and logo goes to generateDynamicLink; when false,
                // only the title is shared.
                if (contentAdapter.showBanner) {
                    DynamicLinkModel dynamicLinkModel = new DynamicLinkModel(quizTestSeriesDataModel.getId(), quizTestSeriesDataModel.getTitle(), AppLinkType.TestSeries, quizTestSeriesDataModel.getLogo());
                    contentAdapter.listener.generateDynamicLink(dynamicLinkModel);
                    break;
                } else {
                    contentAdapter.listener.shareWithoutLink(quizTestSeriesDataModel.getTitle());
                    break;
                }
            }
            case 11: {
                LiveVideoModel liveVideoModel;
                AllRecordModel allRecordModel;
                // One PageAdapter serves both recordings and live videos. record is checked first,
                // so when both are set the recording wins, and when neither is set the tap does
                // nothing.
                PageAdapter pageAdapter = (PageAdapter) this.target;

                QualityClickListener qualityClickListener = (QualityClickListener) pageAdapter.listener;
                allRecordModel = (AllRecordModel) pageAdapter.record;
                if (allRecordModel != null) {
                    allRecordModel = (AllRecordModel) pageAdapter.record;
                    qualityClickListener.onRecordQuality((QualityModel) pageAdapter.items.get(i), allRecordModel);
                    break;
                } else {
                    liveVideoModel = (LiveVideoModel) pageAdapter.liveVideo;
                    if (liveVideoModel != null) {
                        liveVideoModel = (LiveVideoModel) pageAdapter.liveVideo;
                        qualityClickListener.onLiveVideoQuality((QualityModel) pageAdapter.items.get(i), liveVideoModel);
                        break;
                    } else {
                        break;
                    }
                }
            }
            case 10: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.target;
                CategoryListener categoryListener;
                // primary is the list of category strings and secondary is the callback; the
                // string at i is passed on unchanged.
                categoryListener = (CategoryListener) (multiViewAdapter.secondary);
                categoryListener.categorizedOnClick((String) ((List) multiViewAdapter.primary).get(i));
                break;
            }
            case 9: {
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.target;

                // Builds an intent from the notification's itemType, applies the broadcast
                // override and the task flags, and then starts it.
                NotificationEntity notificationModel = (NotificationEntity) itemListAdapter.items.get(i);
                Activity activity = itemListAdapter.activity;

                // Stays null for unknown types, missing fields and the cases that start their own
                // activity, so the final start is skipped for those.
                Intent intent = null;  // Default intent to null

                // A null item or a null itemType skips all routing and leaves intent null.
                if (notificationModel != null && notificationModel.itemType != null) {
                    String type = notificationModel.itemType;  // Retrieve type from notificationModel
                    // itemType must hold a decimal integer; for text such as "abc",
                    // Integer.parseInt throws NumberFormatException and it propagates out of
                    // onClick.
                    switch (Integer.parseInt(type)) {
                        case 1:
                            // Types 1, 3 and 4 pass is_notification false; the other types that
                            // build an intent pass true.
                            intent = new Intent(activity, SliderCourseActivity.class);
                            intent.putExtra("type", notificationModel.itemType);
                            intent.putExtra("id", notificationModel.itemId);
                            intent.putExtra("url", notificationModel.url);
                            intent.putExtra("is_notification", false);
                            break;
                        case 2:
                            intent = new Intent(activity, SliderTestSeriesActivity.class);
                            intent.putExtra("type", notificationModel.itemType);
                            intent.putExtra("id", notificationModel.itemId);
                            intent.putExtra("is_notification", true);
                            break;
                        case 3:
                            intent = new Intent(activity, YoutubePlayer2Activity.class);
                            intent.putExtra("title", notificationModel.title);
                            intent.putExtra("url", notificationModel.url);
                            intent.putExtra("is_notification", false);
                            intent.putExtra("is_slider", true);
                            break;
                        case 4:
                            // An app link opens with ACTION_VIEW only when the package named by
                            // R.string.package_name has a launch intent; otherwise it loads in
                            // WebViewActivity.
                            if (AppUtils.isAppLink(notificationModel.url)) {

                                String packageName = AppUtils.getString(R.string.package_name);
                                if (activity.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                                    intent = new Intent("android.intent.action.VIEW", Uri.parse(notificationModel.url));
                                }else {
                                    intent = new Intent(activity, WebViewActivity.class);
                                    intent.putExtra("url", notificationModel.url);
                                    intent.putExtra("is_notification", false);
                                }
                            } else {
                                // A URL that contains either of the two meeting hosts skips this
                                // branch and opens through ACTION_VIEW; a null URL enters it.
                                if (notificationModel.url == null || (!notificationModel.url.contains("meet.google.com") && !notificationModel.url.contains("zoom.us"))) {
                                    // External opening needs a loaded configuration whose
                                    // OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL is exactly "1"; a
                                    // missing configuration, an empty value or any other value
                                    // sends the URL to WebViewActivity.
                                    if (AppConfig.hasConfiguration() && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL()) ? "1".equals(AppConfig.getConfiguration().getBasic().getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL()) : false) {

                                        // Check that the URL is not null or empty
                                        if (!AppUtils.isNullOrEmpty(notificationModel.url)) {
                                            // This branch starts the activity itself and leaves
                                            // intent null, so the task flags below never apply to
                                            // it; an empty URL makes the branch do nothing.
                                            String url = notificationModel.url;

                                            // Check that the URL is not null or empty
                                            if (!AppUtils.isNullOrEmpty(url)) {
                                                try {
                                                    // Parse the URL
                                                    Uri uri = Uri.parse(url);

                                                    // Check if the URL scheme is null or empty and add "http://" if needed
                                                    if (uri.getScheme() == null || uri.getScheme().isEmpty()) {
                                                        uri = Uri.parse("http://" + url);
                                                    }

                                                    // Check if the URL begins with "http://" or "https://"
                                                    if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                                                        // Any scheme other than http or https, such as
                                                        // mailto or a custom scheme, is refused with a
                                                        // toast.
                                                        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                                                        // The browsable-category match is tried first; if
                                                        // nothing resolves, the plain VIEW intent is tried
                                                        // before giving up with a toast.
                                                        intent1.addCategory(Intent.CATEGORY_BROWSABLE);

                                                        // Check if any app can handle the intent
                                                        if (intent1.resolveActivity(activity.getPackageManager()) != null) {
                                                            activity.startActivity(intent1);
                                                        } else {
                                                            Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                                                            if (webIntent.resolveActivity(activity.getPackageManager()) != null) {
                                                                activity.startActivity(webIntent);
                                                            } else {
                                                                // Handle the case where no web browser or app is available to open the link
                                                                Toast.makeText(activity, "No application available to open this URL.", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    } else {
                                                        // Handle cases where the URL scheme is not HTTP or HTTPS
                                                        Toast.makeText(activity, "Invalid URL scheme. Only 'http' or 'https' are supported.", Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    // Handle URL parsing exception
                                                    e.printStackTrace();
                                                    // Failures while parsing or starting the activity
                                                    // are caught here and reported with a toast, so the
                                                    // click does not crash.
                                                    Toast.makeText(activity, "Invalid URL format.", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(activity, "URL is empty or null.", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    } else {
                                        intent = new Intent(activity, WebViewActivity.class);
                                        intent.putExtra("url", notificationModel.url);
                                        intent.putExtra("is_notification", false);
                                    }

                                } else {
                                    // Meeting links go straight to ACTION_VIEW so that an
                                    // installed app or a browser can take them.
                                    intent = new Intent("android.intent.action.VIEW", Uri.parse(notificationModel.url));
                                }
                            }
                            break;
                        case 7:
                            // The configuration chooses between the explore screen and the course
                            // detail screen; both get the same extras.
                            if (AppConfig.isFolderCourseExplore()) {
                                intent = new Intent(activity, FolderCourseExploreActivity.class);
                            } else {
                                intent = new Intent(activity, FolderNewCourseDetailActivity.class);
                            }
                            intent.putExtra("type", notificationModel.itemType);
                            intent.putExtra("id", notificationModel.itemId);
                            intent.putExtra("is_notification", true);
                            break;
                        case 8:
                            // For tile notifications, TileType chooses the target activity from
                            // tileType.
                            intent = TileType.INSTANCE.getTileActivity(activity, notificationModel.tileType);
                            break;
                        case 10:
                            intent = new Intent(activity, TimeTableVideoActivity.class);
                            intent.putExtra("is_notification", true);
                            break;
                        case 11:
                            intent = new Intent(activity, StoreActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("id", notificationModel.itemId);
                            break;
                        case 12:
                            intent = new Intent(activity, PDFNotesDynamicActivity.class);
                            intent.putExtra("is_notification", true);
                            break;
                        case 13:
                            // Required fields are checked in order and the first missing one is
                            // reported with a toast, leaving intent null; isFolderWise becomes a
                            // boolean that is true only for "1".
                            if (AppUtils.isNullOrEmpty(notificationModel.courseId)) {
                                Toast.makeText(activity, "Course ID is missing", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (AppUtils.isNullOrEmpty(notificationModel.isFolderWise)) {
                                Toast.makeText(activity, "IsFolderWise is missing", Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                intent = new Intent(activity, DoubtActivity.class);
                                intent.putExtra("is_notification", true);
                                intent.putExtra("courseId", notificationModel.courseId);
                                intent.putExtra("isFolder", notificationModel.isFolderWise.equals("1"));
                            }
                            break;
                        case 15:
                            intent = new Intent(activity, AdminUserChatActivity.class);
                            intent.putExtra("is_notification", true);
                            break;
                        case 16:
                            // Same check pattern as case 13, with roomId checked first.
                            if (AppUtils.isNullOrEmpty(notificationModel.roomId)) {
                                Toast.makeText(activity, "Room ID is missing", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (AppUtils.isNullOrEmpty(notificationModel.courseId)) {
                                Toast.makeText(activity, "Course ID is missing", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (AppUtils.isNullOrEmpty(notificationModel.isFolderWise)) {
                                Toast.makeText(activity, "IsFolderWise is missing", Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                intent = new Intent(activity, FolderCourseChatActivity.class);
                                intent.putExtra("roomId", notificationModel.roomId);
                                intent.putExtra("courseId", notificationModel.courseId);
                                intent.putExtra("isFolder", notificationModel.isFolderWise.equals("1"));
                                intent.putExtra("is_notification", true);
                            }

                            break;
                        case 17:
                            intent = new Intent(activity, TestSubjectiveActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("id", notificationModel.itemId);
                            break;
                        case 18:
                            intent = new Intent(activity, FeedActivity.class);
                            intent.putExtra("is_notification", true);
                            intent.putExtra("id", notificationModel.itemId);
                            break;
                        case 25:
                            // Sets the TEST_PASS_FLOW_ON preference, then starts
                            // TestSeriesActivity in test-series mode or TestPassActivity
                            // otherwise, directly and without the task flags.
                            AppUtils.getPreferences(activity).edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                            Intent testPassIntent;
                            if (AppUtils.isTestSeriesMode()) {
                                testPassIntent = new Intent(activity, TestSeriesActivity.class);
                            } else {
                                testPassIntent = new Intent(activity, TestPassActivity.class);
                                testPassIntent.putExtra("title", "TestPass");
                            }
                            activity.startActivity(testPassIntent);
                            break;
                        case 26:
                            // Started directly, as in case 25, so intent stays null.
                            Intent eBookIntent = new Intent(activity, EBookActivity.class);
                            eBookIntent.putExtra("title", "EBook");
                            activity.startActivity(eBookIntent);
                            break;
                        // Unlisted numbers such as 5, 6, 9 or 14 end up here.
                        default:
                            // If type is not recognized, leave intent as null
                            break;
                    }
                    // A BROADCAST notificationType replaces whatever the type chose, null
                    // included, with the admin chat; this also happens after cases that already
                    // started an activity.
                    if (!AppUtils.isNullOrEmpty(notificationModel.notificationType) && Objects.equals(notificationModel.notificationType, "BROADCAST")) {
                        intent = new Intent(activity, AdminUserChatActivity.class);
                    }

                    // Set flags only if intent is not null
                    if (intent != null) {
                        // NEW_TASK together with CLEAR_TASK replaces the current task with the
                        // target screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                }

                // Use only FLAG_ACTIVITY_NEW_TASK if type is "7" or broadcast matches
                if (intent != null && ("7".equals(((NotificationEntity) itemListAdapter.items.get(i)).itemType) || (!AppUtils.isNullOrEmpty(((NotificationEntity) itemListAdapter.items.get(i)).notificationType) && ((NotificationEntity) itemListAdapter.items.get(i)).notificationType.equals("BROADCAST")))) {
                    // setFlags replaces the earlier pair, so these targets open without clearing
                    // the existing task; the item re-read from items at i is the same
                    // notificationModel.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // Start the activity only if the intent is not null
                if (intent != null) {
                    activity.startActivity(intent);
                }
                break;
            }
            case 8: {
                FreeClassAdapter multiTypeAdapter = (FreeClassAdapter) this.target;

                // The items are LiveStreamModel, extra is the AllRecordModel passed along with
                // them, and context must implement LiveRecordListener.
                LiveStreamModel currentAffairsModel = (LiveStreamModel) multiTypeAdapter.items.get(i);

                AllRecordModel allRecordModel = (AllRecordModel) multiTypeAdapter.extra;
                ((LiveRecordListener) multiTypeAdapter.context).onLiveRecordSelected(currentAffairsModel, allRecordModel);
                break;
            }
            case 7: {
                HomeContentAdapter homeContentAdapter = (HomeContentAdapter) this.target;
                // Opens the free course list for the tapped exam with its id and name; getItems
                // must return an ArrayList of YoutubeClassExamListModel.
                Context context = homeContentAdapter.getContext();
                Intent intent = new Intent(context, FreeCourseActivity.class);
                ArrayList<YoutubeClassExamListModel> dataList = (ArrayList<YoutubeClassExamListModel>) homeContentAdapter.getItems();
                intent.putExtra("examid", dataList.get(i).getId());
                intent.putExtra("examName", dataList.get(i).getExam_name());
                context.startActivity(intent);
                break;
            }
            case 6: {
                FreeClassAdapter multiTypeAdapter = (FreeClassAdapter) this.target;
                PositionListener positionListener = (PositionListener) multiTypeAdapter.extra;
                // A null extra makes the tap a no-op; otherwise the item's ID goes to the
                // listener.
                if (positionListener != null) {
                    List<GridModel> multiTypeItems = multiTypeAdapter.items;
                    positionListener.onPositionSelected(multiTypeItems.get(i).getItemID());
                }
                break;
            }
            case 5: {
                // Same share flow as the default branch, using the title from the adapter's
                // courses list and its activity.
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) this.target;
                AppCompatActivity activity = googleDriveCourseAdapter.activity;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String title = googleDriveCourseAdapter.courses.get(i).getTitle();
                    AppUtils.shareText(activity,
                            activity.getResources().getString(R.string.lets_join_text) + " \"" + title + "\" "
                                    + activity.getResources().getString(R.string.download_the_app_from_download_the_app_from, "Example Coaching Centre") + "\n"
                                    + activity.getResources().getString(R.string.play_store_app_link));
                    break;
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                    break;
                }
            }
            case 4: {
                EligibilityAdapter eligibilityAdapter = (EligibilityAdapter) this.target;
                List<EligibilityListModel> dataList = eligibilityAdapter.items;
                // Type 1 opens the course slider with its url, and every other type opens the
                // test-series slider. NEW_TASK lets the start succeed when context is not an
                // Activity.
                if (dataList.get(i).getType() == 1) {
                    Context context = eligibilityAdapter.context;
                    Intent intent = new Intent(context, SliderCourseActivity.class);

                    intent.putExtra("type", dataList.get(i).getType());
                    intent.putExtra("id", dataList.get(i).getId());
                    intent.putExtra("url", dataList.get(i).getUrl());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                } else {
                    Context context = eligibilityAdapter.context;
                    Intent intent = new Intent(context, SliderTestSeriesActivity.class);

                    intent.putExtra("type", dataList.get(i).getType());
                    intent.putExtra("id", dataList.get(i).getId());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
            }
            case 3: {
                LiveClassAdapter liveClassAdapter = (LiveClassAdapter) this.target;

                // Reuses the adapter's single intent, overwriting videoId and title on each tap
                // before starting it.
                Intent intent = liveClassAdapter.intent;
                List<NavigationLiveClassDataModel> dataList = liveClassAdapter.items;
                intent.putExtra("videoId", dataList.get(i).getLink());
                intent.putExtra("title", dataList.get(i).getTitle());
                liveClassAdapter.activity.startActivity(intent);
                break;
            }
            case 2: {
                CurrentAffairBytesAdapter currentAffairBytesAdapter = (CurrentAffairBytesAdapter) this.target;
                List<CurrentAffairBytesModel> dataList = currentAffairBytesAdapter.items;
                // A null or empty link does nothing; otherwise the link goes to whatever app
                // handles ACTION_VIEW.
                if (!AppUtils.isNullOrEmpty(dataList.get(i).getLink())) {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(dataList.get(i).getLink()));
                    currentAffairBytesAdapter.activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                // Passes the category of the tapped row to onCategorySelected.
                BookCategoryAdapter bookCategoryAdapter = (BookCategoryAdapter) this.target;
                String category = ((CategorizedBookDataModel) bookCategoryAdapter.items.get(i)).getCategory();
                bookCategoryAdapter.listener.onCategorySelected(category);
                break;
            }
            case 0: {
                // Deletes the bookmark at i, refreshes the list, then writes the whole bookmark
                // map back.
                PageAdapter pageAdapter = (PageAdapter) this.target;
                List<Map<String, String>> data = pageAdapter.items;
                data.remove(i);
                pageAdapter.notifyItemRemoved(i);
                // Rows after i now sit one index lower, so the range change rebinds them; with 5
                // bookmarks and row 1 tapped, the list drops to 4 and notifyItemRangeChanged(1, 4)
                // is sent.
                pageAdapter.notifyItemRangeChanged(i, data.size());
                Activity activity = pageAdapter.activity;
                // Bookmarks are stored per key, and liveVideo holds that key as a String here; the
                // edited list replaces its entry before the map is saved as JSON under
                // pdf_bookmarks.
                HashMap<String, List<Map<String, String>>> bookmarks = AppUtils.getPdfBookmarks(activity);
                bookmarks.put((String) pageAdapter.liveVideo, data);
                com.tornevo.core.utils.PrefsWriter.putString(AppUtils.getPreferences(activity), "pdf_bookmarks", new Gson().toJson(bookmarks));
                break;
            }
            case 16: {
                TestNavModel testNavModel;
                FreeClassAdapter multiTypeAdapter = (FreeClassAdapter) this.target;
                List<TestNavModel> multiTypeItems = multiTypeAdapter.items;
                TestActivity testActivity = (TestActivity) multiTypeAdapter.context;
                // When the current test's attemptMandatory is "1", taps are ignored; otherwise
                // navClick gets the section, the question id and a 1-based number, so row 0 is
                // question 1.
                if (!"1".equals(testActivity.getCurrentTestTitle().getAttemptMandatory())) {
                    testNavModel = multiTypeItems.get(i);
                    String sectionId = testNavModel.getSectionId();
                    testNavModel = multiTypeItems.get(i);
                    testActivity.navClick(sectionId, testNavModel.getQuestionId(), i + 1);
                    break;
                }
                break;
            }
            case 17: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.target;
                TestActivity testActivity = (TestActivity) multiViewAdapter.secondary;
                // Same rule as case 16, but the test screen is the secondary field and the items
                // come from primary.
                if (!"1".equals(testActivity.getCurrentTestTitle().getAttemptMandatory())) {
                    List nestedArrayList = (List) multiViewAdapter.primary;
                    testActivity.navClick(((TestNavModel) nestedArrayList.get(i)).getSectionId(), ((TestNavModel) nestedArrayList.get(i)).getQuestionId(), i + 1);
                    break;
                }
                break;
            }
        }

    }
}
