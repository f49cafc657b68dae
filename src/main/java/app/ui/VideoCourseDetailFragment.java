package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiClickListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import bindings.PurchaseButtonHolder;
import databinding.BrokerFlowDialogBinding;
import listeners.ItemAccessListener;

/**
 * The details tab of a video course (the course its list selected): its name, description and
 * price, a request for access to it (MultiClickListener 15: the server records the request and the
 * home opens), and its purchase on a sheet that goes on to the order screen (MultiClickListener 16).
 */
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
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        purchaseViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        CourseModel course = courseViewModel.getSelectedCourse();
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(FragmentViews.text(requireContext(), course.getCourseName()));
        page.addView(FragmentViews.text(requireContext(), course.getCourseDescription()));
        page.addView(FragmentViews.text(requireContext(), getString(R.string.rupee_symbol) + course.getPrice()));
        Button access = new Button(requireContext());
        access.setId(R.id.request_btn);
        access.setText(R.string.request_access);
        access.setOnClickListener(new MultiClickListener(new PurchaseButtonHolder(page, access), this, course, 15));
        page.addView(access);
        Button buy = new Button(requireContext());
        buy.setId(R.id.buy_button);
        buy.setText(R.string.buy_now);
        buy.setOnClickListener(view -> showPurchaseSheet(course));
        page.addView(buy);
        return page;
    }

    /** The purchase sheet: proceeding goes on to the course's order screen. */
    public void showPurchaseSheet(CourseModel course) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        Button proceed = new Button(requireContext());
        proceed.setId(R.id.submit);
        proceed.setText(R.string.buy_now);
        proceed.setOnClickListener(new MultiClickListener(this, sheet, course, 16));
        sheet.setContentView(proceed);
        sheet.show();
    }
}
