package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/cards_card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView detailText;
    public android.widget.FrameLayout frame;
    public android.widget.ImageView icon;
    public android.widget.RadioGroup placeholder;
    public android.widget.TextView priceText;
    public de.hdodenhof.circleimageview.CircleImageView roomImage;
    public android.widget.TextView roomName;
    public android.widget.TextView timeText;
    public android.widget.TextView titleText;

    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        card = rootView.findViewById(R.id.card);
        detailText = rootView.findViewById(R.id.detail_text);
        frame = rootView.findViewById(R.id.frame);
        icon = rootView.findViewById(R.id.icon);
        placeholder = rootView.findViewById(R.id.placeholder);
        priceText = rootView.findViewById(R.id.price_text);
        roomImage = rootView.findViewById(R.id.room_image);
        roomName = rootView.findViewById(R.id.room_name);
        timeText = rootView.findViewById(R.id.time_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    public CardBinding(android.widget.TextView a0, android.widget.TextView a1, android.widget.RelativeLayout a2, android.widget.ProgressBar a3, android.widget.ImageView a4) {
        root = (android.view.View) a0;
        detailText = a1;
        icon = a4;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cards_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
