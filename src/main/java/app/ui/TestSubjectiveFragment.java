/*
 * Shows the option buttons for the selected subjective test. It inflates a layout, looks up three
 * required TextViews and wraps them in SubjectiveOptionsBinding. It then reads the selected test
 * from a fragment-scoped ViewModel and attaches click listeners that receive that test along with
 * a kind number. Each solution button is shown only when its PDF link is present and the app
 * config allows solution PDFs. On each resume the fragment reports tab position 0 through
 * pagerBinding, which must be assigned before the fragment resumes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import common.SubjectiveOptionsBinding;
import config.AppConfig;
import listener.TabPositionListener;
import listeners.SubjectiveHost;
import views.ViewFinder;

public class TestSubjectiveFragment extends BaseFragment {
    public TabPositionListener pagerBinding;
    public SubjectiveOptionsBinding contentBinding;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;
    public SubjectiveHost host;

    public TestSubjectiveFragment() {}

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached. Its root is later cast to
        // LinearLayout for the binding.
        View view = layoutInflater.inflate(2131559003, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131361854;
        TextView mainButton = (TextView) ViewFinder.findChild(2131361854, view);
        // Each lookup that succeeds moves missingId on to the next id. If a lookup fails, the
        // exception below names the first missing view.
        if (mainButton != null) {
            missingId = 2131364690;
            TextView solutionButton2 = (TextView) ViewFinder.findChild(2131364690, view);
            if (solutionButton2 != null) {
                missingId = 2131364691;
                TextView solutionButton = (TextView) ViewFinder.findChild(2131364691, view);
                if (solutionButton != null) {
                    contentBinding = new SubjectiveOptionsBinding((LinearLayout) view, mainButton, solutionButton2, solutionButton);

                    // ViewModelProvider(this) ties the ViewModel to this fragment, so the selected
                    // test comes from that instance.
                    viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                    activity = (TestSubjectiveActivity) getActivity();

                    TestSubjectiveModel model = this.viewModel.getSelectedTestSubjective();

                    // The main button is always wired with kind 0, whatever the solution links
                    // hold.
                    contentBinding.mainButton.setOnClickListener(new TestSubjectiveClickListener(this, model, 0));

                    // The second solution PDF controls this button and kind 1. Both the link check
                    // and the config switch must pass, or the button is hidden with GONE.
                    if (!AppUtils.isNullOrEmpty(model.getSolutionsPdf2()) && AppConfig.showSolutionPdf()) {
                        contentBinding.solutionButton2.setVisibility(View.VISIBLE);
                        contentBinding.solutionButton2.setOnClickListener(new TestSubjectiveClickListener(this, model, 1));
                    } else
                        contentBinding.solutionButton2.setVisibility(View.GONE);

                    // The first solution PDF controls this button and kind 2, under the same two
                    // conditions.
                    if (!AppUtils.isNullOrEmpty(model.getSolutionsPdf()) && AppConfig.showSolutionPdf()) {
                        contentBinding.solutionButton.setVisibility(View.VISIBLE);
                        contentBinding.solutionButton.setOnClickListener(new TestSubjectiveClickListener(this, model, 2));
                    } else
                        contentBinding.solutionButton.setVisibility(View.GONE);

                    return (LinearLayout) contentBinding.root;
                }
            }
        }
        // Reached only when one of the three lookups returned null. The message uses the resource
        // name of that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so tab 0 is reported again each time the fragment comes back to
        // the foreground.
        pagerBinding.setTabPosition(0);
    }

    /**
     * The int argument is ignored. This constructor leaves the fragment in the same state as the
     * no-argument one.
     */
    public TestSubjectiveFragment(int i) {}
}
