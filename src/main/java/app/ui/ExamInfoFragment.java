/*
 * Base page for an exam's tabs: it inflates a list with an empty view, reads "examid" and calls
 * load, which subclasses override to run another query. Results come back through the
 * FreeCoursesListener callbacks. Class lists go to setLiveClasses and subject lists to
 * setStudyClasses, and each replaces the adapter with a FreeClassAdapter in its own mode. noData
 * hides the list and shows the empty view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

import listeners.FreeCoursesListener;

/**
 * An exam's live tab ("examid"): its live classes as the free-class rows, which play a tapped
 * class. The exam's other tabs are this page with another load.
 */
public class ExamInfoFragment extends BaseFragment implements FreeCoursesListener {
    public String examId;
    /**
     * Public so that an overriding load in a subclass can query it; it is scoped to this fragment.
     */
    public FreeCoursesViewModel viewModel;
    private RecyclerView list;
    private View empty;

    public ExamInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_page, container, false);
        examId = requireArguments().getString("examid");
        list = view.findViewById(R.id.examPageList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        empty = view.findViewById(R.id.examPageEmpty);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // Called last, after list, empty and viewModel are set, because load and the callbacks it
        // triggers use them.
        load();
        return view;
    }

    /** Loads the exam's live classes. */
    public void load() {
        // The string chooses which set of classes comes back; the other tabs pass "0" and "2".
        viewModel.getLive(examId, "1", this);
    }

    @Override
    public void noData() {
        // The list is hidden, not emptied, so any adapter it already had stays attached.
        list.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFreeCourses(List<YoutubeClassExamListModel> courses) {
    }

    @Override
    public void setLiveClasses(List<FreeClassModel> classes) {
        // Mode 3 is used for class rows, while setStudyClasses uses mode 4 and also passes examId
        // for the subject rows.
        list.setAdapter(new FreeClassAdapter(requireActivity(), classes, 0, 3));
    }

    @Override
    public void setStudyClasses(List<YoutubeClassStudyModel> subjects) {
        list.setAdapter(new FreeClassAdapter(requireActivity(), subjects, examId, 4));
    }
}
