package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/banner.xml. */
public final class BannerBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.Button actionButton;
    public android.widget.TextView actionText;
    public com.google.android.material.chip.Chip categoryChip;
    public android.widget.TextView commentText;
    public android.widget.TextView dateText;
    public androidx.cardview.widget.CardView examCard;
    public android.widget.ImageView lockIcon;
    public android.widget.ImageView logoImage;
    public android.widget.RelativeLayout messageLayout;
    public android.widget.TextView nameText;
    public androidx.cardview.widget.CardView pinnedCard;
    public androidx.cardview.widget.CardView rootCard;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView timeText;
    public android.widget.TextView titleText;
    public android.widget.TextView userNameText;

    private BannerBinding(View rootView) {
        root = (android.view.View) rootView;
        actionButton = rootView.findViewById(R.id.action_button_2);
        actionText = rootView.findViewById(R.id.action_text);
        categoryChip = rootView.findViewById(R.id.category_chip);
        commentText = rootView.findViewById(R.id.comment_text);
        dateText = rootView.findViewById(R.id.date_text);
        examCard = rootView.findViewById(R.id.exam_card);
        lockIcon = rootView.findViewById(R.id.lock_icon_3);
        logoImage = rootView.findViewById(R.id.logo_image);
        messageLayout = rootView.findViewById(R.id.message_layout);
        nameText = rootView.findViewById(R.id.name_text);
        pinnedCard = rootView.findViewById(R.id.pinned_card);
        rootCard = rootView.findViewById(R.id.root_card);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        timeText = rootView.findViewById(R.id.time_text);
        titleText = rootView.findViewById(R.id.title_text_7);
        userNameText = rootView.findViewById(R.id.user_name_text);
    }

    public BannerBinding(com.google.android.material.card.MaterialCardView a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, int a7) {
        root = (android.view.View) a0;
        actionText = a1;
        commentText = a2;
        dateText = a3;
        nameText = a4;
        timeText = a5;
        titleText = a6;
    }

    public BannerBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.ImageView a2, androidx.cardview.widget.CardView a3, android.widget.TextView a4, android.widget.Button a5, int a6) {
        root = (android.view.View) a0;
        actionText = a1;
        lockIcon = a2;
        examCard = a3;
        commentText = a4;
        actionButton = a5;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding(view);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
