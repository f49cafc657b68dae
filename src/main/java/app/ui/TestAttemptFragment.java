package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ClickDispatchListener;
import com.tornevo.core.adapter.MultiClickListener;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import databinding.TestPasswordDialogBinding;

/**
 * A subject's tests tab ("isPurchased", "subjectId"): the selected test series' titles as
 * TestTitleHandler rows. A test with a password asks for it before the attempt starts; a finished
 * test offers its result, shown once it is published.
 */
public class TestAttemptFragment extends TestListFragment {
    /** The fragment that handles this list's clicks; itself unless set otherwise. */
    public TestAttemptFragment testTitleFragmentListener = this;

    public String isPurchased;
    public String subjectId;
    public boolean isSingleTab;
    public TestTitleModel startedAttempt;

    /** The password was right: the attempt starts. */
    public void startAttempt(TestTitleModel model) {
        this.startedAttempt = model;
        super.getTestAttemptsCount(model, false);
    }


    public TestAttemptFragment() {
    }

    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt) {
        if (isReattempt || AppUtils.isNullOrEmpty(testTitleModel.getPassword())) {
            super.getTestAttemptsCount(testTitleModel, isReattempt);
            return;
        }
        Dialog dialog = new Dialog(requireContext());
        TestPasswordDialogBinding binding = TestPasswordDialogBinding.inflate(getLayoutInflater(), null, false);
        binding.root.findViewById(R.id.password_submit).setOnClickListener(new ClickDispatchListener(binding, testTitleModel, dialog, this, 5));
        dialog.setContentView(binding.root);
        dialog.show();
    }

    @Override
    public boolean offerResult(TestTitleModel testTitleModel) {
        showResultDialog(testTitleModel, dialog -> new MultiClickListener(testTitleModel, this, dialog, 12));
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return seriesTitles();
    }
}
