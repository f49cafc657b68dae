package pdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/pdf_pdf_downloader_4.xml. */
public final class Pdf_Downloader_4 implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView text;
    public android.widget.LinearLayout row;

    private Pdf_Downloader_4(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        text = rootView.findViewById(R.id.text);
        row = rootView.findViewById(R.id.row);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static Pdf_Downloader_4 bind(View view) {
        return new Pdf_Downloader_4(view);
    }

    public static Pdf_Downloader_4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Pdf_Downloader_4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pdf_pdf_downloader_4, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
