package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.adapter.TestTitleHandler;
import com.tornevo.core.model.TestTitleModel;
import java.util.ArrayList;
import java.util.List;

public class PagedListFragment extends TestListFragment {
    /** The fragment that handles this list's clicks; itself unless set otherwise. */
    public PagedListFragment testTitleFragmentListener = this;
    public boolean isLoading;
    public TestTitleHandler recyclerAdapter;
    public List recyclerList = new ArrayList();
    public TestTitleModel startedAttempt;

    public void startAttempt(TestTitleModel model) {
        this.startedAttempt = model;
    }

    /** The page's items as a new list for the adapter. */
    public static List toItemList(List items) {
        return new ArrayList(items);
    }


    public PagedListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Paged List");
    }
}
