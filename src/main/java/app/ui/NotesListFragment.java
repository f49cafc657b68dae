package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;

import listeners.RecordedUpcomingListener;

/**
 * A course's recorded classes to come ("courseid"), asked of the server (getUpcomingClasses). The
 * reply's model carries no classes in this version, so the tab shows the no-data line once it is in.
 */
public class NotesListFragment extends BaseFragment implements RecordedUpcomingListener {
    public boolean loading;
    public RecordedUpcomingDataModel upcoming;
    private View empty;

    public NotesListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_page, container, false);
        empty = view.findViewById(R.id.examPageEmpty);
        new ViewModelProvider(this).get(RecordedUpcomingViewModel.class).getRecordedUpcomingClasses(this, requireArguments().getString("courseid"));
        return view;
    }

    @Override
    public void loadingData(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void noData(boolean none) {
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showData(RecordedUpcomingDataModel model) {
        upcoming = model;
        noData(true);
    }
}
