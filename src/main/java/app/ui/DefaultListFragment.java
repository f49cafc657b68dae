/*
 * Lists a course's classes as live-video rows. onCreateView reads courseid, prepares the list and
 * its empty view, creates a LiveUpcomingViewModel scoped to this fragment, and calls load(), which
 * subclasses override to fetch other class sets. Results come back through the listener callbacks,
 * and each one installs a new LiveVideoAdapter over a copy of the list. Only setPreviousLive and
 * noData switch between the list and its empty view.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.LiveUpcomingListener;
import listeners.RecordSelectionStore;

/**
 * A course's live and upcoming classes ("courseid") as the live-video rows: a live or recorded class
 * opens in its player, an upcoming one says that it has not started.
 */
public class DefaultListFragment extends BaseFragment implements LiveUpcomingListener, RecordSelectionStore {
    /**
     * onCreateView overwrites this from the "courseid" argument, so any value set before that is
     * replaced; the arguments must be present, or requireArguments throws.
     */
    public String courseId;
    public LiveUpcomingViewModel viewModel;
    private RecyclerView list;
    private View empty;

    public DefaultListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_page, container, false);
        courseId = requireArguments().getString("courseid");
        list = view.findViewById(R.id.examPageList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        empty = view.findViewById(R.id.examPageEmpty);
        // Fragment scope gives each tab its own view model and its own selected record.
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // load runs only after list and empty exist, because its callbacks write to both.
        load();
        return view;
    }

    /** Loads the course's live and upcoming classes. */
    public void load() {
        viewModel.getLiveUpcomingClass(courseId, this);
    }

    @Override
    public void noData(boolean none) {
        // The list and the empty view are always set to opposite visibility.
        list.setVisibility(none ? View.GONE : View.VISIBLE);
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLiveModel(List<LiveVideoModel> classes) {
        setVideos(classes);
    }

    @Override
    public void setPreviousLive(List<LiveVideoModel> classes) {
        // Both null and an empty list count as no data; the adapter is still replaced, with an
        // empty list.
        noData(classes == null || classes.isEmpty());
        setVideos(classes);
    }

    @Override
    public void loadingData(boolean loading) {
    }

    @Override
    public void setRecords(List<LiveVideoModel> classes) {
        setVideos(classes);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // The selected record is kept in this fragment's view model.
        viewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setVideos(List<LiveVideoModel> classes) {
        // A null list becomes an empty adapter, and each call builds a new Dialog for the adapter
        // to use.
        list.setAdapter(new LiveVideoAdapter(requireActivity(), classes == null ? new ArrayList() : new ArrayList(classes), new Dialog(requireActivity()), false, this));
    }
}
