/*
 * Holds the views of one recorded-session item: a card, thumbnail, title, date, duration, lock and
 * played icons, and several layouts. bind and inflate find every view by id, and a public
 * constructor accepts the views directly, so a caller that already has them skips the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/record_item_layout.xml. */
public final class RecordItemLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public com.google.android.material.card.MaterialCardView card;
    public android.widget.TextView dateText;
    public android.view.View durationLayout;
    public android.widget.TextView durationText;
    public android.view.View liveLayout;
    public android.widget.ImageView lockIcon;
    public android.view.View playLayout;
    public android.view.View playedIcon;
    public android.widget.ImageView thumbnail;
    public android.view.View timeAllowedLayout;
    public android.widget.TextView timeAllowedText;
    public android.widget.TextView titleText;

    /**
     * Every id is searched under rootView; an id absent from the layout leaves its field null, and
     * a view of the wrong class under an id throws ClassCastException on assignment.
     */
    private RecordItemLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        card = rootView.findViewById(R.id.card);
        dateText = rootView.findViewById(R.id.date_text);
        durationLayout = rootView.findViewById(R.id.duration_layout);
        durationText = rootView.findViewById(R.id.duration_text);
        liveLayout = rootView.findViewById(R.id.live_layout);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        playLayout = rootView.findViewById(R.id.play_layout);
        playedIcon = rootView.findViewById(R.id.played_icon);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        timeAllowedLayout = rootView.findViewById(R.id.time_allowed_layout);
        timeAllowedText = rootView.findViewById(R.id.time_allowed_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * Assigns the given views to fields without any lookup: a0 becomes both root and card, a1
     * dateText, a2 durationLayout, a3 lockIcon, a5 liveLayout, a6 playedIcon, a7 durationText, a8
     * playLayout, a9 titleText, a10 timeAllowedText, a11 timeAllowedLayout and a12 thumbnail. The
     * argument order differs from the field order; for example, the eighth argument, a7, is the
     * duration text.
     */
    public RecordItemLayoutBinding(com.google.android.material.card.MaterialCardView a0, android.widget.TextView a1, android.widget.LinearLayout a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.LinearLayout a5, android.widget.ImageView a6, android.widget.TextView a7, android.widget.LinearLayout a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.ImageView a12) {
        root = (android.view.View) a0;
        // The card is also the root, so getRoot returns the card itself for bindings built through
        // this constructor.
        card = a0;
        dateText = a1;
        durationLayout = a2;
        lockIcon = a3;
        liveLayout = a5;
        playedIcon = a6;
        durationText = a7;
        playLayout = a8;
        titleText = a9;
        timeAllowedText = a10;
        timeAllowedLayout = a11;
        thumbnail = a12;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static RecordItemLayoutBinding bind(View view) {
        return new RecordItemLayoutBinding(view);
    }

    public static RecordItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.record_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
