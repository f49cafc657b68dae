/*
 * Shows a course's installments as cards and marks the ones the hosting CourseInstallmentActivity
 * currently has selected. Each bind writes the number, the rupee price, and either an expiry date
 * (paid) or a validity period (unpaid). It then styles the card from three inputs: the activity's
 * selected list, the paid flag and the can-select flag. Clicks go to ActionClickListener mode 14
 * with the installment, this adapter and the binding. The two style helpers are public and static.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import databinding.CardBinding;

public final class InstallmentAdapter extends RecyclerView.Adapter {
    public final List installments;

    public final CourseInstallmentActivity activity;

    public InstallmentAdapter(List list, CourseInstallmentActivity courseInstallmentActivity) {
        this.installments = list;
        this.activity = courseInstallmentActivity;
    }

    /**
     * Selected look: the frame gets a drawable background, the four views go to full alpha, and
     * the card takes the selected colour, which the colour step in the bind also uses for selected
     * cards.
     */
    public static void applySelectedStyle(CardBinding cardBinding) {
        View frame = (FrameLayout) cardBinding.frame;
        View root = (CardView) cardBinding.root;
        Resources resources = root.getResources();
        // newTheme returns a fresh theme with no style applied, so the drawable resolves against
        // that theme rather than the activity's.
        Resources.Theme theme = root.getResources().newTheme();
        frame.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, 2131231891, theme));
        ((TextView) cardBinding.titleText).setAlpha(1.0f);
        ((TextView) cardBinding.priceText).setAlpha(1.0f);
        ((TextView) cardBinding.detailText).setAlpha(1.0f);
        ((ImageView) cardBinding.icon).setAlpha(1.0f);
        int color = androidx.core.content.ContextCompat.getColor(root.getContext(), 2131099725);
        ((CardView) cardBinding.card).setCardBackgroundColor(color);
    }

    /**
     * Default look: the frame background is removed, the views are at full alpha, and the card
     * takes the base colour.
     */
    public static void applyDefaultStyle(CardBinding cardBinding) {
        ((FrameLayout) cardBinding.frame).setBackground(null);
        ((TextView) cardBinding.titleText).setAlpha(1.0f);
        ((TextView) cardBinding.priceText).setAlpha(1.0f);
        ((TextView) cardBinding.detailText).setAlpha(1.0f);
        ((ImageView) cardBinding.icon).setAlpha(1.0f);
        int color = androidx.core.content.ContextCompat.getColor(((CardView) cardBinding.root).getContext(), 2131100985);
        ((CardView) cardBinding.card).setCardBackgroundColor(color);
    }

    @Override
    public final int getItemCount() {
        return this.installments.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Returning the position as the view type gives each row its own type, so RecyclerView only
     * reuses a holder for the same position.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageCardViewHolder imageCardViewHolder = (ImageCardViewHolder) viewHolder;
        List list = this.installments;
        CourseInstallationModel courseInstallationModel = (CourseInstallationModel) list.get(i);
        CardBinding cardBinding = imageCardViewHolder.binding;
        ((TextView) cardBinding.titleText).setText("Installment No : " + courseInstallationModel.getInsNo());
        String priceLabel = "Price : "
                + NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(courseInstallationModel.getInsPrice());
        TextView priceText = (TextView) cardBinding.priceText;
        priceText.setText(priceLabel);
        int insIspaid = courseInstallationModel.getInsIspaid();
        TextView detailText = (TextView) cardBinding.detailText;
        // A paid installment shows its expiry date when it has one and hides the line otherwise.
        if (insIspaid == 1) {
            if (!AppUtils.isNullOrEmpty(courseInstallationModel.getInsExpiryDate())) {
                detailText.setVisibility(View.VISIBLE);
                detailText.setText("Expiry Date : " + AppUtils.formatDate(courseInstallationModel.getInsExpiryDate()));
            } else {
                detailText.setVisibility(View.GONE);
            }
        } else if (!AppUtils.isNullOrEmpty(courseInstallationModel.getInsValidity())) {
            detailText.setVisibility(View.VISIBLE);
            // The last installment reads "Full Validity" whatever its value. Others need an
            // integer validity: "1" gives "Validity : 1 month" and "3" gives "Validity : 3
            // months", while a non-integer throws NumberFormatException.
            if (i == list.size() - 1) {
                detailText.setText("Full Validity");
            } else {
                detailText.setText("Validity : " + courseInstallationModel.getInsValidity() + " " + (Integer.parseInt(courseInstallationModel.getInsValidity()) > 1 ? "months" : "month"));
            }
        } else {
            detailText.setVisibility(View.GONE);
        }
        // Selection takes precedence over the can-select flag; a card that is neither selected nor
        // selectable gets no style call here.
        if (this.activity.getSelectedInstallments().contains(courseInstallationModel)) {
            applySelectedStyle(cardBinding);
        } else if (courseInstallationModel.getInsCanselect() == 1) {
            applyDefaultStyle(cardBinding);
        }
        int insIspaid1 = courseInstallationModel.getInsIspaid();
        CardView card = (CardView) cardBinding.card;
        View titleText = (TextView) cardBinding.titleText;
        ImageView icon = (ImageView) cardBinding.icon;
        View root = (CardView) cardBinding.root;
        // This runs after the selection styling. For paid or selectable cards it resets the card
        // colour to the base colour, except that a selected card keeps the selected colour.
        if (insIspaid1 == 1) {
            // Paid cards load a bundled image into the icon.
            Glide.with(root.getContext()).load(Integer.valueOf(2131232230)).into(icon);
            titleText.setAlpha(1.0f);
            priceText.setAlpha(1.0f);
            detailText.setAlpha(1.0f);
            icon.setAlpha(1.0f);
            card.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(root.getContext(), this.activity.getSelectedInstallments().contains(courseInstallationModel) ? 2131099725 : 2131100985));
        } else if (courseInstallationModel.getInsCanselect() == 1) {
            titleText.setAlpha(1.0f);
            priceText.setAlpha(1.0f);
            detailText.setAlpha(1.0f);
            icon.setAlpha(1.0f);
            card.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(root.getContext(), this.activity.getSelectedInstallments().contains(courseInstallationModel) ? 2131099725 : 2131100985));
        }
        // Set on every bind, replacing the listener left by the holder's previous binding.
        root.setOnClickListener(new ActionClickListener(courseInstallationModel, this, cardBinding, 14));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageCardViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131558686, viewGroup, false, "inflate(...)"));
    }
}
