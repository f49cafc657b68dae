package listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Click that closes the screen holding the fragment (kind 13: the unpaid live class preview). */
public final class DialogDismissListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public DialogDismissListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
