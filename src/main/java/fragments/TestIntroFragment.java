package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.ui.BaseFragment;

/**
 * The test's intro page, shown when the terms dialog is off: the selected test's title, its
 * questions, marks and time (as the terms dialog shows them); its start button starts the test.
 */
public class TestIntroFragment extends BaseFragment {

    public TestIntroFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.fragment_test_intro, container, false);
        TestTitleModel title = new ViewModelProvider(requireActivity()).get(TestViewModel.class).getSelectedTestTitle();
        ((TextView) page.findViewById(R.id.testTitle)).setText(title.getTitle());
        ((TextView) page.findViewById(R.id.questionNumber)).setText(title.getQuestions() + " Questions");
        ((TextView) page.findViewById(R.id.mark)).setText(title.getMarks() + " Marks");
        // Section times ("30+45" or "30,45") are summed as the terms dialog does.
        int minutes = 0;
        for (String part : title.getTime().split("[+,]")) {
            if (!part.trim().isEmpty()) minutes += Integer.parseInt(part.trim());
        }
        ((TextView) page.findViewById(R.id.time)).setText(minutes + " " + getString(R.string.minutes));
        page.findViewById(R.id.start_test).setOnClickListener(view -> ((TestActivity) requireActivity()).killFragment());
        return page;
    }
}
