package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of the row held by RootBindingViewHolder: its LinearLayout root. */
public final class PdfDownloader implements ViewBinding {
    public final LinearLayout root;

    private PdfDownloader(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PdfDownloader bind(View view) {
        return new PdfDownloader((LinearLayout) view);
    }
}
