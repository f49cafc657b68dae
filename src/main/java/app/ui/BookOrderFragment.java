package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;

public class BookOrderFragment extends BaseFragment {
    public String selectedPostOffice = "";
    public databinding.AddressFormBinding binding;
    public Context activityContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activityContext = context;
    }


    public BookOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Book Order");
    }
}
