/*
 * A RecyclerView adapter that shows one of five kinds of list, chosen by the fixed type: study
 * material rows, combo cards, commodity price rows, currency price rows, and course category
 * tiles. The type picks both the holder that onCreateViewHolder builds and the branch that
 * onBindViewHolder runs, so each bind branch casts the holder and the list item to the classes its
 * own creation branch produced. For commodities and currencies, getItemViewType maps null list
 * entries to a placeholder holder, and the bind branches skip any holder that is not the data-row
 * holder. Items and activity are public fields that the click listeners created during binding can
 * reach through the adapter.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import databinding.BannerBinding;
import androidx.core.content.ContextCompat;
import databinding.ListItemBinding;
import downloads.DownloadHandler;
import databinding.ViewHelper;
import views.ViewFinder;

public final class ContentAdapter2 extends RecyclerView.Adapter {
    // Selects the layout and model this adapter works with:
    // 0 study material, 1 combo, 2 commodities, 3 currencies, 4 course categories.
    public final int type;
    /**
     * Serves as the context for inflating, resource strings, colours and image loading; the
     * type-only constructor leaves it null, so it must be assigned before any view is created or
     * bound.
     */
    public Activity activity;
    /**
     * Each element must be of the model class that the type expects, or the cast in
     * onBindViewHolder throws ClassCastException; for types 2 and 3 a null element stands for a
     * placeholder row.
     */
    public List<? extends Object> items;

    /**
     * Sets neither items nor activity, so both must be assigned before the RecyclerView asks for
     * the item count, which dereferences items.
     */
    public ContentAdapter2(int type) {
        this.type = type;
    }

    /**
     * Always produces a course category adapter (type 4) that holds the caller's list reference as
     * given.
     */
    public ContentAdapter2(List list, FragmentActivity fragmentActivity) {
        this.type = 4;
        this.items = list;
        this.activity = fragmentActivity;
    }

    /**
     * Starts with an empty list, so getItemCount returns 0 until items is replaced.
     */
    public ContentAdapter2(int type, FragmentActivity fragmentActivity) {
        this.type = type;
        this.activity = fragmentActivity;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the same size, and null placeholder entries count as rows too.
        switch(this.type){
        case 0:
            return this.items.size();
        case 1:
            return this.items.size();
        case 2:
            return this.items.size();
        case 3:
            return this.items.size();
        default:
            return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only types 2 and 3 tell two view types apart; the other types fall through to the base
        // adapter's view type, which onCreateViewHolder ignores for them.
        switch(this.type){
        case 2:
            // A null entry is shown with the placeholder layout
            Object obj = this.items.get(position);
            if(obj == null){
                return 1;
            }
            return 0;
        case 3:
            // Same rule as type 2: a null entry gets view type 1, which onCreateViewHolder turns
            // into a placeholder holder.
            return this.items.get(position) == null ? 1 : 0;
        default:
            return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.type){
        case 0: {
            // The cast holds because case 0 of onCreateViewHolder returns a BindingViewHolder3 for
            // every view type.
            BindingViewHolder3 viewHolder = (BindingViewHolder3) holder;
            Object object_ = this.items.get(position);
            StudyModel studyModel = (StudyModel) object_;
            ListItemBinding binding = viewHolder.binding;
            Button Button2 = (Button) binding.actionButton;
            Activity activity = this.activity;
            // A default label is set first, then replaced in both the unlocked branch and the
            // priced branch below.
            Button2.setText(activity.getResources().getString(2132017679));
            TextView TextView3 = (TextView) binding.titleText;
            TextView3.setText(studyModel.getTitle());
            // Both states set visibility explicitly because a recycled holder may still carry the
            // other item's state.
            if(AppUtils.isNullOrEmpty(studyModel.getImage())){
                binding.image.setVisibility(View.GONE);
            } else {
                binding.image.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, (ImageView) binding.image, studyModel.getImage());
            }
            if(!AppUtils.isNullOrEmpty(studyModel.getDemoPdf())){
                binding.demoButton.setVisibility(View.VISIBLE);
            } else {
                binding.demoButton.setVisibility(View.GONE);
            }
            ((Button) binding.demoButton).setOnClickListener(new StudyClickListener(this, studyModel, 0));
            // Integer.parseInt throws NumberFormatException for a null or non-numeric status; a
            // value of 1 in either status unlocks the item, so a free but unpurchased item still
            // takes this branch.
            if(Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1){
                Button Button7 = (Button) binding.actionButton;
                // The label depends only on the link suffix, e.g. "notes.pdf" gets the first
                // label, while any other link gets the same label as the default.
                if(studyModel.getPdfLink().endsWith(".pdf")){
                    Button7.setText(activity.getResources().getString(2132018761));
                } else {
                    Button7.setText(activity.getResources().getString(2132017679));
                }
                Button7.setOnClickListener(new com.tornevo.core.activity.ActionClickListener(this, studyModel, viewHolder, 9));
                // Returning here keeps the price label and the purchase listener from replacing
                // the unlocked label and listener.
                return;
            }
            // For a locked item the label is a resource string, a space and the raw price, e.g.
            // price "499" gives "<label> 499".
            String string = studyModel.getPrice();
            ((Button) binding.actionButton).setText(activity.getResources().getString(2132018465) + " " + string);
            ((Button) binding.actionButton).setOnClickListener(new StudyClickListener(this, studyModel, 1));
            return;
        }
        case 1: {
            CourseCardViewHolder2 cardHolder = (CourseCardViewHolder2) holder;
            Object object_ = this.items.get(position);
            ComboModel comboModel = (ComboModel) object_;
            cardHolder.titleText.setText(comboModel.getTitle());
            // The three features and the description fill the subtitle, price, validity and
            // old-price views in that order, whatever those view names suggest.
            String feature1 = comboModel.getFeature1();
            cardHolder.subtitleText.setText(feature1);
            String feature2 = comboModel.getFeature2();
            cardHolder.priceText.setText(feature2);
            String feature3 = comboModel.getFeature3();
            cardHolder.validityText.setText(feature3);
            String description = comboModel.getDescription();
            cardHolder.oldPriceText.setText(description);
            String imageLink = comboModel.getImageLink();
            Activity activity = this.activity;
            AppUtils.loadImage(activity, cardHolder.thumbnail, imageLink);
            ClickActionListener clickActionListener4 = new ClickActionListener(6, this, comboModel);
            cardHolder.card.setOnClickListener(clickActionListener4);
            // Only the exact price string "-3" hides the card's button; any other value shows it.
            if(comboModel.getPrice().equals("-3")){
                cardHolder.button.setVisibility(View.GONE);
            } else {
                cardHolder.button.setVisibility(View.VISIBLE);
            }
            cardHolder.button.setOnClickListener(new ClickHandler(cardHolder, 1));
            return;
        }
        case 2:
            // Placeholder holders built for null entries fail this check, so nothing is bound for
            // them.
            if(holder instanceof CardRowViewHolder){
                Object object = this.items.get(position);
                // Throws NullPointerException if the entry is null even though a data-row holder
                // was handed over.
                java.util.Objects.requireNonNull(object);
                CommoditiesModel commoditiesModel = (CommoditiesModel) object;

                BannerBinding bannerBinding = ((CardRowViewHolder) holder).binding;

                ((TextView) bannerBinding.text1).setText(commoditiesModel.getName());
                String lastPrice = commoditiesModel.getLast_price().toString();
                ((TextView) bannerBinding.text2).setText(lastPrice);
                // The change string is parsed to choose among positive, negative and zero; a
                // non-numeric string throws NumberFormatException. For example, "1.25" shows
                // icon2, hides icon1 and displays "+1.25".
                double change = Double.parseDouble(commoditiesModel.getChange());
                Activity activity = this.activity;
                TextView TextView10 = (TextView) bannerBinding.changeView;
                ImageView ImageView5 = (ImageView) bannerBinding.icon1;
                ImageView ImageView6 = (ImageView) bannerBinding.icon2;
                if(change > 0.0d){
                    ImageView6.setVisibility(View.VISIBLE);
                    ImageView5.setVisibility(View.GONE);
                    String substring = "+" + commoditiesModel.getChange();
                    TextView10.setText(substring);
                    TextView10.setTextColor(ContextCompat.getColor(activity, 2131100048));
                    return;
                }
                // Parsed again for the negative case, e.g. "-0.40" shows icon1 and is displayed
                // unchanged, because the minus sign is already part of the text.
                if(Double.parseDouble(commoditiesModel.getChange()) < 0.0d){
                    ImageView5.setVisibility(View.VISIBLE);
                    ImageView6.setVisibility(View.GONE);
                    TextView10.setText(commoditiesModel.getChange());
                    TextView10.setTextColor(ContextCompat.getColor(activity, 2131100838));
                    return;
                }
                // Reached only for a zero change such as "0" or "0.00": both icons are hidden and
                // the text is shown as received.
                ImageView6.setVisibility(View.GONE);
                ImageView5.setVisibility(View.GONE);
                TextView10.setText(commoditiesModel.getChange());
                TextView10.setTextColor(ContextCompat.getColor(activity, 2131100985));
            }
            return;
        case 3:
            if(holder instanceof CourseCardViewHolder3){
                Object object = this.items.get(position);
                java.util.Objects.requireNonNull(object);
                CurrencyModel currencyModel = (CurrencyModel) object;
                BannerBinding BannerBinding2 = ((CourseCardViewHolder3) holder).binding;
                ((TextView) BannerBinding2.text2).setText(currencyModel.getName());
                // The currency row writes its name into text2 and the last price into ltp, while
                // text1 receives the change text below.
                String lastPrice2 = String.valueOf(currencyModel.getLastPrice());
                BannerBinding2.ltp.setText(lastPrice2);
                double change2 = Double.parseDouble(currencyModel.getChange());
                Activity activity2 = this.activity;
                // Starts as the positive colour, which the positive branch also uses for the
                // change strip's background; the zero case reassigns it.
                int color = 2131100048;
                TextView TextView11 = (TextView) BannerBinding2.text1;
                ImageView ImageView7 = (ImageView) BannerBinding2.icon3;
                ImageView ImageView8 = (ImageView) BannerBinding2.icon1;
                View view = (View) BannerBinding2.changeView;
                if(change2 > 0.0d){
                    ImageView8.setVisibility(View.VISIBLE);
                    ImageView7.setVisibility(View.GONE);
                    // The positive text joins a plus sign, the change and the percent change in
                    // brackets, e.g. change "0.15" and percent "0.20" give "+0.15(0.20)".
                    String string2 = "+" + currencyModel.getChange() + "(" + currencyModel.getPercentChange() + ")";
                    TextView11.setText(string2);
                    TextView11.setTextColor(ContextCompat.getColor(activity2, 2131100048));
                    view.setBackgroundColor(ContextCompat.getColor(activity2, color));
                } else {
                    // The negative branch sets icon3, the text without a plus sign, and one colour
                    // for both the text and the strip, then returns early.
                    if(Double.parseDouble(currencyModel.getChange()) < 0.0d){
                        int color2 = 2131100838;
                        ImageView7.setVisibility(View.VISIBLE);
                        ImageView8.setVisibility(View.GONE);
                        String textName2 = currencyModel.getChange() + "(" + currencyModel.getPercentChange() + ")";
                        TextView11.setText(textName2);
                        TextView11.setTextColor(ContextCompat.getColor(activity2, color2));
                        view.setBackgroundColor(ContextCompat.getColor(activity2, color2));
                        return;
                    }
                    // Reached only when the change parses to zero: both icons are hidden and the
                    // text and strip share a neutral colour.
                    color = 2131100985;
                    ImageView8.setVisibility(View.GONE);
                    ImageView7.setVisibility(View.GONE);
                    TextView11.setText(currencyModel.getChange());
                    TextView11.setTextColor(ContextCompat.getColor(activity2, color));
                    view.setBackgroundColor(ContextCompat.getColor(activity2, color));
                }
            }
            return;
        default: {
            // Covers type 4 and any other type value outside 0 to 3.
            CardButtonViewHolder cardButtonViewHolder = (CardButtonViewHolder) holder;
            Object object = this.items.get(position);
            CourseCategoryItem courseCategoryItem = (CourseCategoryItem) object;
            DownloadHandler DownloadHandler2 = cardButtonViewHolder.binding;
            ((TextView) DownloadHandler2.first).setText(courseCategoryItem.getExamCategory());
            ((TextView) DownloadHandler2.first).setSelected(true);
            String string3 = courseCategoryItem.getLogo();
            Activity activity = this.activity;
            AppUtils.loadImage(activity, (ImageView) DownloadHandler2.second, string3);
            // The tile root and its download button get different listeners: the root uses a
            // ClickHandler on the binding, and the button uses an ActionClickListener3 with this
            // adapter and the category.
            ClickHandler clickHandler = new ClickHandler(DownloadHandler2, 9);
            ((CardView) DownloadHandler2.root).setOnClickListener(clickHandler);
            DownloadHandler2.downloadButton.setOnClickListener(new ActionClickListener3(2, this, courseCategoryItem));
        }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch(this.type){
        case 0: {
            Context context = this.activity;
            // Inflates without attaching to the parent, because the RecyclerView attaches holder
            // views itself; attaching here would make it fail when it later adds the view.
            View viewInflate = LayoutInflater.from(context).inflate(2131558757, viewGroup, false);
            // Id of the child view that could not be found
            int missingId = 2131362067;
            // Each lookup first stores its id in missingId, so when a lookup returns null the
            // throw below names exactly that view; the binding is built only when all four views
            // are found.
            Button Button = (Button) ViewFinder.findViewById(2131362067, viewInflate);
            if(Button != null){
                missingId = 2131362394;
                Button Button2 = (Button) ViewFinder.findViewById(2131362394, viewInflate);
                if(Button2 != null){
                    missingId = 2131362869;
                    ImageView imageView = (ImageView) ViewFinder.findViewById(2131362869, viewInflate);
                    if(imageView != null){
                        // Assumes the inflated layout's root is a ConstraintLayout; it becomes
                        // both the holder's item view and the binding's root.
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        missingId = 2131364403;
                        TextView TextView2 = (TextView) ViewFinder.findViewById(2131364403, viewInflate);
                        if(TextView2 != null){
                            ListItemBinding listItemBinding = new ListItemBinding(imageView, TextView2, constraintLayout, Button, Button2);
                            BindingViewHolder3 bindingViewHolder3 = new BindingViewHolder3(constraintLayout);
                            bindingViewHolder3.binding = listItemBinding;
                            return bindingViewHolder3;
                        }
                    }
                }
            }
            // Reached only when one of the four lookups failed; getResourceName turns the stored
            // id into a readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        }
        case 1: {
            View view_ = ActivityUtils.inflateLayout(viewGroup, 2131558758, viewGroup, false);
            CourseCardViewHolder2 cardHolder = new CourseCardViewHolder2(view_);
            cardHolder.card = (CardView) view_.findViewById(2131362227);
            cardHolder.thumbnail = (ImageView) view_.findViewById(2131364381);
            cardHolder.titleText = (TextView) view_.findViewById(2131363267);
            view_.findViewById(2131364666);
            cardHolder.subtitleText = (TextView) view_.findViewById(2131362631);
            cardHolder.priceText = (TextView) view_.findViewById(2131362632);
            cardHolder.validityText = (TextView) view_.findViewById(2131362633);
            cardHolder.oldPriceText = (TextView) view_.findViewById(2131362400);
            cardHolder.button = (Button) view_.findViewById(2131362226);
            return cardHolder;
        }
        case 2: {
            RecyclerView.ViewHolder rowHolder;
            // View type 0 gets the commodity data row; type 1 and any other value get the
            // placeholder layout, which is passed through ViewHelper.initView.
            if(viewType == 0){
                View viewInflateNamedLayout = ActivityUtils.inflateNamedLayout(viewGroup, 2131559059, viewGroup, false, "inflate(...)");
                rowHolder = new CardRowViewHolder(viewInflateNamedLayout);
            } else if(viewType == 1){
                View viewInflateNamedLayout2 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                rowHolder = new EmptyViewHolder(viewInflateNamedLayout2);
                ViewHelper.initView(viewInflateNamedLayout2);
            } else {
                View viewInflateNamedLayout3 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                rowHolder = new EmptyViewHolder(viewInflateNamedLayout3);
                ViewHelper.initView(viewInflateNamedLayout3);
            }
            return rowHolder;
        }
        case 3: {
            RecyclerView.ViewHolder currencyHolder;
            // Same split as the commodities case, but type 0 builds the currency row holder that
            // case 3 of onBindViewHolder checks for.
            if(viewType == 0){
                View viewInflateNamedLayout4 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559060, viewGroup, false, "inflate(...)");
                currencyHolder = new CourseCardViewHolder3(viewInflateNamedLayout4);
            } else if(viewType == 1){
                View viewInflateNamedLayout5 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                currencyHolder = new EmptyViewHolder(viewInflateNamedLayout5);
                ViewHelper.initView(viewInflateNamedLayout5);
            } else {
                View viewInflateNamedLayout6 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                currencyHolder = new EmptyViewHolder(viewInflateNamedLayout6);
                ViewHelper.initView(viewInflateNamedLayout6);
            }
            return currencyHolder;
        }
        default: {
            View viewInflateNamedLayout7 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559026, viewGroup, false, "inflate(...)");
            return new CardButtonViewHolder(viewInflateNamedLayout7);
        }
        }
    }
}
