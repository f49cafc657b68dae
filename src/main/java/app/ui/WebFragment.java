/*
 * Shows the web page whose URL is in the "url" argument, inside a WebView with JavaScript turned
 * on.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tornevo.core.R;

/** A web page (the "url" argument) in a web view. */
public class WebFragment extends BaseFragment {
    /**
     * The URL travels in the arguments bundle, so the fragment can load it again after it is
     * recreated.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }


    public WebFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the layout's root to be a WebView. It is inflated unattached because the
        // fragment manager adds the returned view itself.
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_web_page, container, false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(requireArguments().getString("url"));
        return webView;
    }
}
