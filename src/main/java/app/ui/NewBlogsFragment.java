package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import binding.ContentBinding;
import com.tornevo.core.adapter.ActivityClickListener2;
import com.tornevo.core.adapter.HomeListAdapter;

public class NewBlogsFragment extends BaseFragment implements ActivityClickListener2 {
    public ContentBinding binding;
    public HomeListAdapter adapter;


    public NewBlogsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "New Blogs");
    }
}
