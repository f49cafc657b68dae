/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor used: kind 0 shows
 * study-material items, kind 1 shows the options of a test question. Several fields change meaning
 * with the kind, so each flag read while binding must be read against the constructor that set it.
 * In kind 0, getItemViewType picks a card layout for items with an image and a detail row
 * otherwise, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. In
 * kind 1 every row uses the test-option binding, and binding chooses math, plain-text or web
 * rendering for each option.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestLongClickListener;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import cards.StudyCardBinding;
import config.AppConfig;
import common.FontHelper;
import androidx.core.content.ContextCompat;
import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import kotlin.text.StringsKt;
import listeners.DynamicLinkListener;
import logging.AppLogger;
import rendering.MathRenderer;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import options.TestOptionBinding;
import optiontext.TextOptionBinding;
import layouts.DetailItemBinding;
import formatting.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MultiTypeStudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by the constructors: 0 for the study-model constructor, 1 for the context-only one.
     * Every switch in the adapter branches on it.
     */
    public final int kind;

    /**
     * View type for study items that have an image; it selects the card layout and
     * CardViewHolder8.
     */
    private final int VIEW_TYPE_ITEM = 1;
    // Study models for kind 0, test options for kind 1
    public List items;
    public final Context context;
    /**
     * In kind 0, true only when configuration exists and its ebook dynamic-link sharing value is
     * "1". In kind 1 it holds the option font-check flag.
     */
    public final boolean sharingEnabled;
    // Buy button text for kind 0, font helper for kind 1
    public final Object buyTextOrFontHelper;
    /**
     * In kind 0 it gates the expiry line on purchased items; in kind 1 it holds the option zoom
     * flag.
     */
    public final boolean showExpiry;

    public MultiTypeStudyAdapter(Context context, List<StudyModel> studyModels, boolean showHindiCharacter, DynamicLinkListener dynamicLinkListener){
        this.kind = 0;
        this.sharingEnabled = AppConfig.hasConfiguration() ? "1".equals(AppConfig.getConfiguration().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING()) : false ;
        this.buyTextOrFontHelper = AppConfig.getBuyButtonText();
        // Expiry is on only when configuration exists and its value is non-empty and equals "1";
        // any other value, or no configuration, leaves it off.
        this.showExpiry = AppConfig.hasConfiguration() && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL()) ? "1".equals(AppConfig.getConfiguration().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL()) : false ;
        this.context = context;
        this.items = studyModels;
        this.showHindiCharacter = showHindiCharacter;
        // May be null; binding then hides the share views even when sharing is enabled.
        this.linkListenerOrAnswers = dynamicLinkListener;
    }

    /**
     * In kind 0 it only sets the selected state of the detail-row title; in kind 1 it switches
     * option labels from numbers to lowercase letters.
     */
    public final boolean showHindiCharacter;
    // Dynamic link listener for kind 0, right answer numbers for kind 1
    public Object linkListenerOrAnswers;
    /**
     * Selects the detail-row layout and StudyItemViewHolder for study items with no image.
     */
    private final int VIEW_TYPE_LOADING = 0;

    public MultiTypeStudyAdapter(Context context) {
        this.kind = 1;
        // Defaults to letter labels when no configuration is loaded, whereas the kind 0 flags
        // default off.
        this.showHindiCharacter = AppConfig.hasConfiguration() ? "1".equals(AppConfig.getConfiguration().getTest().getAPLHABETIC_TEST_OPTIONS()) : true;
        this.sharingEnabled = AppConfig.isOptionFontCheckEnabled();
        this.showExpiry = AppConfig.isOptionZoomEnabled();
        // Starts empty, so the count is zero until a caller assigns items.
        this.items = new ArrayList<>();
        this.context = context;
        // Starts empty, so no option is marked as a right answer until the list is replaced.
        this.linkListenerOrAnswers = new ArrayList<>();
        this.buyTextOrFontHelper = new FontHelper();
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.kind){
            case 0:
                // Items whose image AppUtils.isNullOrEmpty rejects fall back to type 0, the detail
                // row.
                return !AppUtils.isNullOrEmpty(((StudyModel) items.get(i)).getImage()) ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
        }
        // Kind 1 uses the base default, one view type for every option.
        return super.getItemViewType(i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind){
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                if (i == VIEW_TYPE_ITEM) {
                    StudyCardBinding itemCategoryBinding = StudyCardBinding.inflate(layoutInflater, viewGroup);
                    return new CardViewHolder8(this, itemCategoryBinding);
                } else if (i == VIEW_TYPE_LOADING) {
                    DetailItemBinding itemCategoryBinding = DetailItemBinding.inflate(layoutInflater, viewGroup);

                    return new StudyItemViewHolder(this, itemCategoryBinding);
                } else {
                    // Any other type value falls back to the detail row, the same as type 0.
                    DetailItemBinding itemCategoryBinding = DetailItemBinding.inflate(layoutInflater, viewGroup);

                    return new StudyItemViewHolder(this, itemCategoryBinding);
                }
        }
        // Kind 1 inflates with the adapter's own context rather than the parent's.
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        TestOptionBinding binding = TestOptionBinding.inflate(layoutInflater, viewGroup);
        return new BindingViewHolder4(binding);
    }

    @Override
    public final int getItemCount() {
        switch (this.kind){
            case 0:
                return items.size();
        }
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind){
            case 0:
                // Recomputed from the same model, so the branch matches the holder created for
                // this position.
                int viewType = getItemViewType(position);
                AppLogger.logTrace();

                if (viewType == 1) {
                    CardViewHolder8 cardViewHolder = (CardViewHolder8) holder;
                    StudyModel studyModel = (StudyModel) this.items.get(position);
                    StudyCardBinding binding = cardViewHolder.binding;
                    ((TextView) binding.titleText).setText(studyModel.getTitle());
                    MultiTypeStudyAdapter multiTypeStudyAdapter1 = cardViewHolder.adapter;
                    ImageView imageView = (ImageView) binding.imageView;
                    Glide.with(multiTypeStudyAdapter1.context)
                            .load(studyModel.getImage())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(imageView);
                    LinearLayout shareContainer = (LinearLayout) binding.container;
                    shareContainer.setVisibility(multiTypeStudyAdapter1.sharingEnabled && multiTypeStudyAdapter1.linkListenerOrAnswers != null ? View.VISIBLE : View.GONE);
                    // Each clickable view in the card gets StudyClickListener3 with the same
                    // holder and model and its own int, 0 to 4.
                    shareContainer.setOnClickListener(new StudyClickListener3(cardViewHolder, studyModel, 0));
                    TextView priceText = (TextView) binding.priceText;
                    // An empty price or "0" hides the price entirely, and the MRP check below is
                    // skipped.
                    if (AppUtils.isNullOrEmpty(studyModel.getPrice()) || studyModel.getPrice().equals("0")) {
                        priceText.setVisibility(View.GONE);
                    } else {
                        priceText.setVisibility(View.VISIBLE);
                        priceText.setText("\u20b9 " + studyModel.getPrice());
                        TextView mrpText = (TextView) binding.mrpText;
                        // The crossed-out MRP appears only when both values parse as positive
                        // integers and MRP exceeds price: MRP "999" with price "499" shows it, MRP
                        // "499" with price "499" hides it. Non-empty strings that aren't integers
                        // make parseInt throw.
                        if (AppUtils.isNullOrEmpty(studyModel.getMrp()) || AppUtils.isNullOrEmpty(studyModel.getPrice()) || Integer.parseInt(studyModel.getMrp()) <= Integer.parseInt(studyModel.getPrice()) || Integer.parseInt(studyModel.getMrp()) <= 0 || Integer.parseInt(studyModel.getPrice()) <= 0) {
                            mrpText.setVisibility(View.GONE);
                        } else {
                            mrpText.setVisibility(View.VISIBLE);
                            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                            mrpText.setText(com.tornevo.core.utils.StringConcat.concat(multiTypeStudyAdapter1.context.getResources().getString(2132018465), " ", studyModel.getMrp()), TextView.BufferType.SPANNABLE);
                            Spannable spannable = (Spannable) mrpText.getText();
                            // The strike spans the whole text, currency string included.
                            spannable.setSpan(strikethroughSpan, 0, mrpText.getText().toString().length(), 33);
                        }
                    }
                    boolean isFreeItem = "1".equals(studyModel.getFreeStatus());
                    Button addToCart = (Button) binding.freeButton;
                    Button buyNow = (Button) binding.buyButton;
                    // Free and purchased items both show the free button in place of buy.
                    if(isFreeItem){
                        buyNow.setVisibility(View.GONE);
                        addToCart.setVisibility(View.VISIBLE);
                    } else if ("1".equals(studyModel.getPurchasedStatus())){
                        buyNow.setVisibility(View.GONE);
                        addToCart.setVisibility(View.VISIBLE);
                    } else {
                        buyNow.setVisibility(View.VISIBLE);
                        addToCart.setVisibility(View.GONE);
                    }

                    imageView.setOnClickListener(new StudyClickListener3(cardViewHolder, studyModel, 1));

                    addToCart.setOnClickListener(new StudyClickListener3(cardViewHolder, studyModel, 2));
                    CardView root = (CardView) binding.root;
                    root.getContext();
                    // In kind 0 this field holds the configured buy text.
                    String buttonText = (String) multiTypeStudyAdapter1.buyTextOrFontHelper;
                    buyNow.setText(buttonText);
                    // An "add to cart" label, in any letter case, widens the buy button to 150 dp.
                    if (buttonText.equalsIgnoreCase("add to cart")) {
                        ViewGroup.LayoutParams params = buyNow.getLayoutParams();
                        params.width = DateFormatter.dpToPx(root.getContext(), 150);
                        buyNow.setLayoutParams(params);
                    }
                    buyNow.setEnabled(true);
                    buyNow.setOnClickListener(new StudyClickListener3(cardViewHolder, studyModel, 3));
                    Button demoButton = (Button) binding.demoButton;
                    if (AppUtils.isNullOrEmpty(studyModel.getDemoPdf())) {
                        demoButton.setVisibility(View.GONE);
                    } else {
                        demoButton.setVisibility(View.VISIBLE);
                    }
                    // 8 is View.GONE: with both the demo and free buttons hidden, the buy button
                    // gets new weighted params with zero width, replacing any 150 dp width set
                    // above.
                    if (demoButton.getVisibility() == 8 && addToCart.getVisibility() == 8) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.weight = 1.5f;
                        buyNow.setLayoutParams(params);
                    }
                    demoButton.setOnClickListener(new StudyClickListener3(cardViewHolder, studyModel, 4));
                    boolean isFreeAccess = multiTypeStudyAdapter1.showExpiry;
                    MaterialTextView expiryText = (MaterialTextView) binding.expiryText;
                    // The expiry line needs the flag, a non-null date and purchased status "1";
                    // otherwise it is cleared and hidden so a recycled row keeps no earlier date.
                    if (isFreeAccess && studyModel.getExpiryDate() != null && studyModel.getPurchasedStatus() != null && "1".equals(studyModel.getPurchasedStatus())) {
                        expiryText.setText("Expiry Date: " + AppUtils.formatDate(studyModel.getExpiryDate()));
                        expiryText.setVisibility(View.VISIBLE);
                    } else {
                        expiryText.setText("");
                        expiryText.setVisibility(View.GONE);
                    }
                } else if (viewType == 0) {
                    StudyItemViewHolder studyItemViewHolder = (StudyItemViewHolder) holder;
                    StudyModel studyModel = (StudyModel) this.items.get(position);
                    // Even positions take the first colour and odd ones the second, giving striped
                    // rows.
                    int i = position % 2;
                    MultiTypeStudyAdapter multiTypeStudyAdapter1 = studyItemViewHolder.holderContext;
                    DetailItemBinding binding = studyItemViewHolder.binding;
                    if(i == 0){
                        ((LinearLayout) binding.background).setBackgroundColor(multiTypeStudyAdapter1.context.getResources().getColor(2131099711));
                    } else if(i == 1){
                        ((LinearLayout) binding.background).setBackgroundColor(multiTypeStudyAdapter1.context.getResources().getColor(2131099710));
                    }

                    ((TextView) binding.titleText).setText(studyModel.getTitle());
                    ((TextView) binding.titleText).setSelected(multiTypeStudyAdapter1.showHindiCharacter);
                    LinearLayout shareLayout = (LinearLayout) binding.detailsContainer;
                    shareLayout.setVisibility(multiTypeStudyAdapter1.sharingEnabled && multiTypeStudyAdapter1.linkListenerOrAnswers != null ? View.VISIBLE : View.GONE);
                    shareLayout.setOnClickListener(new StudyMaterialClickListener(studyItemViewHolder, studyModel, 0));

                    TextView priceText = (TextView) binding.priceText;
                    TextView buyButton = (TextView) binding.buyButton;
                    Context adapterContext = multiTypeStudyAdapter1.context;
                    // A null free status is shown like a free item, but its price click uses tag 2
                    // instead of 1.
                    if (studyModel.getFreeStatus() != null) {
                        // Free status 1 short-circuits before purchased status is parsed;
                        // otherwise purchased status and any non-empty price must be integer
                        // strings. A price of "0" also counts as free.
                        if (Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1 || (!AppUtils.isNullOrEmpty(studyModel.getPrice()) && Integer.parseInt(studyModel.getPrice()) == 0)) {
                            priceText.setText(adapterContext.getResources().getString(2132018761));
                            priceText.setOnClickListener(new StudyMaterialClickListener(studyItemViewHolder, studyModel, 1));
                            buyButton.setVisibility(View.GONE);
                        } else {
                            String price = studyModel.getPrice();
                            com.tornevo.core.utils.StringConcat.concat(AppUtils.getString(2132018465), " ", price, priceText);
                            buyButton.setVisibility(View.VISIBLE);
                            LinearLayout mrpContainer = (LinearLayout) binding.mrpContainer;
                            TextView textView = (TextView) binding.mrpText;
                            // Same rule as on the card: MRP shows only when both values are
                            // positive and MRP exceeds price, and here its container is hidden or
                            // shown along with it.
                            if (AppUtils.isNullOrEmpty(studyModel.getMrp()) || AppUtils.isNullOrEmpty(studyModel.getPrice()) || Integer.parseInt(studyModel.getMrp()) <= Integer.parseInt(studyModel.getPrice()) || Integer.parseInt(studyModel.getMrp()) <= 0 || Integer.parseInt(studyModel.getPrice()) <= 0) {
                                textView.setVisibility(View.GONE);
                                mrpContainer.setVisibility(View.GONE);
                            } else {
                                textView.setVisibility(View.VISIBLE);
                                mrpContainer.setVisibility(View.VISIBLE);
                                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                                textView.setText(com.tornevo.core.utils.StringConcat.concat("MRP : ", adapterContext.getResources().getString(2132018465), " ", studyModel.getMrp()), TextView.BufferType.SPANNABLE);
                                Spannable spannable = (Spannable) textView.getText();
                                // The strike starts at index 6, just after the six characters of
                                // "MRP : ", so only the currency and amount are crossed out.
                                spannable.setSpan(strikethroughSpan, 6, textView.getText().toString().length(), 33);
                            }
                        }
                    } else {
                        priceText.setText(adapterContext.getResources().getString(2132018761));
                        priceText.setOnClickListener(new StudyMaterialClickListener(studyItemViewHolder, studyModel, 2));
                        buyButton.setVisibility(View.GONE);
                    }
                    LinearLayout root = (LinearLayout) binding.root;
                    root.getContext();
                    buyButton.setText((String) multiTypeStudyAdapter1.buyTextOrFontHelper);
                    // On the detail row an "add to cart" label widens the buy button to 100 dp
                    // rather than 150.
                    if (((String) multiTypeStudyAdapter1.buyTextOrFontHelper).equalsIgnoreCase("add to cart")) {
                        ViewGroup.LayoutParams params = buyButton.getLayoutParams();
                        params.width = DateFormatter.dpToPx(root.getContext(), 100);
                        buyButton.setLayoutParams(params);
                    }
                    buyButton.setEnabled(true);
                    buyButton.setOnClickListener(new StudyMaterialClickListener(studyItemViewHolder, studyModel, 3));
                    LinearLayout demoContainer = (LinearLayout) binding.demoContainer;
                    if (AppUtils.isNullOrEmpty(studyModel.getDemoPdf())) {
                        demoContainer.setVisibility(View.GONE);
                    } else {
                        demoContainer.setVisibility(View.VISIBLE);
                    }
                    demoContainer.setOnClickListener(new StudyMaterialClickListener(studyItemViewHolder, studyModel, 4));

                    // With both demo and buy visible, the buy button is moved to the start under
                    // the anchor view, sized from dimension resources with a top margin.
                    if (demoContainer.getVisibility() == View.VISIBLE && buyButton.getVisibility() == View.VISIBLE) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(adapterContext.getResources().getDimensionPixelSize(2131165435), adapterContext.getResources().getDimensionPixelSize(2131165403));
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                        layoutParams.addRule(RelativeLayout.BELOW, ((LinearLayout) binding.anchor).getId());
                        layoutParams.topMargin = adapterContext.getResources().getDimensionPixelSize(2131165424);
                        buyButton.setLayoutParams(layoutParams);
                    }
                }
                // Returning here means the test-option code below runs only for kind 1.
                return;
        }
        BindingViewHolder4 bindingViewHolder1 = (BindingViewHolder4) holder;
        TestOptionModel testOptionModel = (TestOptionModel) this.items.get(position);
        TextView textView = (TextView) bindingViewHolder1.binding.numberText;
        // Option numbers are 1-based: in letter mode 1 gives "a." and 3 gives "c."; in number mode
        // 3 gives "3.". Numbers outside 1 to 26 make charAt throw in letter mode.
        int optionNumber = testOptionModel.getOptionNumber();
        if (showHindiCharacter) {
            textView.setText(new StringBuilder(String.valueOf(
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT).charAt(optionNumber - 1)
            )).append('.').toString());
        } else {
            textView.setText(new StringBuilder(String.valueOf(optionNumber)).append('.').toString());
        }
        MathView mathView = (MathView) bindingViewHolder1.binding.mathView;
        mathView.setOnLongClickListener(new TestLongClickListener(5));


        AdvancedWebView webView = (AdvancedWebView) bindingViewHolder1.binding.webView;
        webView.setOnLongClickListener(new TestLongClickListener(5));
        // Options whose text contains "</math>" or "math-tex" are shown in the MathView, and the
        // web view is hidden.
        if (testOptionModel.getOption().contains("</math>") || testOptionModel.getOption().contains("math-tex") || (testOptionModel.getOption().contains("$") && !AppUtils.isNullOrEmpty(""))) {
            mathView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            mathView.setText(AppUtils.toMathText(testOptionModel.getOption()));
        } else {
            TextOptionBinding textOption = bindingViewHolder1.binding.textOption;
            boolean fontCheckEnabled = this.sharingEnabled;
            // A non-empty plain-text version selects the text view; without one the raw option
            // goes to the web view unless a font marker matches.
            if (!AppUtils.isNullOrEmpty(testOptionModel.getTextviewoption())) {
                // An option containing one of the listed font markers is shown as large styled text
                textRendered: {
                    if (fontCheckEnabled) {
                        String option = testOptionModel.getOption();
                        if (option != null && option.length() != 0) {
                            // Markers come from a string-array resource; matching is
                            // case-sensitive and the first hit ends the search.
                            String[] stringArray = context.getResources().getStringArray(2130903081);
                            for (String s : stringArray) {
                                if (StringsKt.contains(option, s, false)) {
                                    textOption.textView.setVisibility(View.VISIBLE);
                                    TextView textView2 = textOption.textView;
                                    textView2.setTextSize(22);
                                    textView2.setOnLongClickListener(new TestLongClickListener(5));
                                    MathRenderer.render(testOptionModel.getOption(), textView2, context);
                                    String content = testOptionModel.getOption();
                                    // The (?s) flag lets the pattern cross line breaks, so whole
                                    // multi-line style blocks are removed before the HTML is
                                    // parsed.
                                    textView2.setText(Html.fromHtml(content.replaceAll("(?s)<style.*?>.*?</style>", "")));
                                    break textRendered;
                                }
                            }
                        }
                    }
                    // No marker matched: the optional font family is applied and the plain-text
                    // version is shown as HTML.
                    if (!AppUtils.isNullOrEmpty(testOptionModel.getFontfamily())) {
                        FontHelper.applyFont(testOptionModel.getFontfamily(), textOption.textView, context);
                    }
                    textOption.textView.setText(Html.fromHtml(testOptionModel.getTextviewoption()));
                }
                mathView.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
            } else {
                webRendered: {
                    if (fontCheckEnabled) {
                        String option = testOptionModel.getOption();
                        if (option != null && option.length() != 0) {
                            String[] stringArray = context.getResources().getStringArray(2130903081);
                            for (String s : stringArray) {
                                if (StringsKt.contains(option, s, false)) {
                                    textOption.textView.setVisibility(View.VISIBLE);
                                    TextView textView3 = textOption.textView;
                                    textView3.setTextSize(22);
                                    textView3.setOnLongClickListener(new TestLongClickListener(5));
                                    MathRenderer.render(testOptionModel.getOption(), textView3, context);
                                    String content = testOptionModel.getOption();
                                    textView3.setText(Html.fromHtml(content.replaceAll("(?s)<style.*?>.*?</style>", "")));
                                    break webRendered;
                                }
                            }
                        }
                    }
                    // No marker matched: the text view is hidden and the option, wrapped by
                    // AppUtils.wrapHtml, is loaded into the web view.
                    textOption.textView.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    webView.loadHtml(AppUtils.wrapHtml(testOptionModel.getOption()));
                }
                mathView.setVisibility(View.GONE);
            }
        }
        // In kind 1 showExpiry carries the zoom flag; when it is on, both web-based views get zoom
        // controls.
        if(showExpiry){
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            mathView.getSettings().setSupportZoom(true);
            mathView.getSettings().setBuiltInZoomControls(true);
        }

        // Answer numbers are 1-based, so position 0 matches an entry of 1. A right answer takes
        // precedence over the selected state when the background is chosen.
        boolean isRightAnswer = ((List) linkListenerOrAnswers).contains(position + 1);
        LinearLayout root = (LinearLayout) bindingViewHolder1.binding.root;
        LinearLayout optionContainer = (LinearLayout) bindingViewHolder1.binding.optionContainer;
        if (isRightAnswer) {
            optionContainer.setBackground(ContextCompat.getDrawable(root.getContext(), 2131232122));
        } else if (testOptionModel.isSelected()) {
            optionContainer.setBackground(ContextCompat.getDrawable(root.getContext(), 2131232127));
        } else {
            optionContainer.setBackground(ContextCompat.getDrawable(root.getContext(), 2131232132));
        }
        // Padding is set in pixels after the background change, since a background drawable's own
        // padding can replace the view's.
        optionContainer.setPadding(10, 10, 10, 10);
        ImageView optionImage = (ImageView) bindingViewHolder1.binding.optionImage;
        // An empty image value or "0" hides the option image.
        if (AppUtils.isNullOrEmpty(testOptionModel.getOptionImage()) || testOptionModel.getOptionImage().equals("0")) {
            optionImage.setVisibility(View.GONE);
        } else {
            AppUtils.loadImage(context, optionImage, testOptionModel.getOptionImage());
            optionImage.setVisibility(View.VISIBLE);
        }
        webView.setOnTouchListener(new RowTouchListener(bindingViewHolder1, 1));
    }
}
