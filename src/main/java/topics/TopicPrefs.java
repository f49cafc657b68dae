package topics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The messaging topics kept in the app's preferences: the slugs the app follows
 * ("FIREBASE_SLUGS"), those subscribed with the push service ("SUBSCRIBED_FIREBASE_SLUGS"),
 * the kinds of items the user bought ("PURCHASED_TYPES") and the course group chats
 * ("COURSE_GROUP_CHAT"), each a JSON list of strings.
 */
public final class TopicPrefs {
    public final Context context;
    public final SharedPreferences prefs;

    public TopicPrefs(Context context) {
        this.context = context;
        this.prefs = AppUtils.getPreferences(context);
    }

    private List<String> getList(String key) {
        List<String> list = new Gson().fromJson(prefs.getString(key, null), new TypeToken<List<String>>() {}.getType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private void putList(String key, List<String> list) {
        prefs.edit().putString(key, new Gson().toJson(list)).apply();
    }

    public List<String> getFirebaseSlugs() {
        return getList("FIREBASE_SLUGS");
    }

    public List<String> getSubscribedSlugs() {
        return getList("SUBSCRIBED_FIREBASE_SLUGS");
    }

    /** Adds topic to the followed and the subscribed slugs, each once. */
    public void addSlug(String topic) {
        List<String> firebaseSlugs = getFirebaseSlugs();
        if (!firebaseSlugs.contains(topic)) {
            firebaseSlugs.add(topic);
            putList("FIREBASE_SLUGS", firebaseSlugs);
        }
        List<String> subscribedSlugs = getSubscribedSlugs();
        if (!subscribedSlugs.contains(topic)) {
            subscribedSlugs.add(topic);
            putList("SUBSCRIBED_FIREBASE_SLUGS", subscribedSlugs);
        }
    }

    /** Records that the user bought an item of this kind ("COURSE", "TEST_SERIES"...), once. */
    public void addPurchasedType(String type) {
        List<String> types = getList("PURCHASED_TYPES");
        if (!types.contains(type)) {
            types.add(type);
            putList("PURCHASED_TYPES", types);
        }
    }

    public void saveGroupChats(List<String> groupChats) {
        putList("COURSE_GROUP_CHAT", groupChats);
    }
}
