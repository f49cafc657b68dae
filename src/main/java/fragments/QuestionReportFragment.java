/*
 * Shows a question's text, with its HTML reduced to plain text, above a Report button. The button
 * opens a dialog with three issue rows and a note field. Tapping a row highlights only that row,
 * stores its label in questionId and sets a shared one-element flag. Submit passes the fragment,
 * that flag, the note and the dialog to ClickDispatchListener with code 8. The TestViewModel comes
 * from the activity unless the caller has set one.
 */
package fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.adapter.ClickDispatchListener;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

/**
 * A question (set by the caller) with its Report button: the report dialog takes one of three
 * issues and a note, and sends them for the question (ClickDispatchListener 8).
 */
public class QuestionReportFragment extends BaseFragment {
    /**
     * When this fragment fetches the view model itself, it is scoped to the activity, so this is
     * the same instance the activity's other fragments get.
     */
    public TestViewModel viewModel;
    public QuizQuestionsModel question;
    /** The issue chosen in the report dialog. */
    public String questionId;

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this may
     * only be called while attached.
     */
    public Context getFragmentContext() {
        return requireContext();
    }

    public QuestionReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is fetched only when the caller has not already set one.
        if (viewModel == null) viewModel = new ViewModelProvider(requireActivity()).get(TestViewModel.class);
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // toString drops the HTML markup, and trim removes the line breaks that the paragraph tags
        // leave at the ends.
        if (question != null) page.addView(FragmentViews.text(requireContext(), Html.fromHtml(question.getQuestion()).toString().trim()));
        Button report = new Button(requireContext());
        report.setText("Report");
        report.setOnClickListener(view -> showReportDialog());
        page.addView(report);
        return page;
    }

    /** One of three issues (the chosen one is highlighted), a note, and Submit. */
    public Dialog showReportDialog() {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The flag is a one-element array so the row lambdas can change it. It stays false until a
        // row is tapped, and ClickDispatchListener receives this same array.
        Boolean[] selected = {false};
        EditText note = new EditText(context);
        TextView[] issues = {FragmentViews.text(context, "Wrong Question"), FragmentViews.text(context, "Wrong Answer"), FragmentViews.text(context, "Other")};
        for (TextView issue : issues) {
            issue.setOnClickListener(view -> {
                // Only the tapped row stays highlighted. For example, tapping "Other" after "Wrong
                // Answer" clears the "Wrong Answer" highlight.
                for (TextView other : issues) other.setSelected(other == issue);
                // The row's own label becomes the stored value. For example, tapping "Wrong
                // Answer" stores "Wrong Answer".
                questionId = issue.getText().toString();
                selected[0] = true;
            });
            content.addView(issue);
        }
        content.addView(note);
        Button submit = new Button(context);
        submit.setText("Submit");
        submit.setOnClickListener(new ClickDispatchListener(this, selected, note, dialog, 8));
        content.addView(submit);
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }
}
