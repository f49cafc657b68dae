package fragments;

import app.ui.TopicsFragment;

/** The videos and notes tabs of a course ("courseid"): its subjects, topics and their classes and notes, each opening in its player or viewer. */
public class ContentListFragment extends TopicsFragment {

    public ContentListFragment() {
    }
}
