/*
 * Shows test series rows. Each row has a title, test counts, logo, offer and full price, details
 * and buy buttons, an expiry date and an optional animated badge. Display switches are read from
 * AppConfig in every constructor and stored as final fields. Null list entries become a second
 * view type that binds nothing. openTestSeries passes a chosen series to one of two places, picked
 * by source: the TestSeriesHost and PaymentListener, or, for the search constructor, the activity
 * cast to QuizSeriesHost.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.BannerClickListener;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;
import config.AppConfig;
import databinding.BannerItemBinding;
import listeners.DynamicLinkListener;
import listeners.PaymentListener;
import listeners.QuizSeriesHost;
import listeners.TestSeriesHost;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter {
    public final List items;
    /**
     * Empty for the callback constructors and "SEARCH" for the activity constructor.
     * openTestSeries branches on it and does nothing for any other value.
     */
    public String source;
    /**
     * Set only by the search constructor. openTestSeries casts it to QuizSeriesHost, so the
     * activity must implement that interface.
     */
    public Activity activity;

    public TestSeriesCallback listener;

    public PaymentListener navigator;
    public DynamicLinkListener shareHandler;

    public TestSeriesHost testSeriesState;
    /**
     * Read from AppConfig once, so a config change reaches only adapters created afterwards.
     */
    public final boolean showPurchaseTag;
    public final boolean showBuyButton;
    public final String buttonLabel;
    public final boolean showOfferPrice;
    public final boolean showExpiry;

    public TestSeriesAdapter2(ArrayList items, TestSeriesCallback listener, PaymentListener navigator, TestSeriesHost testSeriesState, DynamicLinkListener shareHandler) {
        this.source = "";
        this.showPurchaseTag = AppConfig.isPurchaseTagEnabled();
        this.showBuyButton = AppConfig.isBuyButtonEnabled();
        this.buttonLabel = AppConfig.getBuyButtonLabel();
        this.showOfferPrice = AppConfig.isOfferPriceEnabled();
        this.showExpiry = AppConfig.isExpiryEnabled();
        this.listener = listener;
        this.items = items;
        this.navigator = navigator;
        this.testSeriesState = testSeriesState;
        this.shareHandler = shareHandler;
    }

    /**
     * Starts with its own empty list, so rows appear only after items are added to it.
     */
    public TestSeriesAdapter2(TestSeriesCallback listener, PaymentListener navigator, TestSeriesHost testSeriesState, DynamicLinkListener shareHandler) {
        this.source = "";
        this.showPurchaseTag = AppConfig.isPurchaseTagEnabled();
        this.showBuyButton = AppConfig.isBuyButtonEnabled();
        this.buttonLabel = AppConfig.getBuyButtonLabel();
        this.showOfferPrice = AppConfig.isOfferPriceEnabled();
        this.showExpiry = AppConfig.isExpiryEnabled();
        this.listener = listener;
        this.items = new ArrayList();
        this.navigator = navigator;
        this.testSeriesState = testSeriesState;
        this.shareHandler = shareHandler;
    }

    /**
     * Search mode: listener, navigator, testSeriesState and shareHandler stay null, and the empty
     * source is overwritten with "SEARCH".
     */
    public TestSeriesAdapter2(Activity activity, List items) {
        this.source = "";
        this.showPurchaseTag = AppConfig.isPurchaseTagEnabled();
        this.showBuyButton = AppConfig.isBuyButtonEnabled();
        this.buttonLabel = AppConfig.getBuyButtonLabel();
        this.showOfferPrice = AppConfig.isOfferPriceEnabled();
        this.showExpiry = AppConfig.isExpiryEnabled();
        this.items = items;
        this.activity = activity;
        this.source = "SEARCH";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 is a real series row. Any other type, which is 1 for null entries, gets the empty
        // layout.
        if (viewType == 0) return new AdVisibilityViewHolder(ActivityUtils.inflateLayout(viewGroup, 2131558807, viewGroup, false));
        return new EmptyViewHolder(ActivityUtils.inflateLayout(viewGroup, 2131559074, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A null slot has nothing to bind, and its holder is not a row holder.
        if (getItemViewType(i) == 1) { return; }
        AdVisibilityViewHolder holder = (AdVisibilityViewHolder) viewHolder;
        TestSeriesModel item = (TestSeriesModel) this.items.get(i);

        // True for an unpaid series (isPaid "0") whose offer price is above zero. getOfferPrice
        // must parse as an integer, or parseInt throws. For example, "0" with offer "499" gives
        // true, and offer "0" gives false.
        boolean isOfferPriceEnabled = item.getIsPaid().equals("0") && Integer.parseInt(item.getOfferPrice()) > 0;
        BannerItemBinding binding = holder.binding;
        TextView title = binding.title;
        title.setText(item.getTitle());
        // Counts are set only when all four strings are present and non-empty. Otherwise testCount
        // is cleared.
        if (item.getFreeTest() != null &&
                item.getTotalTestTitle() != null &&
                item.getFreeTestpdf() != null &&
                item.getPaidTestpdf() != null &&
                !item.getFreeTest().isEmpty() &&
                !item.getTotalTestTitle().isEmpty() &&
                !item.getFreeTestpdf().isEmpty() &&
                !item.getPaidTestpdf().isEmpty()) {
            // Free count is free tests plus free PDFs; paid count is the rest of the total
            int i2 = Integer.parseInt(item.getFreeTest()) + Integer.parseInt(item.getFreeTestpdf());
            // Example: freeTest 2, freeTestpdf 1, totalTestTitle 10 and paidTestpdf 3 give a free
            // count of 3 and a paid count of (3+10)-3 = 10.
            int parseInt = (Integer.parseInt(item.getPaidTestpdf()) + Integer.parseInt(item.getTotalTestTitle())) - (Integer.parseInt(item.getFreeTest()) + Integer.parseInt(item.getFreeTestpdf()));
            // Both zero leaves the text blank. If one is zero, only the other count shows with its
            // label. If both are nonzero, the free count comes first, then the paid count.
            if (i2 == 0 && parseInt == 0) {
                binding.testCount.setText("");
            } else if (i2 == 0) {
                binding.testCount.setText(parseInt + " " + holder.itemView.getResources().getString(2132018339));
            } else if (parseInt == 0) {
                binding.testCount.setText(i2 + " " + holder.itemView.getResources().getString(2132017745));
            } else {
                binding.testCount.setText(i2 + " " + holder.itemView.getResources().getString(2132017746) + " " + parseInt + " " + holder.itemView.getResources().getString(2132018339));
            }
        } else {
            binding.testCount.setText("");
        }

        AppUtils.loadImage(holder.itemView.getContext(), binding.logo, item.getLogo());

        // Its visibility depends only on isOfferPriceEnabled. The label comes from config, and the
        // button is re-enabled on each bind because holders are reused.
        Button buyButton = (Button) binding.buyButton;
        buyButton.setVisibility(isOfferPriceEnabled ? View.VISIBLE : View.GONE);
        binding.root.getContext();
        buyButton.setText(buttonLabel);
        buyButton.setEnabled(true);

        Button detailsButton = (Button) binding.detailsButton;
        // Showing the details button also disables rowLayout; otherwise the row stays enabled and
        // the button is hidden.
        if (showBuyButton && isOfferPriceEnabled) {
            detailsButton.setVisibility(View.VISIBLE);
            binding.rowLayout.setEnabled(false);
        } else {
            detailsButton.setVisibility(View.GONE);
            binding.rowLayout.setEnabled(true);
        }

        LinearLayout offerLayout = (LinearLayout) binding.offerLayout;
        // Needs the config switch plus the same unpaid and positive-offer test used for
        // isOfferPriceEnabled.
        if (showOfferPrice && "0".equals(item.isPaid()) && Integer.parseInt(item.getOfferPrice()) > 0) {
            offerLayout.setVisibility(View.VISIBLE);

            TextView offerPrice = binding.offerPrice;
            offerPrice.setText(com.tornevo.core.utils.StringConcat.concat(AppUtils.getString(2132018465), " ", item.getOfferPrice()));

            // Both prices must parse as numbers. The struck-through full price shows only when it
            // is greater than the offer: 999 against 499 shows it, and 499 against 499 hides it.
            double actualPrice = Double.parseDouble(item.getPrice());
            double discountedPrice = Double.parseDouble(item.getOfferPrice());

            TextView mrpPrice = binding.mrpPrice;
            if (actualPrice > discountedPrice) {
                mrpPrice.setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // SPANNABLE makes getText return a Spannable, so the following cast holds, and the
                // strikethrough covers the whole text.
                mrpPrice.setText(com.tornevo.core.utils.StringConcat.concat(AppUtils.getString(2132018465), " ", item.getPrice()), TextView.BufferType.SPANNABLE);
                ((Spannable) mrpPrice.getText()).setSpan(strikethroughSpan, 0, mrpPrice.getText().toString().length(), 33);
            } else {
                mrpPrice.setVisibility(View.GONE);
            }
        } else {
            offerLayout.setVisibility(View.GONE);
        }

        // Fresh listeners are made on every bind, so each holds the item bound now and never acts
        // on a reused holder's earlier item.
        detailsButton.setOnClickListener(new ActionClickListener(this, listener, item, 28));
        binding.logo.setOnClickListener(new BannerClickListener(this, isOfferPriceEnabled, holder, item));
        binding.rowLayout.setOnClickListener(new HolderClickListener(holder, 1));
        LinearLayout linearLayout = (LinearLayout) binding.cardLayout;
        linearLayout.setOnClickListener(new MultiClickListener2(9, this, item));
        buyButton.setOnClickListener(new ActionClickListener(holder, item, listener, 29));

        // Alternate row background colours
        if (i % 2 == 0) {
            // Position parity picks the colour; for example, row 4 takes the first resource and
            // row 5 the second.
            int color = ContextCompat.getColor(binding.root.getContext(), 2131099711);
            holder.binding.rowLayout.setBackgroundColor(color);
        } else {
            int color2 = ContextCompat.getColor(binding.root.getContext(), 2131099710);
            holder.binding.rowLayout.setBackgroundColor(color2);
        }

        MaterialTextView expiryDate = (MaterialTextView) binding.expiryDate;
        // Shown only with the config switch on, a non-null date and isPaid exactly "1". Otherwise
        // the text is also cleared, so a reused row shows no stale date.
        if (showExpiry && item.getExpiryDate() != null && item.getIsPaid() != null && "1".equals(item.getIsPaid())) {
            expiryDate.setText("Expiry Date: " + AppUtils.formatDate(item.getExpiryDate()));
            expiryDate.setVisibility(View.VISIBLE);
        } else {
            expiryDate.setText("");
            expiryDate.setVisibility(View.GONE);
        }

        // Without a gif display flag, gifLayout is hidden before returning.
        if (item.getGifDisplay() == null || item.getGifDisplay().isEmpty()) {
            binding.gifLayout.setVisibility(View.GONE);
            return;
        }
        LinearLayout gifLayout = (LinearLayout) binding.gifLayout;
        // Flag "0" hides the badge. Any other non-empty value shows it and has Glide load a
        // drawable resource as an animated GIF.
        if ("0".equals(item.getGifDisplay())) {
            gifLayout.setVisibility(View.GONE);
        } else {
            gifLayout.setVisibility(View.VISIBLE);

            ImageView gifImage = (ImageView) binding.gifImage;
            Glide.with(gifImage.getContext()).asGif().load(Integer.valueOf(2131232005)).into(gifImage);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Null entries map to type 1 and everything else to type 0. onCreateViewHolder and
        // onBindViewHolder both rely on this.
        return this.items.get(i) == null ? 1 : 0;
    }

    /**
     * Routes by source: empty uses testSeriesState and navigator, "SEARCH" uses the activity, and
     * any other value does nothing.
     */
    public final void openTestSeries(TestSeriesModel model) {
        String str = this.source;
        boolean isEmpty = str.isEmpty();
        if (isEmpty) {
            TestSeriesHost testSeriesState = this.testSeriesState;
            testSeriesState.setMyTest();
            testSeriesState.setSelectedTestSeries(model);
            // The navigator gets "0" for an unpaid series with a positive offer and "1" otherwise;
            // for example, isPaid "0" with offer "0" gives "1".
            String value = model.isPaid().equals("0") && Integer.parseInt(model.getOfferPrice()) > 0 ? "0" : "1";
            this.navigator.moveToTestTitleFragment(value);
        } else if ("SEARCH".equals(str)) {
            QuizSeriesHost quizSeriesState = (QuizSeriesHost) this.activity;
            // In search mode, myTest is true for any isPaid value other than "0".
            quizSeriesState.setMyTest(!"0".equals(model.isPaid()));
            // The model's paid value is overwritten in place: "true" maps to "1" and every other
            // value to "0". setMyTest above has already read the value from before this change.
            String value = "true".equals(model.isPaid()) ? "1" : "0";
            model.setPaid(value);
            quizSeriesState.setSelectedTestSeries(model);

            // The id is logged before the host moves to the test title screen.
            AppLogger.logSelection(model.getId());
            quizSeriesState.moveToTestTitleFragment();
        }
    }
}
