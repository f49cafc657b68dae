package app.ui;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/** A course's demo tab ("courseid"): its free recorded classes, each opening in the player as a topic's classes do. */
public class DemoListFragment extends TopicsFragment {

    public DemoListFragment() {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> list) {
        setAllRecorded(list);
    }

    /** Loads the course's free classes instead of its subjects. */
    @Override
    public void load() {
        viewModel.getFreeContent(courseId, this, false);
    }
}
