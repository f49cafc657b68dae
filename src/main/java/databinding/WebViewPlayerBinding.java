package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/web_view_player.xml. */
public final class WebViewPlayerBinding implements ViewBinding {
    public final android.view.View root;
    public ProgressSectionBinding progressSection;
    public android.webkit.WebView webView;

    private WebViewPlayerBinding(View rootView) {
        root = (android.view.View) rootView;
        progressSection = ProgressSectionBinding.bind(rootView.findViewById(R.id.progress_section));
        webView = rootView.findViewById(R.id.web_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static WebViewPlayerBinding bind(View view) {
        return new WebViewPlayerBinding(view);
    }

    public static WebViewPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.web_view_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
