/*
 * Lists up to two solution PDFs of a subjective test. Each row is titled with the test's title
 * plus ": Solutions" or ": Solutions (2)". A row appears only when its URL is non-empty, and
 * tapping it opens PdfViewerActivity with url, title and save_flag "1". With no model the page is
 * empty.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AppUtils;

import app.ui.BaseFragment;
import app.ui.FragmentViews;
import listeners.SubjectiveHost;

/** The subjective test's third tab, there when the test has solutions: its solution PDFs; a tap opens one in the viewer. */
public class SubjectiveListFragment extends BaseFragment {
    public SubjectiveHost host;
    public TestSubjectiveModel subjectiveModel;

    public SubjectiveListFragment() {
    }

    public SubjectiveListFragment(SubjectiveHost host, TestSubjectiveModel subjectiveModel) {
        this.host = host;
        this.subjectiveModel = subjectiveModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // The no-argument constructor leaves the model null, which gives an empty page.
        if (subjectiveModel != null) {
            addSolution(page, subjectiveModel.getTitle() + ": Solutions", subjectiveModel.getSolutionsPdf());
            // The second row's title carries a "(2)". For example, a test titled "Physics" gets
            // rows "Physics: Solutions" and "Physics: Solutions (2)".
            addSolution(page, subjectiveModel.getTitle() + ": Solutions (2)", subjectiveModel.getSolutionsPdf2());
        }
        return page;
    }

    private void addSolution(LinearLayout page, String title, String url) {
        // A null or empty URL adds no row, so a test with only a second PDF shows just that one
        // row.
        if (AppUtils.isNullOrEmpty(url)) return;
        TextView row = FragmentViews.text(requireContext(), title);
        row.setOnClickListener(view -> {
            Intent pdf = new Intent(requireContext(), PdfViewerActivity.class);
            pdf.putExtra("url", url);
            pdf.putExtra("title", title);
            // save_flag is passed as the string "1", not as a number or a boolean.
            pdf.putExtra("save_flag", "1");
            startActivity(pdf);
        });
        page.addView(row);
    }
}
