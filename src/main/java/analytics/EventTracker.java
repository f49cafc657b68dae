package analytics;

import android.content.Context;
import android.os.Bundle;

/** Logs that the user opened an item: the first value (course id or paid flag), the kind of item and its id. */
public final class EventTracker {
    public final Context context;

    public EventTracker(Context context) {
        this.context = context;
    }

    public void logEvent(String value, EventType type, String itemId) {
        Bundle parameters = new Bundle();
        parameters.putString("value", value);
        parameters.putString("id", itemId);
        Analytics.getInstance(context).logEvent(parameters, type.name());
    }

    public void trackEvent(String value, EventType type, String itemId) {
        logEvent(value, type, itemId);
    }
}
