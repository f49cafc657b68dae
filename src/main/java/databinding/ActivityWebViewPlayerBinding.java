package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_web_view_player.xml. */
public final class ActivityWebViewPlayerBinding implements ViewBinding {
    public final android.view.View root;
    public DownloadProgressLayoutBinding downloadProgressLayout;

    private ActivityWebViewPlayerBinding(View rootView) {
        root = (android.view.View) rootView;
        downloadProgressLayout = DownloadProgressLayoutBinding.bind(rootView.findViewById(R.id.download_progress_layout));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityWebViewPlayerBinding bind(View view) {
        return new ActivityWebViewPlayerBinding(view);
    }

    public static ActivityWebViewPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_web_view_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
