package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import databinding.BrokerFlowDialogBinding;
import q1.ItemAccessListener;

public class VideoCourseDetailFragment extends BaseFragment implements ItemAccessListener {
    public int purchaseFlag;
    public CourseViewModel courseViewModel;
    /** The fragment that receives the access request's answer; itself unless set otherwise. */
    public VideoCourseDetailFragment videoCourseDetailFragment = this;
    public BrokerFlowDialogBinding brokerBinding;
    public DashboardViewModel purchaseViewModel;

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
