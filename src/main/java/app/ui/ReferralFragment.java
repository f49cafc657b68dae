/*
 * Shows the learner's referral code and credits once the activity-scoped DashboardViewModel
 * returns the user details to setProfile. Share sends an invitation holding the code through the
 * system chooser.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import listeners.ProfileListener;

/** A course's refer tab: the learner's referral code and credits (the server's user details), and Share. */
public class ReferralFragment extends BaseFragment implements ProfileListener {
    private View view;
    /**
     * Empty until setProfile runs, so sharing before then sends the invitation without a code.
     */
    private String referCode = "";

    public ReferralFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_referral, container, false);
        view.findViewById(R.id.referral_share).setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Join me on " + getString(R.string.app_name) + " with my referral code " + referCode), "Share")));
        // Passes this fragment as the ProfileListener that receives setProfile with the result.
        new ViewModelProvider(requireActivity()).get(DashboardViewModel.class).getUserDetails(this);
        return view;
    }

    @Override
    public void setProfile(GeneralModel profile) {
        // Kept in a field because the Share button reads referCode when tapped, so it sends the
        // newest code.
        referCode = profile.getReferCode();
        ((TextView) view.findViewById(R.id.referral_code_text)).setText("Your referral code: " + referCode);
        ((TextView) view.findViewById(R.id.referral_credits_text)).setText("Referral credits: " + profile.getReferCredits());
    }
}
