/*
 * Binds one of four row kinds into a RecyclerView: study videos, live classes, PDF note categories
 * or study material categories. The kind is fixed once per adapter by the viewType given at
 * construction, not chosen per position. onCreateViewHolder inflates the layout for that mode, and
 * onBindViewHolder casts the holder and the list element to the matching types, then attaches
 * click listeners that carry this adapter and the row's model. Live-class rows load a thumbnail
 * with Glide and can start YoutubePlayer2Activity through playVideo. The list and the MainActivity
 * passed in are shared by all rows, so the list's element type must match the mode or the casts
 * fail.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import binding.ContentBinding;
import databinding.CardBinding;
import databinding.VideoItemBinding;
import logging.AppLogger;
import views.ViewFinder;

public final class DynamicCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which layout and which model type this adapter instance handles.
    public final int viewType;
    /**
     * Raw list read by position when binding; every element must be the model type for viewType: 0
     * StudyModel, 1 NavigationLiveClassDataModel, 2 PDFNotesDynamicDataModel, and any other value
     * StudyMaterialUniqueCategoryData.
     */
    public List items;
    /**
     * Serves as the Glide lifecycle owner for thumbnails and as the Context that starts the player
     * activity.
     */
    public MainActivity activity;

    /**
     * Both switch branches store the same list and activity, so every mode keeps them by reference
     * alongside its viewType.
     */
    public DynamicCategoryAdapter(List list, MainActivity mainActivity, int i) {
        this.viewType = i;
        switch (i) {
            case 3:
                this.items = list;
                this.activity = mainActivity;
                return;
            default:
                this.items = list;
                this.activity = mainActivity;
                return;
        }
    }

    /**
     * Sets only the mode and leaves items and activity null, unlike the three-argument
     * constructor.
     */
    public DynamicCategoryAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final int getItemCount() {
        // Every mode reports the size of the same list.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Switches on the adapter-wide mode rather than the position, so all rows of one adapter
        // take the same branch.
        switch (this.viewType) {
            case 0: {
                ButtonCardViewHolder buttonCardViewHolder = (ButtonCardViewHolder) holder;
                StudyModel studyModel = (StudyModel) this.items.get(i);
                VideoItemBinding videoItemBinding = buttonCardViewHolder.binding;
                videoItemBinding.titleText.setText(studyModel.getTitle());
                videoItemBinding.titleText.setSelected(true);
                AppUtils.loadImage(videoItemBinding.root.getContext(), videoItemBinding.image, studyModel.getImage());
                // Integer.parseInt throws NumberFormatException for a null or non-numeric status.
                // The price is written only when the item is neither free nor purchased: free "0"
                // with purchased "0" shows the formatted price, while free "1" skips both checks
                // and leaves priceText untouched.
                String freeStatus = studyModel.getFreeStatus();
                if (Integer.parseInt(freeStatus) != 1) {
                    String purchasedStatus = studyModel.getPurchasedStatus();
                    if (Integer.parseInt(purchasedStatus) != 1) {
                        String price = AppUtils.formatPrice(studyModel.getPrice());
                        videoItemBinding.priceText.setText(price);
                    }
                }
                // Collapsed on every bind, whatever the item's status.
                videoItemBinding.hiddenView.setVisibility(View.GONE);
                // The listener receives the model, the binding, the holder and this adapter, with
                // 1 choosing its behaviour.
                videoItemBinding.container.setOnClickListener(new ClickDispatchListener(studyModel, videoItemBinding, buttonCardViewHolder, this, 1));
                return;
            }
            case 1: {
                LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) holder;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) this.items.get(i);
                navigationLiveClassDataModel.getVideoId();
                AppLogger.log();
                boolean startsWith = navigationLiveClassDataModel.getVideoId().startsWith("https://");
                // ALL keeps both the downloaded original and the transformed image in Glide's disk
                // cache.
                com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
                // If the first request fails, Glide starts the error request, which asks for the
                // same thumbnail address.
                if (startsWith) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity)
                            .load(AppUtils.getHqThumbnailUrl(navigationLiveClassDataModel.getVideoId().substring(24)))
                            .error(com.bumptech.glide.Glide.with(this.activity)
                            .load(AppUtils.getHqThumbnailUrl(navigationLiveClassDataModel.getVideoId().substring(24))))
                            .diskCacheStrategy(cacheStrategy)).into((ImageView) liveClassViewHolder.binding.channelImage);
                } else {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity)
                            .load(AppUtils.getHqThumbnailUrl(navigationLiveClassDataModel.getVideoId()))
                            .error(com.bumptech.glide.Glide.with(this.activity)
                            .load(AppUtils.getHqThumbnailUrl(navigationLiveClassDataModel.getVideoId()))).diskCacheStrategy(cacheStrategy))
                            .into((ImageView) liveClassViewHolder.binding.channelImage);
                }
                ((TextView) liveClassViewHolder.binding.titleText).setSelected(true);
                // The whole card opens the class with listener mode 0 and the play button with
                // mode 1; both listeners hold this adapter and the row's model.
                ContentBinding contentBinding = liveClassViewHolder.binding;
                ((TextView) contentBinding.titleText).setText(navigationLiveClassDataModel.getTitle());
                ((CardView) contentBinding.root).setOnClickListener(new LiveClassClickListener(this, navigationLiveClassDataModel, 0));
                ((Button) contentBinding.playButton).setOnClickListener(new LiveClassClickListener(this, navigationLiveClassDataModel, 1));
                return;
            }
            case 2: {
                // Uses the same layout resource as the default mode, but with its own holder type
                // and click listener class.
                PdfNotesViewHolder pdfNotesViewHolder = (PdfNotesViewHolder) holder;
                PDFNotesDynamicDataModel pDFNotesDynamicDataModel = (PDFNotesDynamicDataModel) this.items.get(i);
                ((TextView) pdfNotesViewHolder.binding.categoryText).setText(pDFNotesDynamicDataModel.getCategory());
                CardBinding cardBinding = pdfNotesViewHolder.binding;
                ((TextView) cardBinding.categoryText).setSelected(true);
                ((CardView) cardBinding.card).setOnClickListener(new DynamicCategoryClickListener(this, pDFNotesDynamicDataModel, 0));
                ((Button) cardBinding.openButton).setOnClickListener(new DynamicCategoryClickListener(this, pDFNotesDynamicDataModel, 1));
                return;
            }
            default: {
                // Any viewType outside 0 to 2 lands here, including the 3 that the constructor
                // tests for.
                ViewBindingHolder2 viewBindingHolder2 = (ViewBindingHolder2) holder;
                StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = (StudyMaterialUniqueCategoryData) this.items.get(i);
                CardBinding cardBinding = viewBindingHolder2.binding;
                ((TextView) cardBinding.categoryText).setText(studyMaterialUniqueCategoryData.getCategory());
                ((TextView) cardBinding.categoryText).setSelected(true);
                ((CardView) cardBinding.card).setOnClickListener(new CategoryClickListener(this, studyMaterialUniqueCategoryData, 0));
                ((Button) cardBinding.openButton).setOnClickListener(new CategoryClickListener(this, studyMaterialUniqueCategoryData, 1));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The i argument is ignored; the layout comes from this adapter's mode.
        switch (this.viewType) {
            case 0: {
                // Inflated unattached (false) because RecyclerView adds the row to the parent
                // itself.
                View view = ActivityUtils.inflateNamedLayout(viewGroup, 2131559027, viewGroup, false, "inflate(...)");
                return new ButtonCardViewHolder(view);
            }
            case 1: {
                // Binds by hand: each required child is looked up in turn, and i2 holds the id
                // being searched, so the exception names the first child that is missing.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559028, viewGroup, false);
                CardView cardView = (CardView) inflate;
                int i2 = 2131364381;
                ImageView imageView = (ImageView) ViewFinder.findChild(2131364381, inflate);
                if (imageView != null) {
                    i2 = 2131364403;
                    TextView textView = (TextView) ViewFinder.findChild(2131364403, inflate);
                    if (textView != null) {
                        i2 = 2131364652;
                        Button button = (Button) ViewFinder.findChild(2131364652, inflate);
                        if (button != null) {
                            ContentBinding contentBinding = new ContentBinding(cardView, cardView, imageView, textView, button);
                            // The holder is built from the root card and given the binding
                            // afterwards; binding must be set before returning because
                            // onBindViewHolder reads it.
                            LiveClassViewHolder liveClassViewHolder = new LiveClassViewHolder(cardView);
                            liveClassViewHolder.binding = contentBinding;
                            return liveClassViewHolder;
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the saved id
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            case 2: {
                // CardBinding.bind resolves the children of the inflated layout, and its root
                // becomes the holder's item view.
                CardBinding cardBinding = CardBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131559034, viewGroup, false));
                CardView cardView2 = (CardView) cardBinding.root;
                PdfNotesViewHolder pdfNotesViewHolder = new PdfNotesViewHolder(cardView2);
                pdfNotesViewHolder.binding = cardBinding;
                return pdfNotesViewHolder;
            }
            default: {
                // Same layout as mode 2, but the holder receives only the inflated view.
                return new ViewBindingHolder2(ActivityUtils.inflateNamedLayout(viewGroup, 2131559034, viewGroup, false, "inflate(...)"));
            }
        }
    }

    /**
     * Sends the stored video id unchanged, not the https-stripped form used for thumbnails,
     * together with the title, and starts the player from the adapter's activity, so activity must
     * be set.
     */
    public void playVideo(NavigationLiveClassDataModel navigationLiveClassDataModel) {
        Context context;
        Intent intent = new Intent(context = this.activity, YoutubePlayer2Activity.class);
        navigationLiveClassDataModel.toString();
        AppLogger.log();
        intent.putExtra("videoId", navigationLiveClassDataModel.getVideoId());
        intent.putExtra("title", navigationLiveClassDataModel.getTitle());
        context.startActivity(intent);
    }
}
