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

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import listeners.PurchaseListener;
import screens.PurchaseHost;

/** The purchases page (MyPurchaseActivity's): the list of MyPurchaseFragment, its invoices and certificates. */
public class ExamCategoryFragment extends MyPurchaseFragment implements PurchaseListener, PurchaseHost, listeners.PurchaseItemListener {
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

    /** Loads the signed-in learner's purchases; the no-purchases text waits for them. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.purchasesEmpty).setVisibility(View.GONE);
        viewModel.getMyPurchases(this);
    }

    /** Opens the invoice at this url on the invoice screen. */
    public void openInvoice(String url) {
        showInvoice(url);
    }

    /** Opens the certificate at this url in a browser. */
    @Override
    public void showCertificate(String certificateUrl) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(certificateUrl)));
    }


    public ExamCategoryFragment() {
    }
}
