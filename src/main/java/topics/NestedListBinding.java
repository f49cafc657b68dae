package topics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver;
import com.tornevo.core.utils.AppUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Messaging topics kept as JSON lists of strings in the app's preferences: follows the topics
 * listed under a key, unfollows dropped ones, and records the kinds of items the user bought.
 */
public final class NestedListBinding {
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final Type listType = new TypeToken<ArrayList<String>>() {}.getType();
    private final TopicPrefs topicPrefs;

    public NestedListBinding(Context context) {
        this.context = context;
        this.prefs = AppUtils.getPreferences(context);
        this.preferences = prefs;
        this.topicPrefs = new TopicPrefs(context);
    }

    private List<String> getList(String key) {
        List<String> list = new Gson().fromJson(prefs.getString(key, null), listType);
        return list == null ? new ArrayList<>() : list;
    }

    /** Follows every topic listed under the key. */
    public void clearCache(String key) {
        for (String topic : getList(key)) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    public void clear(String key) {
        clearCache(key);
    }

    /** Lists the courses' topics under the key, unfollows those no longer listed and follows the rest. */
    public void saveList(String key, List<CourseModel> courses) {
        List<String> topics = new ArrayList<>();
        if (courses != null) {
            for (CourseModel course : courses) {
                topics.add("com.tornevo.lakshya_classes-" + course.getCourseSlug());
            }
        }
        List<String> dropped = new ArrayList<>(getList(key));
        dropped.removeAll(topics);
        removeCategories(dropped);
        saveCategories(key, topics);
    }

    /** Lists the topics under the key and follows them. */
    public void saveCategories(String key, List<String> topics) {
        prefs.edit().putString(key, new Gson().toJson(topics)).apply();
        clearCache(key);
    }

    /** Unfollows the topics. */
    public void removeCategories(List<String> topics) {
        for (String topic : topics) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    public void appendItems(List<String> topics) {
        removeCategories(topics);
    }

    /** Records that the user bought an item of this kind ("COURSE", "TEST_SERIES"...). */
    public void update(String type) {
        topicPrefs.addPurchasedType(type);
    }

    /**
     * Sets an alarm at each course's expiry (end of its expiry day, UTC+05:30) that shows its
     * notification; request codes "COURSE_EXPIRY_<id>" go to "COURSE_EXPIRY_REQUEST_CODES" so a
     * sign-out can cancel them.
     */
    public void scheduleAlarms(List<CourseModel> courses) {
        if (courses == null) return;
        SharedPreferences alarmPrefs = context.getSharedPreferences("sample_academy", Context.MODE_PRIVATE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<String> requestCodes = new ArrayList<>();
        for (CourseModel course : courses) {
            if (AppUtils.isBlank(course.getExpiryDate()) || "0000-00-00".equals(course.getExpiryDate())) continue;
            int code;
            try {
                code = Integer.parseInt(course.getId());
            } catch (NumberFormatException e) {
                continue;
            }
            long expiry = AppUtils.getMillis(course.getExpiryDate() + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"));
            if (expiry <= System.currentTimeMillis()) continue;
            Intent intent = new Intent(context, CourseExpiryNotificationReceiver.class);
            intent.putExtra("title", course.getCourseName());
            intent.putExtra("message", context.getString(R.string.expires_on) + " " + course.getExpiryDate());
            intent.putExtra("request_code", code);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, expiry, pendingIntent);
            requestCodes.add("COURSE_EXPIRY_" + code);
        }
        alarmPrefs.edit().putString("COURSE_EXPIRY_REQUEST_CODES", new Gson().toJson(requestCodes)).apply();
    }

    /** Forgets that the user bought an item of this kind. */
    public void reset(String type) {
        List<String> types = getList("PURCHASED_TYPES");
        if (types.remove(type)) {
            prefs.edit().putString("PURCHASED_TYPES", new Gson().toJson(types)).apply();
        }
    }
}
