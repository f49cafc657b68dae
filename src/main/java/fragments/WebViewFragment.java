/*
 * Loads the page named by the "url" argument into a WebView that is the whole layout, with
 * JavaScript turned on. newInstance is how the fragment is given that argument.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tornevo.core.R;

import app.ui.BaseFragment;

/** A web page (the "url" argument) in a web view. */
public class WebViewFragment extends BaseFragment {
    /**
     * The URL is kept in the fragment's arguments, which Android restores when it recreates the
     * fragment.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }


    public WebViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_web_page, container, false);
        webView.getSettings().setJavaScriptEnabled(true);
        // requireArguments throws when the fragment was made with the bare constructor and no
        // arguments were set.
        webView.loadUrl(requireArguments().getString("url"));
        return webView;
    }
}
