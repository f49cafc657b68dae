/*
 * Shows a course's subjects, topics and recorded classes as three stacked lists in one layout,
 * each filled by a RecordedViewModel callback. onCreateView reads "courseid", finds the lists and
 * calls load. The subjects come back in setCourseSubjects. A tapped subject's topics arrive in
 * setAllTopics, which also clears the records list. A tapped topic asks getAllRecorded with the
 * course, the subjectId field and the topic id. The classes then arrive in setAllRecorded.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AllRecordAdapter;
import com.tornevo.core.adapter.PurchasedItemsAdapter;
import com.tornevo.core.adapter.TopicAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.RecordedListener;
import screen.RecordListHost;

/**
 * A course's subjects ("courseid"); a tapped subject shows its topics, a tapped topic its
 * recorded classes, and a tapped class opens in the player once its details are fetched.
 */
public class TopicsFragment extends BaseFragment implements RecordedListener {
    /**
     * The topic click lambda reads this field when the tap happens, so the value set at that
     * moment is the one sent with the request.
     */
    public String subjectId;
    public String courseId;
    public RecordedViewModel viewModel;
    public boolean isLoading;
    /**
     * This same list instance is handed to every TopicAdapter and is cleared and refilled in
     * place, never replaced.
     */
    public final ArrayList<AllTopicModel> topics = new ArrayList<>();
    private RecyclerView subjectList, topicList, recordList;
    private TextView empty;
    private AllRecordAdapter recordAdapter;


    public TopicsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, not to its activity, so it is not shared with
        // other fragments of the same screen.
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
    }

    @Override
    public void loading(boolean loading) {
        // Only the flag is kept; nothing in this fragment shows or hides a progress view from it.
        isLoading = loading;
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> list) {
        // A null list is treated as empty, so a failed load shows the empty view rather than
        // throwing.
        List<MyCourseStudyModel> subjects = list == null ? new ArrayList<>() : list;
        subjectList.setAdapter(new PurchasedItemsAdapter(requireActivity(), subjects, this));
        empty.setVisibility(subjects.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Keeps the subject's loaded topics; a failed load (null) leaves none. */
    @Override
    public void setAllTopics(List<AllTopicModel> list) {
        topics.clear();
        if (list != null) topics.addAll(list);
        TopicAdapter adapter = new TopicAdapter();
        adapter.topics = topics;
        adapter.context = requireContext();
        // A tap on a topic loads that topic's recorded classes, passing null as the fourth
        // argument, and the answer returns through setAllRecorded.
        adapter.listener = topicId -> viewModel.getAllRecorded(courseId, subjectId, topicId, null, this);
        topicList.setAdapter(adapter);
        // The records of a topic chosen earlier are cleared, so they never show under a new
        // subject's topics.
        recordList.setAdapter(null);
    }

    @Override
    public void setAllConcept(String data) {
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {
        // The host serves as two of the adapter's collaborators. It gets the adapter only after
        // the adapter exists, since each refers to the other.
        RecordListHost host = new RecordListHost(this, this);
        recordAdapter = new AllRecordAdapter(host, new Dialog(requireActivity()), requireContext(), host, null, requireActivity());
        host.adapter = recordAdapter;
        // A null list leaves the new adapter's records empty.
        if (list != null) recordAdapter.records.addAll(list);
        recordList.setAdapter(recordAdapter);
    }

    @Override
    public void setFreeContent(List<AllRecordModel> list) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topics, container, false);
        // requireArguments throws IllegalStateException when the fragment has no arguments, while
        // a missing key only leaves courseId null.
        courseId = requireArguments().getString("courseid");
        subjectList = list(view, R.id.topicsSubjects);
        topicList = list(view, R.id.topicsTopics);
        recordList = list(view, R.id.topicsRecords);
        empty = view.findViewById(R.id.topicsEmpty);
        // load runs after the lists are found, because its callbacks set adapters on them.
        load();
        return view;
    }

    /** Loads the course's subjects. */
    public void load() {
        viewModel.getCourseSubjects(courseId, this);
    }

    /**
     * Gives each list a vertical LinearLayoutManager so it can show its adapter's rows.
     */
    private RecyclerView list(View view, int id) {
        RecyclerView list = view.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        return list;
    }
}
