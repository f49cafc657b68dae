/*
 * Rebuilds raw push intents into RemoteMessage objects and turns each message's data map into a
 * NotificationEntity, which NotificationHelper then shows and saves. handleIntent takes intents
 * that have extras, the receive action and a message_type that is absent or "gcm", copies their
 * extras into a builder and calls onMessageReceived directly; other intents go to the base
 * service. onMessageReceived loads the stored notification list from preferences, drops pushes
 * whose id is already stored, and filters topic pushes against saved slugs before showing and
 * saving. onNewToken flags the token change and stores the token through LoginPrefs.
 */
package com.tornevo.core.firebase;

import logging.AppLogger;

import kotlin.collections.CollectionsKt;

import core.NotificationHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.preference.PreferenceManager;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.tornevo.core.model.NotificationEntity;

import preferences.SlugListType;

import kotlin.text.StringsKt;

import notification.NotificationListType;


/**
 * Turns each push into a NotificationEntity, skips ids already in the stored list, then shows the
 * notification and saves it to that list.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void handleIntent(Intent intent) {
        try {
            // All three checks must hold for the manual path; the message_type test accepts
            // intents that lack that extra as well as those set to "gcm".
            if ((intent != null ? intent.getExtras() : null) != null
                    && "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())
                    && (intent.getStringExtra("message_type") == null || "gcm".equals(intent.getStringExtra("message_type")))) {
                // Rebuild the message from the intent extras so it is handled like a received message
                RemoteMessage.Builder builder = new RemoteMessage.Builder("");
                BaseBundle extras = intent.getExtras();
                Intrinsics.checkNotNull(extras);
                // Only String, Long and Integer values are copied, with numbers turned into
                // decimal text, so an Integer extra of 7 becomes "7"; values of other types and
                // null keys are left out of the rebuilt data.
                for (String str : extras.keySet()) {
                    BaseBundle extras2 = intent.getExtras();
                    Intrinsics.checkNotNull(extras2);
                    Object obj = extras2.get(str);
                    if (str != null && (obj instanceof String)) {
                        BaseBundle extras3 = intent.getExtras();
                        builder.addData(str, extras3 != null ? extras3.getString(str) : null);
                    } else if (str != null && (obj instanceof Long)) {
                        BaseBundle extras4 = intent.getExtras();
                        builder.addData(str, String.valueOf(extras4 != null ? Long.valueOf(extras4.getLong(str)) : null));
                    } else if (str != null && (obj instanceof Integer)) {
                        BaseBundle extras5 = intent.getExtras();
                        builder.addData(str, String.valueOf(extras5 != null ? Integer.valueOf(extras5.getInt(str)) : null));
                    }
                }
                // On this path the message is handled here and the base class never sees the
                // intent, unless an exception is thrown.
                onMessageReceived(builder.build());
            } else {
                super.handleIntent(intent);
            }
        } catch (Exception unused) {
            super.handleIntent(intent);
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Objects.toString(remoteMessage.getData());
        AppLogger.log();
        Intrinsics.checkNotNullParameter(this, "context");
        // The helper is given the service as context plus login and app preferences; its prefs
        // field is read just below for the stored list.
        NotificationHelper helper = new NotificationHelper();
        helper.context = this;
        helper.loginPrefs = new LoginPrefs(this);
        helper.prefs = AppUtils.getPreferences(this);
        Type type = new NotificationListType().getType();
        // The stored list is JSON under NOTIFICATION_LIST; a missing key makes getString return
        // null, Gson returns null for that, and the empty check swaps in a new list, so later code
        // never sees null.
        List list = (List) new Gson().fromJson(helper.prefs.getString("NOTIFICATION_LIST", null), type);
        if (AppUtils.isNullOrEmpty(list)) {
            list = new ArrayList<>();
        }
        Intrinsics.checkNotNull(list);
        NotificationEntity notification = new NotificationEntity();
        if (!AppUtils.isNullOrEmpty(remoteMessage.getData())) {
            try {
                // A non-numeric notification_id is logged and ignored, leaving notification.id at
                // the value NotificationEntity starts with.
                if (remoteMessage.getData().containsKey("notification_id")) {
                    String str = remoteMessage.getData().get("notification_id");
                    Intrinsics.checkNotNull(str);
                    notification.id = Integer.parseInt(str);
                }
            } catch (NumberFormatException e) {
                e.getLocalizedMessage();
                AppLogger.trace();
            }
        }
        // Linear search of the stored list for an entry with the same id; existing stays null when
        // the list is empty or no id matches. The id compared is whatever notification.id holds:
        // the parsed notification_id, or the starting value when none was parsed.
        int notificationId = notification.id;
        Iterator it = list.iterator();
        Object existing;
        do {
            if (!it.hasNext()) {
                existing = null;
                break;
            }
            existing = it.next();
        } while (((NotificationEntity) existing).id != notificationId);
        // A notification with the same id is only handled once
        if (existing == null) {
            // With an empty data map none of the fields below, time included, are filled, and the
            // notification goes on with only its id.
            if (!AppUtils.isNullOrEmpty(remoteMessage.getData())) {
                if (remoteMessage.getData().containsKey("title")) {
                    notification.title = helper.sanitize(remoteMessage.getData().get("title"));
                }
                if (remoteMessage.getData().containsKey("body")) {
                    notification.body = helper.sanitize(remoteMessage.getData().get("body"));
                }
                // textmsg is read after body, so when both keys arrive the unsanitized textmsg
                // replaces the sanitized body.
                if (remoteMessage.getData().containsKey("textmsg")) {
                    notification.body = remoteMessage.getData().get("textmsg");
                }
                if (remoteMessage.getData().containsKey("itemtype")) {
                    notification.itemType = remoteMessage.getData().get("itemtype");
                }
                if (remoteMessage.getData().containsKey("itemid")) {
                    notification.itemId = remoteMessage.getData().get("itemid");
                }
                if (remoteMessage.getData().containsKey("url")) {
                    notification.url = remoteMessage.getData().get("url");
                }
                if (remoteMessage.getData().containsKey("image")) {
                    notification.image = remoteMessage.getData().get("image");
                }
                if (remoteMessage.getData().containsKey("tile_type")) {
                    notification.tileType = remoteMessage.getData().get("tile_type");
                }
                // A blank notification_title falls back on fields already parsed, which is why
                // itemtype and title are read first: itemtype "0" reuses the title, and any other
                // or missing itemtype uses the fixed string.
                if (remoteMessage.getData().containsKey("notification_title")) {
                    if (AppUtils.isBlank(remoteMessage.getData().get("notification_title"))) {
                        if (Intrinsics.areEqual(notification.itemType, "0")) {
                            notification.notificationTitle = notification.title;
                        } else {
                            notification.notificationTitle = "Example Academy";
                        }
                    } else {
                        notification.notificationTitle = helper.sanitize(remoteMessage.getData().get("notification_title"));
                    }
                }
                if (remoteMessage.getData().containsKey("ongoing")) {
                    // Only the exact text "1" yields true; any other value, such as "true", yields
                    // false, and an absent key leaves the field unchanged.
                    notification.ongoing = Intrinsics.areEqual(remoteMessage.getData().get("ongoing"), "1");
                }
                if (remoteMessage.getData().containsKey("show_buy")) {
                    notification.showBuy = Intrinsics.areEqual(remoteMessage.getData().get("show_buy"), "1");
                }
                if (remoteMessage.getData().containsKey("phone_number")) {
                    notification.phoneNumber = remoteMessage.getData().get("phone_number");
                }
                if (remoteMessage.getData().containsKey("topic_url")) {
                    notification.topicUrl = remoteMessage.getData().get("topic_url");
                }
                if (remoteMessage.getData().containsKey("dismiss_after")) {
                    Object obj = remoteMessage.getData().get("dismiss_after");
                    Intrinsics.checkNotNull(obj);
                    // dismiss_after arrives in seconds and is stored in milliseconds, so "30"
                    // becomes 30000; a non-numeric value is logged and ignored.
                    try {
                        notification.dismissAfter = Long.parseLong((String) obj) * 1000;
                    } catch (NumberFormatException e) {
                        e.getLocalizedMessage();
                        AppLogger.trace();
                    }
                }
                if (remoteMessage.getData().containsKey("courseId")) {
                    notification.courseId = remoteMessage.getData().get("courseId");
                }
                if (remoteMessage.getData().containsKey("roomId")) {
                    notification.roomId = remoteMessage.getData().get("roomId");
                }
                if (remoteMessage.getData().containsKey("is_folder_wise")) {
                    notification.isFolderWise = remoteMessage.getData().get("is_folder_wise");
                }
                if (remoteMessage.getData().containsKey("notification_type")) {
                    notification.notificationType = remoteMessage.getData().get("notification_type");
                }
                // Receipt time in epoch milliseconds, stored as text.
                notification.time = String.valueOf(System.currentTimeMillis());
            }
            if (!AppUtils.isBlank(notification.topicUrl)) {
                String topicUrl = notification.topicUrl;
                // Counts slashes to pick the URL shape the slug filter handles; "/topics/algebra"
                // counts 2, and the split below gives "", "topics", "algebra", so the slug checked
                // is "algebra".
                int slashCount = 0;
                for (int index = 0; index < topicUrl.length(); index++) {
                    if (topicUrl.charAt(index) == '/') {
                        slashCount++;
                    }
                }
                // Topic notifications are only shown for subscribed slugs or app categories
                if (slashCount == 2) {
                    String topicUrl1 = notification.topicUrl;
                    Intrinsics.checkNotNullExpressionValue(topicUrl1, "getTopicUrl(...)");
                    String str2 = (String) StringsKt.split(topicUrl1, new String[]{"/"}, false, 0).get(2);
                    AppLogger.log();
                    Context context = helper.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Subscribed slugs come from a separate private preferences file under
                    // FIREBASE_SLUGS, not from helper.prefs; a missing or empty entry becomes an
                    // empty list, leaving only the appcategory test able to pass.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("example_academy", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getAppPreferences(...)");
                    LoginPrefs.getInstance();
                    Type type2 = new SlugListType().getType();
                    Intrinsics.checkNotNullExpressionValue(type2, "getType(...)");
                    List slugs = (List) new Gson().fromJson(sharedPreferences.getString("FIREBASE_SLUGS", null), type2);
                    if (AppUtils.isNullOrEmpty(slugs)) {
                        slugs = new ArrayList<>();
                    }
                    Intrinsics.checkNotNull(slugs);
                    // The segment must equal a stored slug or contain "appcategory"
                    // (case-sensitive); otherwise the method returns without showing or saving, so
                    // the id is not stored and a later push with the same id is checked again.
                    if (!CollectionsKt.contains((Iterable) slugs, str2) && !StringsKt.contains(str2, "appcategory", false)) {
                        return;
                    }
                    // Show runs before save, and save is given the list loaded at the start of
                    // this method.
                    helper.showNotification(notification);
                    helper.saveNotification(notification, list);
                    return;
                }
            }
            // Pushes with a blank topic URL, or one whose slash count is not 2, are shown and
            // saved with no slug filter.
            helper.showNotification(notification);
            helper.saveNotification(notification, list);
        }
    }

    @Override
    public final void onNewToken(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The changed flag goes into the default preferences of the LoginPrefs singleton's context
        // before the token is stored; apply writes asynchronously.
        PreferenceManager.getDefaultSharedPreferences(LoginPrefs.getInstance().context).edit().putBoolean("isTokenChanged", true).apply();
        LoginPrefs.getInstance().setFbToken(s);
    }
}
