package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ChatSearchFragment extends BaseFragment {
    public String searchQuery = "";
    public com.tornevo.core.utils.LoginPrefs loginPrefs;

    public void search(String query) {
        this.searchQuery = query;
    }


    public ChatSearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Chat Search");
    }
}
