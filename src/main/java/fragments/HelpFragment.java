package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;

import app.ui.BaseFragment;
import app.ui.FragmentViews;
import com.tornevo.core.utils.LoginPrefs;
import databinding.FragmentHelpBinding;

public class HelpFragment extends BaseFragment {
    public String attachmentUrl = "";
    public Dialog dialog;
    public FragmentHelpBinding binding;
    public LoginPrefs loginManager;


    public HelpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Help");
    }
}
