package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.QuizTitleClickListener2;
import com.tornevo.core.adapter.TeacherContentAdapter;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import handlers.QuizTitleHandler;
import listeners.DynamicLinkListener;
import ui.CourseQuizScreen;

/**
 * A course's quiz tab ("courseid"): the course's quizzes (getCourseQuiz) as the quiz title rows,
 * open between their start and end; a tapped quiz is kept as the chosen one and can be shared.
 */
public class ReferralFragment extends BaseFragment implements CourseQuizScreen, QuizTitleHandler, QuizTitleClickListener2, DynamicLinkListener {
    public QuizTitleModel selectedQuiz;
    private RecyclerView list;

    public ReferralFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        new ViewModelProvider(this).get(CourseQuizViewModel.class).getCourseQuiz(this, requireArguments().getString("courseid"));
        return list;
    }

    @Override
    public void setQuizTitles(List<QuizTitleModel> quizzes) {
        TeacherContentAdapter adapter = new TeacherContentAdapter(0);
        adapter.items = quizzes == null ? new ArrayList() : new ArrayList(quizzes);
        adapter.host = this;
        adapter.listener = this;
        adapter.context = this;
        adapter.dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
        list.setAdapter(adapter);
    }

    @Override
    public void storeQuizTitle(QuizTitleModel quizTitleModel) {
        selectedQuiz = quizTitleModel;
    }

    @Override
    public void handleQuizTitle(QuizTitleModel quizTitleModel) {
        selectedQuiz = quizTitleModel;
    }

    @Override
    public void onQuizTitleSelected(QuizTitleModel quizTitleModel) {
        selectedQuiz = quizTitleModel;
    }

    @Override
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        new ViewModelProvider(requireActivity()).get(DynamicLinksViewModel.class).generateDynamicLink(this, dynamicLinkModel);
    }

    @Override
    public void shareWithoutLink(String title) {
        AppUtils.shareText(requireContext(), title);
    }
}
