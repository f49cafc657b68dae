/*
 * Loads a subjective test, by the "id" extra when there is one, and pages its tabs once it
 * arrives. setView sets the title and builds the tab adapter only on the first call, passing
 * whether the test has a solutions PDF. refresh reloads the selected test, and setView then keeps
 * the adapter it already has. Each TestSubjectiveFragment attached after onCreate registers the
 * listener gets this activity as its pagerBinding. Through that, setTabPosition can switch the
 * pager.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SubjectiveTabsAdapter;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.ui.TestSubjectiveFragment;
import databinding.TestSubjectiveBinding;
import listener.TabPositionListener;
import listener.ViewInflater;
import listeners.SubjectiveHost;

/** The Subjective Test screen: loads the test (by the "id" extra, or the one selected before) and its result, then pages its tabs (a third for its solutions when it has them). */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements ViewInflater, SubjectiveHost, TabPositionListener {
    public TestSubjectiveBinding binding;
    public TestSubjectiveViewModel testSubjectiveViewModel;

    /**
     * Gives the activity's binding, which is null before onCreate sets it.
     */
    public static TestSubjectiveBinding getBinding(TestSubjectiveActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestSubjectiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        // Any TestSubjectiveFragment attached from here on, such as the pager's tabs, gets this
        // activity.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            if (fragment instanceof TestSubjectiveFragment) ((TestSubjectiveFragment) fragment).pagerBinding = this;
        });
        testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        String id = getIntent().getStringExtra("id");
        // An id in the intent takes precedence over the previously selected test.
        if (id != null) testSubjectiveViewModel.getTestSubjectiveAttemptById(this, id);
        else testSubjectiveViewModel.getTestSubjectiveAttempt(this);
    }

    @Override
    public void setView(TestSubjectiveModel testSubjectiveModel) {
        ((TextView) findViewById(R.id.screenTitle)).setText(testSubjectiveModel.getTitle());
        // The adapter is built once. Later calls, such as after refresh, only update the title, so
        // the number of tabs fixed by the first load stays the same.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(new SubjectiveTabsAdapter(getSupportFragmentManager(), getLifecycle(), this,
                    !AppUtils.isNullOrEmpty(testSubjectiveModel.getSolutionsPdf()), testSubjectiveModel));
        }
    }

    @Override
    public void refresh() {
        // Reloads through getTestSubjectiveAttempt, not by the "id" extra.
        testSubjectiveViewModel.getTestSubjectiveAttempt(this);
    }

    @Override
    public void setTabPosition(int position) {
        // position is a page index of the tab adapter.
        binding.viewPager.setCurrentItem(position);
    }
}
