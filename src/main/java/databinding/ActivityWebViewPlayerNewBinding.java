/*
 * Binds the web-view player layout: bind finds the progress bar and web view by id under a given
 * root, and inflate builds the layout, optionally attaches it, then binds it. Either field is null
 * if the layout lacks that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_web_view_player_new.xml. */
public final class ActivityWebViewPlayerNewBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View progressBar;
    public android.view.View webView;

    private ActivityWebViewPlayerNewBinding(View rootView) {
        root = (android.view.View) rootView;
        progressBar = rootView.findViewById(R.id.progress_bar);
        webView = rootView.findViewById(R.id.web_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityWebViewPlayerNewBinding bind(View view) {
        return new ActivityWebViewPlayerNewBinding(view);
    }

    public static ActivityWebViewPlayerNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_web_view_player_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
