package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import android.net.Uri;
import android.content.Intent;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;

import q1.PurchaseListener;
import screens.PurchaseHost;

public class ExamCategoryFragment extends MyPurchaseFragment implements PurchaseListener, PurchaseHost {
    public CourseViewModel viewModel;
    public CourseViewModel courseSelector;
    public Context fragmentContext;
    public FragmentActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
        hostActivity = getActivity();
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseSelector = viewModel;
    }

    /** Opens the invoice at this url in a browser. */
    public void openInvoice(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the certificate at this url in a browser. */
    @Override
    public void showCertificate(String certificateUrl) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(certificateUrl)));
    }


    public ExamCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Exam Category");
    }
}
