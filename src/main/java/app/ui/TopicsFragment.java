package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

import q1.RecordedListener;

public class TopicsFragment extends BaseFragment implements RecordedListener {
    public String subjectId;
    public String courseId;
    public RecordedViewModel viewModel;
    public boolean isLoading;
    public final ArrayList<AllTopicModel> topics = new ArrayList<>();


    public TopicsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
    }

    @Override
    public void loading(boolean loading) {
        isLoading = loading;
    }

    /** Keeps the subject's loaded topics; a failed load (null) leaves none. */
    @Override
    public void setAllTopics(List<AllTopicModel> list) {
        topics.clear();
        if (list != null) topics.addAll(list);
    }

    @Override
    public void setAllConcept(String data) {
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> list) {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> list) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Topics");
    }
}
