/*
 * Builds the referral screen from activity_referral. Back finishes, and the copy, share and invite
 * buttons get ReferralClickListener with kinds 0, 1 and 2. It then asks the dashboard view model
 * for user details. The ProfileListener callback setProfile stores the referral code and fills in
 * the code and credits text. The static click handlers all read referCode, so they use whatever
 * value setProfile last stored.
 */
package com.tornevo.core.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.GeneralModel;

import listeners.ProfileListener;

/**
 * Refer a friend: the learner's referral code and referral credits from the server's user details
 * (DashboardViewModel.getUserDetails); the code is copied, shared, or sent as an invite by SMS.
 */
public class ReferralActivity extends CustomAppCompatActivity implements ProfileListener {
    /**
     * Keeps its initial value until setProfile replaces it; copy, share and invite all read this
     * field.
     */
    private String referCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        findViewById(R.id.referral_back).setOnClickListener(view -> finish());
        findViewById(R.id.referral_copy).setOnClickListener(new ReferralClickListener(this, 0));
        findViewById(R.id.referral_share).setOnClickListener(new ReferralClickListener(this, 1));
        findViewById(R.id.referral_invite).setOnClickListener(new ReferralClickListener(this, 2));
        // The answer arrives later through setProfile, which relies on the views set up above
        // already being in place.
        dashboardViewModel.getUserDetails(this);
    }

    @Override
    public void setProfile(GeneralModel profile) {
        // A later profile replaces the stored code, and the text views follow it.
        referCode = profile.getReferCode();
        ((TextView) findViewById(R.id.referral_code_text)).setText("Your referral code: " + referCode);
        ((TextView) findViewById(R.id.referral_credits_text)).setText("Referral credits: " + profile.getReferCredits());
    }

    private String inviteText() {
        // Share and invite send this same sentence; the app name comes from resources, so it
        // follows the build's app_name.
        return "Join me on " + getString(R.string.app_name) + " with my referral code " + referCode;
    }

    public static void onCopyCodeClick(ReferralActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("referral code", activity.referCode));
        // The toast confirms the copy, because the clipboard change is otherwise invisible.
        Toast.makeText(activity, "Referral code copied", Toast.LENGTH_SHORT).show();
    }

    public static void onShareClick(ReferralActivity activity, View view) {
        // ACTION_SEND with text/plain offers the invite to any app that accepts plain text; the
        // chooser lists them under the title Share.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.inviteText());
        activity.startActivity(Intent.createChooser(send, "Share"));
    }

    public static void onInviteClick(ReferralActivity activity, View view) {
        // An smsto: URI with no number opens an SMS app's compose screen with sms_body filled in,
        // leaving the recipient to the user.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", activity.inviteText()));
    }
}
