package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import android.net.Uri;
import android.content.Intent;
import android.content.Context;

public class ExamCategoryFragment extends BaseFragment {
    public Context fragmentContext;
    public FragmentActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
        hostActivity = getActivity();
    }

    /** Opens the invoice at this url in a browser. */
    public void openInvoice(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }


    public ExamCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Exam Category");
    }
}
