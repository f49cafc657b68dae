package config;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import topics.TopicPrefs;

/**
 * Follows messaging topics for the signed-in user: a followed topic is kept in the topic slugs,
 * which decide the topic messages the app shows (and which logout unsubscribes).
 */
public final class TopicSubscriber {
    private final TopicPrefs topicPrefs;

    public TopicSubscriber(Context context) {
        this.topicPrefs = new TopicPrefs(context);
    }

    public void subscribe(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
        topicPrefs.addSlug(topic);
    }
}
