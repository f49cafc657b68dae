package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/itembinding_detail_item.xml. */
public final class DetailItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RadioGroup durationLayout;
    public android.widget.TextView durationText;
    public android.widget.ImageView lockIcon;
    public android.widget.TextView pdfButton;
    public android.widget.RadioGroup playLayout;
    public android.widget.TextView secondPdfButton;
    public android.widget.ImageView thumbnail;
    public android.widget.RadioGroup timeAllowedLayout;
    public android.widget.TextView timeAllowedText;
    public android.widget.TextView title;

    private DetailItemBinding(View rootView) {
        root = (android.view.View) rootView;
        durationLayout = rootView.findViewById(R.id.duration_layout);
        durationText = rootView.findViewById(R.id.duration_text);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        playLayout = rootView.findViewById(R.id.play_layout);
        secondPdfButton = rootView.findViewById(R.id.second_pdf_button);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        timeAllowedLayout = rootView.findViewById(R.id.time_allowed_layout);
        timeAllowedText = rootView.findViewById(R.id.time_allowed_text);
        title = rootView.findViewById(R.id.title);
    }

    public DetailItemBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.TextView a2) {
        root = (android.view.View) a0;
        lockIcon = a1;
        durationText = a2;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DetailItemBinding bind(View view) {
        return new DetailItemBinding(view);
    }

    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.itembinding_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
