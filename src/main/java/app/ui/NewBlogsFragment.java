/*
 * Inflates the blogs layout, binds it, and loads the posts from a fragment-scoped
 * CurrentAffairsViewModel, passing itself as the NewBlogsListener that receives them.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import binding.ContentBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ActivityClickListener2;
import com.tornevo.core.adapter.HomeListAdapter;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import listener.NewBlogsListener;

/** The blogs: the server's posts (CurrentAffairsViewModel.getNewBlogs) as HomeListAdapter's blog cards; a card opens its post in the web view, pulling down reloads them. */
public class NewBlogsFragment extends BaseFragment implements ActivityClickListener2, NewBlogsListener {
    public ContentBinding binding;
    public HomeListAdapter adapter;


    public NewBlogsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContentBinding.bind(inflater.inflate(R.layout.fragment_new_blogs, container, false));
        CurrentAffairsViewModel viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        // A pull reissues the same request as the first load below, with the same listener.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getNewBlogs(this));
        // The first load runs at once, without waiting for a pull.
        viewModel.getNewBlogs(this);
        return binding.getRoot();
    }
}
