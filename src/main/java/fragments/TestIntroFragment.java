package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

/** The test's intro page, shown when the terms dialog is off; its start button starts the test. */
public class TestIntroFragment extends BaseFragment {

    public TestIntroFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = FragmentViews.page(this, "Test Intro");
        Button start = new Button(requireContext());
        start.setId(R.id.start_test);
        start.setText(R.string.start_test);
        start.setOnClickListener(view -> ((TestActivity) requireActivity()).killFragment());
        page.addView(start);
        return page;
    }
}
