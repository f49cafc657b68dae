package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import binding.ContentBinding;

public class NewBlogsFragment extends BaseFragment {
    public ContentBinding binding;


    public NewBlogsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "New Blogs");
    }
}
