/*
 * Builds a scrolling page for one quiz question, which must be set in the public question field
 * before the view is made. The page shows the question, "Answer: " with its answer, the solution
 * heading and the solution text, each rendered from HTML, then the solution image when one is
 * given. With no question the page is an empty scroll view.
 */
package fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.AppUtils;

import app.ui.BaseFragment;

/** One quiz question's full solution (ClickHandler opens it for the tapped question): the question, its answer, the solution's heading, text and image. */
public class FullSolutionFragment extends BaseFragment {
    public QuizQuestionsModel question;


    public FullSolutionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The question comes from a public field, not from the arguments, so a fragment whose
        // field was never set shows an empty page.
        if (question == null) {
            return new ScrollView(requireContext());
        }
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(24, 24, 24, 24);
        page.setBackgroundColor(0xFFFFFFFF);
        // A clickable page takes the taps made on it, so they do not reach views behind it.
        page.setClickable(true);
        text(page, question.getQuestion());
        text(page, "Answer: " + question.getAnswer());
        text(page, question.getSolutionHeading());
        text(page, question.getSolutionText());
        // The image view is added to the column first, and then AppUtils.loadImage fills it from
        // the solution image's address.
        if (!AppUtils.isNullOrEmpty(question.getSolutionImage())) {
            ImageView image = new ImageView(requireContext());
            page.addView(image);
            AppUtils.loadImage(requireContext(), image, question.getSolutionImage());
        }
        // A ScrollView holds a single child, so the whole column goes into it as one view.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(page);
        return scroll;
    }

    private void text(LinearLayout page, String html) {
        // A null or empty part adds no row, so a question without a heading leaves no blank gap.
        // The "Answer: " line is never empty because its prefix is always there.
        if (AppUtils.isNullOrEmpty(html)) return;
        TextView view = new TextView(requireContext());
        view.setPadding(0, 8, 0, 8);
        view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        page.addView(view);
    }
}
