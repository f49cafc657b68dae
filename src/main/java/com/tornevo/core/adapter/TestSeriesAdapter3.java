/*
 * Shows test series in a RecyclerView, binding each non-null TestSeriesModel to a row and each
 * null entry to a placeholder row that gets no binding. The constructor initializes AppConfig and
 * reads four display settings from it once, so every row this adapter binds uses the same flags
 * and button label. Binding fills the title, a free and paid test count derived from four numeric
 * strings, the logo, an optional offer-price block with the original price struck through, click
 * listeners, alternating row colours and an optional expiry date. The list is held as given and
 * read on every call.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.textview.MaterialTextView;
import com.tornevo.core.utils.StringConcat;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import bindings.TestSeriesItemBinding;
import config.AppConfig;

public final class TestSeriesAdapter3 extends RecyclerView.Adapter {
    public final Activity activity;
    public final boolean enableFlag;
    public final List items;
    public final String buttonLabel;
    public final boolean showOfferPrice;
    public final boolean showExpiryDate;
    
    public TestSeriesAdapter3(@NotNull
    Activity activity, @NotNull
    List items) {
        super();
        this.searchType = "";
        // AppConfig is initialized before any of its getters is read below.
        AppConfig.initialize();
        this.enableFlag = AppConfig.isEnabled();
        this.buttonLabel = AppConfig.getButtonLabel();
        this.showOfferPrice = AppConfig.isOfferPriceShown();
        this.showExpiryDate = AppConfig.isExpiryDateShown();
        this.items = items;
        this.activity = activity;
        // searchType ends as "SEARCH" for every instance; the empty value set earlier is replaced
        // before the constructor returns.
        this.searchType = "SEARCH";
    }
    public String searchType;
    
    // A null item is shown as the placeholder row (type 1)
    @Override()
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return 1;
        }
        return 0;
    }
    
    @NotNull()
    @Override()
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull()
    ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Type 0 rows use TestSeriesViewHolder3; every other type gets the empty placeholder
            // holder.
            return new TestSeriesViewHolder3(ActivityUtils.inflateLayout(parent, 2131558807, parent, false));
        }
        return new EmptyViewHolder(ActivityUtils.inflateLayout(parent, 2131559074, parent, false));
    }
    
    @Override()
    public void onBindViewHolder(@NotNull()
    RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the list instead of tested on the holder, so the cast below
        // relies on the entry at this position being non-null both when the row was created and
        // now.
        if (getItemViewType(position) != 1) {
            TestSeriesViewHolder3 viewHolder = (TestSeriesViewHolder3) holder;
            TestSeriesModel model = (TestSeriesModel) items.get(position);
            TestSeriesItemBinding binding = viewHolder.binding;
            binding.titleText.setText(model.getTitle());
            String freeTest = model.getFreeTest();
            View itemView = viewHolder.itemView;
            // Counts are shown only when all four count strings are non-null and non-empty.
            // Otherwise testCountText is cleared. A string that is not an integer makes
            // parseInt throw NumberFormatException.
            if (freeTest != null && model.getTotalTestTitle() != null && model.getFreeTestpdf() != null
                    && model.getPaidTestpdf() != null && !model.getFreeTest().isEmpty()
                    && !model.getTotalTestTitle().isEmpty() && !model.getFreeTestpdf().isEmpty()
                    && !model.getPaidTestpdf().isEmpty()) {
                // freeCount is free tests plus free PDFs, the total is total tests plus paid PDFs,
                // and paidCount is that total minus freeCount; e.g. free 2, free PDFs 1, total 10
                // and paid PDFs 3 give freeCount 3, total 13 and paidCount 10.
                int freeTestCount = Integer.parseInt(model.getFreeTest());
                int freeCount = Integer.parseInt(model.getFreeTestpdf()) + freeTestCount;
                int paidPdfCount = Integer.parseInt(model.getPaidTestpdf());
                int totalCount = Integer.parseInt(model.getTotalTestTitle()) + paidPdfCount;
                int freeTestCountAgain = Integer.parseInt(model.getFreeTest());
                int paidCount = totalCount - (Integer.parseInt(model.getFreeTestpdf()) + freeTestCountAgain);
                // Shows how many free and paid tests the series has
                if (freeCount == 0 && paidCount == 0) {
                    binding.testCountText.setText("");
                } else if (freeCount == 0) {
                    // With no free tests only the paid count and its label show, e.g. 10 followed
                    // by the paid label.
                    binding.testCountText.setText(paidCount + " " + itemView.getResources().getString(2132018339));
                } else if (paidCount == 0) {
                    // With no paid tests only the free count and its label show.
                    binding.testCountText.setText(freeCount + " " + itemView.getResources().getString(2132017745));
                } else {
                    // With both counts non-zero the text is the free count, a free label, the paid
                    // count and the paid label, separated by spaces; this free label is a
                    // different string resource from the one in the free-only case.
                    binding.testCountText.setText(freeCount + " " + itemView.getResources().getString(2132017746) + " "
                            + paidCount + " " + itemView.getResources().getString(2132018339));
                }
            } else {
                binding.testCountText.setText("");
            }
            AppUtils.loadImage(itemView.getContext(), binding.logoImage, model.getLogo());
            Button actionButton = (Button) binding.actionButton;
            // Both buttons are hidden on every bind and nothing in this method shows them again,
            // so a recycled row never keeps them visible from an earlier item.
            actionButton.setVisibility(View.GONE);
            View root = (LinearLayout) binding.root;
            root.getContext();
            actionButton.setText(this.buttonLabel);
            actionButton.setEnabled(true);
            View secondaryButton = (Button) binding.secondaryButton;
            secondaryButton.setVisibility(View.GONE);
            View itemLayout = (LinearLayout) binding.itemLayout;
            itemLayout.setEnabled(true);
            boolean showOfferPrice = this.showOfferPrice;
            View priceLayout = (LinearLayout) binding.priceLayout;
            // The offer block needs the flag on, isPaid() equal to "0" and an offer price above
            // zero. A null or non-numeric offer price makes parseDouble throw.
            if (showOfferPrice && "0".equals(model.isPaid()) && Double.parseDouble(model.getOfferPrice()) > 0) {
                priceLayout.setVisibility(View.VISIBLE);
                String offerPrice = StringConcat.concat(AppUtils.getString(2132018465), " ",
                        model.getOfferPrice());
                binding.offerPriceText.setText(offerPrice);
                // The prices are compared as numbers: only a price above the offer shows the
                // struck-through original, e.g. 999 against 499, while an equal or lower price
                // hides it.
                double price = Double.parseDouble(model.getPrice());
                double offer = Double.parseDouble(model.getOfferPrice());
                TextView priceText = binding.priceText;
                if (price > offer) {
                    // Original price is shown struck through
                    priceText.setVisibility(View.VISIBLE);
                    // BufferType.SPANNABLE is what allows getText to be cast to Spannable; the
                    // span covers the whole text with flag 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE.
                    StrikethroughSpan span = new StrikethroughSpan();
                    priceText.setText(StringConcat.concat(AppUtils.getString(2132018465), " ",
                            model.getPrice()), TextView.BufferType.SPANNABLE);
                    ((Spannable) priceText.getText()).setSpan(span, 0, priceText.getText().toString().length(), 33);
                } else {
                    priceText.setVisibility(View.GONE);
                }
            } else {
                priceLayout.setVisibility(View.GONE);
            }
            // The secondary button and the logo get separate TestSeriesClickListener3 instances,
            // and only the logo's is given the holder as well.
            secondaryButton.setOnClickListener(new TestSeriesClickListener3(this, model));
            TestSeriesClickListener3 logoListener = new TestSeriesClickListener3(this, viewHolder, model);
            binding.logoImage.setOnClickListener(logoListener);
            itemLayout.setOnClickListener(new HolderClickListener(viewHolder, 2));
            EmptyClickListener2 defaultListener = new EmptyClickListener2();
            ((LinearLayout) binding.extraLayout).setOnClickListener(defaultListener);
            actionButton.setOnClickListener(new MultiClickListener2(12, viewHolder, model));
            // Row colours alternate by position parity and are set on every bind, so a recycled
            // row follows its new position.
            if (position % 2 == 0) {
                itemLayout.setBackgroundColor(ContextCompat.getColor(root.getContext(), 2131100985));
            } else {
                itemLayout.setBackgroundColor(ContextCompat.getColor(root.getContext(), 2131099710));
            }
            boolean showExpiryDate = this.showExpiryDate;
            MaterialTextView expiryText = (MaterialTextView) binding.expiryDateText;
            // The expiry date shows only with the flag on, a non-null expiry date and getIsPaid()
            // equal to "1"; the offer block above tests isPaid() against "0" instead.
            if (showExpiryDate && model.getExpiryDate() != null && model.getIsPaid() != null && "1".equals(model.getIsPaid())) {
                expiryText.setText("Expiry Date: " + AppUtils.formatDate(model.getExpiryDate()));
                expiryText.setVisibility(View.VISIBLE);
            } else {
                // The text is cleared as well as hidden, so a recycled row carries no date from
                // its earlier item.
                expiryText.setText("");
                expiryText.setVisibility(View.GONE);
            }
        }
    }
    
    @Override()
    public int getItemCount() {
        return items.size();
    }
}
