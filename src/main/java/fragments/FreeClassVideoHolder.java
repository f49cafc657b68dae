package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

/** A subject's free class videos tab. */
public class FreeClassVideoHolder extends BaseFragment {
    public String isPurchased;
    public String subjectId;
    public String type;

    public FreeClassVideoHolder() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Free Class Videos");
    }
}
