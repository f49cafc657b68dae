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
import com.tornevo.core.R;
import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.adapter.CurrentAffairBytesAdapter;

/**
 * Current affair bytes: one picture card a page in a vertical pager (ByteVerticalViewPager,
 * CurrentAffairBytesAdapter), the last loaded bytes first, then the server's, a page more when the
 * last card shows; a card with a link opens it.
 */
public class CurrentAffairBytesFragment extends BaseFragment implements CurrentAffairBytesListener {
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
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private CurrentAffairBytesAdapter adapter;


    public CurrentAffairBytesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ByteVerticalViewPager pager = (ByteVerticalViewPager) inflater.inflate(R.layout.fragment_current_affair_bytes, container, false);
        callback = this;
        adapter = new CurrentAffairBytesAdapter();
        adapter.activity = requireActivity();
        adapter.inflater = inflater;
        adapter.items = bytes;
        adapter.pagingListener = this;
        if (bytes.isEmpty()) viewModel.getByteList(callback);
        if (bytes.isEmpty()) viewModel.currentAffairBytes(callback, 0);
        pager.setAdapter(adapter);
        return pager;
    }
}
