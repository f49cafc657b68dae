package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;

public class VideoCourseDetailFragment extends BaseFragment {
    public int purchaseFlag;

    public void startIntent(Intent intent) {
        startActivity(intent);
    }


    public VideoCourseDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Video Course Detail");
    }
}
