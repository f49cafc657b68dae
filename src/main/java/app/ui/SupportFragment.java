package app.ui;

import fragments.HelpFragment;

/**
 * A course's support tab: the help form that the app's support page (AppUtils.openSupportPage) shows,
 * sent by HelpViewModel.callHelp.
 */
public class SupportFragment extends HelpFragment {

    public SupportFragment() {
    }
}
