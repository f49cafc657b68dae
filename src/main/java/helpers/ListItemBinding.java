package helpers;

import android.content.Context;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import topics.NestedListBinding;

/** The user's purchase tags and course topics, kept in the app's preferences (see topics.NestedListBinding). */
public final class ListItemBinding {
    private final NestedListBinding topics;

    public ListItemBinding(Context context) {
        this.topics = new NestedListBinding(context);
    }

    /** Records that the user bought an item of this kind. */
    public void addPaidTag(String type) {
        topics.update(type);
    }

    /** Forgets that the user bought an item of this kind. */
    public void removePaidTag(String type) {
        topics.reset(type);
    }

    /** Lists the courses' topics under the key and follows them. */
    public void saveCourses(String key, List<CourseModel> courses) {
        topics.saveList(key, courses);
    }
}
