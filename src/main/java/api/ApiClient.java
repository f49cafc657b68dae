package api;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of a FolderChatAdapter row held by ItemViewHolder8: just its root view. */
public final class ApiClient implements ViewBinding {
    public final View root;

    private ApiClient(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ApiClient bind(View view) {
        return new ApiClient(view);
    }
}
