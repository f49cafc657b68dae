/*
 * Fills the help form's name, email and phone from the LoginPrefs singleton. On Submit it shows a
 * progress dialog and sends the fields through HelpViewModel.callHelp, passing itself as the
 * HelpListener. The spinner's selected item becomes the topic text, and the attachment argument is
 * always an empty string. setView, the listener's list callback, does nothing here.
 */
package fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import com.tornevo.core.R;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.HelpViewModel;
import databinding.FragmentHelpBinding;

import java.util.List;

import listeners.HelpListener;

/** The help form: the learner's contact fields (prefilled from the sign-in), a topic and a message, sent by HelpViewModel.callHelp. */
public class HelpFragment extends BaseFragment implements HelpListener {
    public String attachmentUrl = "";
    /**
     * Holds the progress dialog of the latest submit. Each tap on Submit replaces it with a new
     * dialog.
     */
    public Dialog dialog;
    public FragmentHelpBinding binding;
    public LoginPrefs loginManager;

    public HelpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelpBinding.inflate(inflater, container, false);
        loginManager = LoginPrefs.getInstance();
        binding.nameInput.setText(loginManager.getName());
        binding.emailInput.setText(loginManager.getEmailId());
        binding.phoneInput.setText(loginManager.getPhone());
        // This view model is scoped to the fragment, so it lasts only as long as this help screen.
        HelpViewModel helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        binding.getRoot().findViewById(R.id.help_submit).setOnClickListener(view -> {
            dialog = ProgressDialog.show(requireContext(), null, "Please wait...");
            // String.valueOf turns a spinner with no selection into the text "null", and that text
            // is sent as the topic.
            helpViewModel.callHelp(this, binding.nameInput.getText().toString(), binding.emailInput.getText().toString(),
                    binding.phoneInput.getText().toString(), String.valueOf(binding.topicSpinner.getSelectedItem()), "",
                    binding.messageInput.getText().toString());
        });
        return binding.getRoot();
    }

    @Override
    public void setView(List<UserHelpDataModel> list) {
    }
}
