package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import listeners.CurrentAffairBytesListener;
import java.util.ArrayList;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

public class CurrentAffairBytesFragment extends BaseFragment {
    public CurrentAffairBytesListener callback;
    public CurrentAffairsViewModel viewModel;
    public int currentPosition;
    public boolean isLastPage;
    public final ArrayList<CurrentAffairBytesModel> bytes = new ArrayList<>();

    /** Adds a loaded page of bytes; an empty page marks the last one. */
    public void showBytes(ArrayList<CurrentAffairBytesModel> page) {
        if (page == null || page.isEmpty()) {
            isLastPage = true;
            return;
        }
        bytes.addAll(page);
    }


    public CurrentAffairBytesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Current Affair Bytes");
    }
}
