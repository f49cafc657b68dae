/*
 * Holds typed references to the views of one download list row: an action button with its label,
 * icon and loading GIF, a progress block with bar, percent, speed, status and remaining-time
 * texts, plus thumbnail, title, menu and expired views. The fields can be filled in two ways. The
 * private constructor looks each one up by id under the inflated root. The public constructor
 * takes views a caller already has. Only root is final, so the other fields can be replaced after
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/item_download.xml. */
public final class ItemDownloadBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    /**
     * These fields are not final, so code holding the binding can swap a view reference later.
     * Nothing here keeps them in step with the view tree.
     */
    public android.widget.LinearLayout actionButton;
    public android.widget.TextView actionButtonText;
    public android.widget.LinearLayout progressLayout;
    public android.widget.TextView expiredView;
    public android.widget.TextView iconLabel;
    public android.widget.ImageView actionIcon;
    /**
     * The loading indicator is a GifImageView from the android-gif-drawable library, not a plain
     * ImageView.
     */
    public pl.droidsonroids.gif.GifImageView loadingGif;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView menuButton;
    public android.widget.ProgressBar progressBar;
    public android.widget.TextView speedText;
    public android.widget.TextView statusText;
    public android.widget.TextView percentText;
    public android.widget.TextView titleText;
    public android.widget.TextView timeRemainingText;

    /**
     * Fields are matched to the generic ids as listed here. For example, actionButton comes from
     * R.id.layout and percentText from R.id.tv_progress. Any id missing from the layout leaves its
     * field null.
     */
    private ItemDownloadBinding(View rootView) {
        // Throws ClassCastException if the layout's top element is not a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        actionButton = rootView.findViewById(R.id.layout);
        actionButtonText = rootView.findViewById(R.id.text_view);
        progressLayout = rootView.findViewById(R.id.second_layout);
        expiredView = rootView.findViewById(R.id.second_text);
        iconLabel = rootView.findViewById(R.id.third_text);
        actionIcon = rootView.findViewById(R.id.action_view);
        loadingGif = rootView.findViewById(R.id.gif_view);
        thumbnail = rootView.findViewById(R.id.second_image);
        menuButton = rootView.findViewById(R.id.fourth_text);
        progressBar = rootView.findViewById(R.id.progress_bar_4);
        speedText = rootView.findViewById(R.id.fifth_text);
        statusText = rootView.findViewById(R.id.sixth_text);
        percentText = rootView.findViewById(R.id.tv_progress);
        titleText = rootView.findViewById(R.id.txt_progress);
        timeRemainingText = rootView.findViewById(R.id.ninth_text);
    }

    /**
     * Arguments map by position: a0 is root, then a1 to a15 follow the field order from
     * actionButton to timeRemainingText. Swapping two arguments of the same type compiles but
     * binds the wrong widgets. Nothing is looked up or checked, so nulls are stored as given.
     */
    public ItemDownloadBinding(android.widget.LinearLayout a0, android.widget.LinearLayout a1, android.widget.TextView a2, android.widget.LinearLayout a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.ImageView a6, pl.droidsonroids.gif.GifImageView a7, android.widget.ImageView a8, android.widget.TextView a9, android.widget.ProgressBar a10, android.widget.TextView a11, android.widget.TextView a12, android.widget.TextView a13, android.widget.TextView a14, android.widget.TextView a15) {
        root = a0;
        actionButton = a1;
        actionButtonText = a2;
        progressLayout = a3;
        expiredView = a4;
        iconLabel = a5;
        actionIcon = a6;
        loadingGif = a7;
        thumbnail = a8;
        menuButton = a9;
        progressBar = a10;
        speedText = a11;
        statusText = a12;
        percentText = a13;
        titleText = a14;
        timeRemainingText = a15;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ItemDownloadBinding bind(View view) {
        return new ItemDownloadBinding(view);
    }

    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the inflater can still derive layout params from parent.
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
