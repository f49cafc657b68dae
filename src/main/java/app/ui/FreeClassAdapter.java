package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The first tab of the course subscription pager: the free classes. */
public class FreeClassAdapter extends BaseFragment {

    public FreeClassAdapter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Free Classes");
    }
}
