package router;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.utils.LoginPrefs;

/** Opens the screens that follow a purchase or a sign-out. */
public final class ActivityRouter {
    private final Context context;
    private final int kind;

    public ActivityRouter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Opens the purchased course's screen. */
    public void openPurchase(String id) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("isPurchased", "1");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Takes a fetched course list: a bought course among them marks the user as a course buyer. */
    public void route(java.util.List<com.tornevo.core.model.CourseModel> courses) {
        if (courses == null) return;
        for (com.tornevo.core.model.CourseModel course : courses) {
            if ("1".equals(course.getIsPaid())) {
                new topics.TopicPrefs(context).addPurchasedType("COURSE");
                return;
            }
        }
    }

    /** After a sign-up is stored: clears what the app cached for an earlier account. */
    public void navigate() {
        new session.SessionCleaner(context).clearSession();
    }

    /** Signs out: clears the sign-in and goes back to the start screen (the launcher screen). */
    public void clearSession() {
        new LoginPrefs(context).clearPreferences();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
