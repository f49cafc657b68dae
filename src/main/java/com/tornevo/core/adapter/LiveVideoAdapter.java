/*
 * Backs a RecyclerView list of LiveVideoModel items in one of three modes, fixed by the
 * constructor used, each with its own row layouts, view-type rules and click wiring.
 * getItemViewType picks a row kind from the item's live status or material type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills titles, thumbnails,
 * PDF buttons and listeners. Clicks lead either to openPdf/openSecondPdf or to
 * showDownloadQualities, which shows a quality list in the shared dialog or hands a record
 * straight to the selection listener and starts StreamingActivity. The loosely typed fields hold
 * different objects per mode, so their uses cast them to what that mode stored.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import callbacks.RecordVideoCallback;
import androidx.core.content.ContextCompat;
import config.AppConfig;
import databinding.CourseRowBinding;
import handlers.OnItemClickHandler;
import viewutils.ItemClickAction;
import helpers.ViewBindingUtils;
import listeners.ClickListenerWrapper;
import callbacks.FragmentHost;
import listeners.PlaybackCallback;
import listeners.RecordSelectionStore;
import logging.AppLogger;

/**
 * Implements LiveRecordListener and QualityClickListener so that quality picks made in the dialog
 * list and record selections are reported back to this adapter, which then starts playback or
 * closes the dialog.
 */
public final class LiveVideoAdapter extends RecyclerView.Adapter implements LiveRecordListener, QualityClickListener {
    // Selects which of the three list layouts this adapter renders (0, 1 or 2)
    public final int mode;
    /**
     * Holds a Context in mode 1, the leftTitle string in mode 0 (read by isFreeItem), and stays
     * null after the no-argument constructor.
     */
    public Object context;
    public Activity activity;
    /**
     * A Dialog in mode 1 and a FragmentHost in mode 0; showDownloadQualities casts it to Dialog
     * and replaces its content.
     */
    public Object dialog;
    public List items;
    public boolean compactMode;
    /**
     * Starts as an OverlayClickListener in mode 0 and is overwritten with the dialog's close
     * ImageView by showDownloadQualities, which later code clicks programmatically.
     */
    public Object overlayButton;
    /**
     * Receives the chosen AllRecordModel; it is cast to RecordSelectionStore in mode 1 and to
     * RecordVideoCallback otherwise.
     */
    public Object selectionListener;

    /**
     * Mode 2 with items, context and activity all left null, so these public fields need to be
     * assigned before the list is laid out, since getItemCount reads items.
     */
    public LiveVideoAdapter() {
        super();
        this.mode = 2;
    }

    /**
     * The context is cast to Activity here, so a non-Activity Context throws ClassCastException at
     * construction.
     */
    public LiveVideoAdapter(Context context, ArrayList items, Dialog dialog, boolean compactMode, RecordSelectionStore selectionListener) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = items;
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.compactMode = compactMode;
        this.selectionListener = selectionListener;
    }

    /**
     * Mode 0 takes compactMode from AppConfig rather than from a parameter, and stores leftTitle
     * in context so isFreeItem can compare it with "0".
     */
    public LiveVideoAdapter(FragmentActivity activity, FragmentHost dialog, List items, String leftTitle, OverlayClickListener rightTitle, PlaybackCallback listener) {
        super();
        this.mode = 0;
        this.compactMode = AppConfig.isCompactMode();
        this.activity = activity;
        this.items = items;
        this.context = leftTitle;
        this.dialog = dialog;
        this.overlayButton = rightTitle;
        this.selectionListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        List items;
        switch (this.mode) {
            case 1: {
                items = this.items;
                // Mode 1 maps live status case-insensitively: "1" gives type 1, "3" gives type 2,
                // anything else (e.g. "2") gives type 0.
                return ((LiveVideoModel) items.get(position)).getLiveStatus().equalsIgnoreCase("1") ? 1 : ((LiveVideoModel) items.get(position)).getLiveStatus().equalsIgnoreCase("3") ? 2 : 0;
            }
            case 2: {
                items = this.items;
                // Mode 2 gives type 0 for material type "PDF" (any case) and type 1 for everything
                // else.
                return !((LiveVideoModel) items.get(position)).getMaterialType().equalsIgnoreCase("PDF") ? 1 : 0;
            }
        }
        // Mode 0 falls through to the default RecyclerView behaviour, which returns 0 for every
        // row, so it has a single row kind.
        return super.getItemViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 1: {
                // Types 1 and 2 from getItemViewType both end up with the same PdfVideoViewHolder
                // layout; only type 0 gets the static card.
                if (viewType == 0) {
                    return new SubjectViewHolder(this, ActivityUtils.inflateLayout(parent, R.layout.item_static_card, parent, false));
                } else {
                    return new PdfVideoViewHolder(this, ActivityUtils.inflateLayout(parent, R.layout.item_static_card_youtube, parent, false));
                }
            }
            case 2: {
                if (viewType == 0) {
                    return new CategoryViewHolder(this, ActivityUtils.inflateLayout(parent, R.layout.item_card, parent, false));
                } else {
                    // Unlike the other branch, this inflater is built from the context field, so
                    // in mode 2 that field must hold a Context.
                    return new LiveVideoViewHolder(this, LayoutInflater.from((Context) this.context).inflate(R.layout.item_card_live_video_new, parent, false));
                }
            }
            default: {
                // Mode 0 binds its row by hand: each child is looked up in turn and a
                // CourseRowBinding is built only if every lookup succeeds.
                View view = LayoutInflater.from(activity).inflate(2131558762, parent, false);
                // missingId is advanced before each lookup so that, if the chain stops, it holds
                // the ID of the first view not found; e.g. if the fourth lookup returns null, the
                // exception names the fourth ID.
                int missingId = 2131362382;
                if ((LinearLayout) ViewBindingUtils.findChildViewById(2131362382, view) != null) {
                    missingId = 2131362869;
                    ImageView thumbnail = (ImageView) ViewBindingUtils.findChildViewById(2131362869, view);
                    if (thumbnail != null) {
                        missingId = 2131362997;
                        LinearLayout liveBadge = (LinearLayout) ViewBindingUtils.findChildViewById(2131362997, view);
                        if (liveBadge != null) {
                            missingId = 2131363080;
                            ImageView rowView = (ImageView) ViewBindingUtils.findChildViewById(2131363080, view);
                            if (rowView != null) {
                                missingId = 2131364389;
                                if ((TextView) ViewBindingUtils.findChildViewById(2131364389, view) != null) {
                                    missingId = 2131364403;
                                    TextView titleView = (TextView) ViewBindingUtils.findChildViewById(2131364403, view);
                                    if (titleView != null) {
                                        missingId = 2131364672;
                                        TextView pdfButton1 = (TextView) ViewBindingUtils.findChildViewById(2131364672, view);
                                        if (pdfButton1 != null) {
                                            missingId = 2131364673;
                                            TextView pdfButton2 = (TextView) ViewBindingUtils.findChildViewById(2131364673, view);
                                            if (pdfButton2 != null) {
                                                missingId = 2131364702;
                                                LinearLayout overlay = (LinearLayout) ViewBindingUtils.findChildViewById(2131364702, view);
                                                if (overlay != null) {
                                                    LinearLayout root = (LinearLayout) view;
                                                    // Two of the checked children are only tested for
                                                    // presence and are not passed into the binding.
                                                    CourseRowBinding binding = new CourseRowBinding(root, thumbnail, liveBadge, rowView,
                                                            titleView, pdfButton1, pdfButton2, overlay);
                                                    return new PdfItemViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its resource name so the error says
                // which view the layout lacks.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (this.mode) {
            case 0: {
                PdfItemViewHolder itemHolder = (PdfItemViewHolder) holder;

                final LiveVideoModel item = (LiveVideoModel) this.items.get(position);
                // Decided once per bind and used only to switch between the dimmed and normal
                // styles below.
                final boolean isFree = isFreeItem(item);

                // Both branches set alpha, badge visibility and overlay colour, so a recycled
                // holder never keeps the previous row's styling.
                if (isFree) {
                    itemHolder.binding.rowView.setAlpha(0.8f);
                    itemHolder.binding.liveBadge.setVisibility(View.VISIBLE);

                    int color = ContextCompat.getColor(activity, R.color.main_transparent_color);
                    itemHolder.binding.overlay.setBackgroundColor(color);

                } else {
                    itemHolder.binding.rowView.setAlpha(1.0f);
                    itemHolder.binding.liveBadge.setVisibility(View.GONE);
                    itemHolder.binding.overlay.setBackgroundColor(Color.TRANSPARENT);
                }

                itemHolder.binding.titleView.setText(item.getTitle());

                // Tablets keep the thumbnail's aspect ratio with CENTER_INSIDE; phones stretch it
                // to fill with FIT_XY.
                if(AppUtils.isTablet(activity)){
                    itemHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    itemHolder.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // Uses the explicit thumbnail when present, otherwise derives an image from the
                // video file link.
                if (!AppUtils.isNullOrEmpty(item.getThumbnail()))
                    AppUtils.loadImage(this.activity, itemHolder.binding.thumbnail, item.getThumbnail());
                else
                    AppUtils.loadVideoThumbnail(this.activity, itemHolder.binding.thumbnail, item.getFileLink());


                // Alternates the row background by position parity, so rows 0, 2, 4 get one shade
                // and rows 1, 3, 5 the other.
                switch (position%2){
                    case 0:
                        itemHolder.binding.rowView.setBackgroundColor(Color.parseColor("#FCFCFC"));
                        break;
                    case 1:
                        itemHolder.binding.rowView.setBackgroundColor(Color.parseColor("#F5F5F5"));
                        break;
                }

                itemHolder.binding.rowView.setOnClickListener(new ClickListenerWrapper(new ItemClickAction(itemHolder,4)));
                itemHolder.binding.overlay.setOnClickListener(new ClickListenerWrapper(new LiveVideoAction(this, item, 0)));

                // When only one PDF link exists, pdfButton1 is the visible button in both
                // single-link cases; the action code passed to PdfClickListener (0 for second link
                // only, 1 for first link only, 2 and 3 for both) tells which link it serves.
                if(AppUtils.isNullOrEmpty(item.getPdfLink()) && AppUtils.isNullOrEmpty(item.getPdfLink2())) {
                    itemHolder.binding.pdfButton1.setVisibility(View.GONE);
                    itemHolder.binding.pdfButton2.setVisibility(View.GONE);
                } else if (AppUtils.isNullOrEmpty(item.getPdfLink())) {
                    itemHolder.binding.pdfButton1.setVisibility(View.VISIBLE);
                    itemHolder.binding.pdfButton2.setVisibility(View.GONE);
                    itemHolder.binding.pdfButton1.setOnClickListener(new PdfClickListener(this, item, 0));
                } else if (AppUtils.isNullOrEmpty(item.getPdfLink2())) {
                    itemHolder.binding.pdfButton1.setVisibility(View.VISIBLE);
                    itemHolder.binding.pdfButton2.setVisibility(View.GONE);
                    itemHolder.binding.pdfButton1.setOnClickListener(new PdfClickListener(this, item, 1));
                } else {
                    itemHolder.binding.pdfButton2.setVisibility(View.VISIBLE);
                    itemHolder.binding.pdfButton1.setVisibility(View.VISIBLE);
                    itemHolder.binding.pdfButton1.setOnClickListener(new PdfClickListener(this, item, 2));
                    itemHolder.binding.pdfButton2.setOnClickListener(new PdfClickListener(this, item, 3));
                }
                break;
            }
            case 1: {
                final RecyclerView.ViewHolder holderItem = holder;

                // Re-derives the view type from the item so the cast matches the holder class
                // onCreateViewHolder created for this position.
                if(this.getItemViewType(position) == 0) {
                    SubjectViewHolder viewHolder = (SubjectViewHolder) holderItem;
                    LiveVideoModel model = (LiveVideoModel) items.get(position);
                    String itemTitle = model.getTitle();

                    viewHolder.title.setText(itemTitle);

                    if (!AppUtils.isNullOrEmpty(model.getThumbnail()))
                        AppUtils.loadImage((Context) viewHolder.adapter.context, viewHolder.image, model.getThumbnail());
                    else
                        AppUtils.loadVideoThumbnail((Context) viewHolder.adapter.context, viewHolder.image, model.getFileLink());

                    // Subtitle is the localized "classes" string, a space, then the item's date
                    // and time text.
                    String subtitle = viewHolder.adapter.activity.getResources().getString(R.string.classes) + " " + model.getDateAndTime();
                    viewHolder.subtitle.setText(subtitle);

                    viewHolder.container.setOnClickListener(new OnItemClickHandler(viewHolder,6));

                    // Row striping is applied only outside compact mode; in compact mode the
                    // banner colour is never set here.
                    if(!viewHolder.adapter.compactMode) {
                        if(position%2==0) {
                            viewHolder.banner.setBackgroundColor(((Context) viewHolder.adapter.context).getResources().getColor(R.color.LGreen));
                        } else {
                            viewHolder.banner.setBackgroundColor(((Context) viewHolder.adapter.context).getResources().getColor(R.color.White));
                        }
                    }
                } else {
                    PdfVideoViewHolder viewHolder = (PdfVideoViewHolder) holderItem;
                    LiveVideoModel model = (LiveVideoModel) items.get(position);
                    String itemTitle = model.getTitle();

                    viewHolder.title.setText(itemTitle);

                    if (!AppUtils.isNullOrEmpty(model.getThumbnail()))
                        AppUtils.loadImage(viewHolder.adapter.activity, viewHolder.thumbnail, model.getThumbnail());
                    else
                        AppUtils.loadVideoThumbnail(viewHolder.adapter.activity, viewHolder.thumbnail, model.getFileLink());

                    // Action code 0 is for the main click area; the PDF button listeners below use
                    // codes 1 to 4 on the same listener class.
                    viewHolder.clickContainer.setOnClickListener(new LiveVideoClickListener2(viewHolder, model, 0));

                    viewHolder.rowView.setOnClickListener(new ClickHandler(viewHolder, 0x1B));



                    // Same four-way PDF button rule as mode 0, with both conditions written out in
                    // each branch.
                    if(AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        viewHolder.pdfButton1.setVisibility(View.GONE);
                        viewHolder.pdfButton2.setVisibility(View.GONE);
                    } else if(AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        viewHolder.pdfButton1.setVisibility(View.VISIBLE);
                        viewHolder.pdfButton2.setVisibility(View.GONE);
                        viewHolder.pdfButton1.setOnClickListener(new LiveVideoClickListener2(viewHolder, model, 1));
                    }else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        viewHolder.pdfButton1.setVisibility(View.VISIBLE);
                        viewHolder.pdfButton2.setVisibility(View.GONE);
                        viewHolder.pdfButton1.setOnClickListener(new LiveVideoClickListener2(viewHolder, model, 2));
                    } else {
                        viewHolder.pdfButton2.setVisibility(View.VISIBLE);
                        viewHolder.pdfButton1.setVisibility(View.VISIBLE);
                        viewHolder.pdfButton1.setOnClickListener(new LiveVideoClickListener2(viewHolder, model, 3));
                        viewHolder.pdfButton2.setOnClickListener(new LiveVideoClickListener2(viewHolder, model, 4));
                    }

                    if(!viewHolder.adapter.compactMode) {
                        if(position%2==0) {
                            viewHolder.rowView.setBackgroundColor(((Context) viewHolder.adapter.context).getResources().getColor(R.color.LGreen));
                        } else {
                            viewHolder.rowView.setBackgroundColor(((Context) viewHolder.adapter.context).getResources().getColor(R.color.White));
                        }
                    }

                    if(!viewHolder.adapter.compactMode) {
                        // On screens of 4.5 inches or less the row is re-weighted to a total of 7,
                        // with 2 for the thumbnail column and 4 for the title column.
                        if(AppUtils.getScreenSizeInches(viewHolder.adapter.activity) <= 4.5) {
                            viewHolder.rowView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7f));
                            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants; margins
                            // and padding are given in pixels, not dp.
                            LinearLayout.LayoutParams thumbParams = new LinearLayout.LayoutParams(0,-1, 2f);
                            thumbParams.setMargins(10, 0, 0, 0);
                            viewHolder.thumbnailColumn.setLayoutParams(thumbParams);
                            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0,-2, 4f);
                            titleParams.setMargins(10, 0, 0, 0);
                            viewHolder.titleColumn.setLayoutParams(titleParams);
                            viewHolder.rowView.setPadding(5,5,5,5);

                        }
                    }
                }
                break;
            }
            case 2: {
                RecyclerView.ViewHolder holderItem = holder;

                // Type 0 (PDF material) gets the simple category card with only a title and one
                // click listener.
                if(getItemViewType(position) == 0) {
                    CategoryViewHolder viewHolder = (CategoryViewHolder) holderItem;
                    LiveVideoModel model = (LiveVideoModel) items.get(position);
                    String itemTitle = model.getTitle();

                    viewHolder.nameView.setText(itemTitle);

                    viewHolder.container.setOnClickListener(new MultiClickListener2(1, viewHolder, model));
                } else {
                    LiveVideoViewHolder viewHolder = (LiveVideoViewHolder) holderItem;
                    LiveVideoModel model = (LiveVideoModel) items.get(position);
                    String itemTitle = model.getTitle();

                    viewHolder.title.setText(itemTitle);

                    if (!AppUtils.isNullOrEmpty(model.getThumbnail()))
                        AppUtils.loadImage((Context) viewHolder.adapter.context, viewHolder.thumbnail, model.getThumbnail());
                    else
                        AppUtils.loadVideoThumbnail((Context) viewHolder.adapter.context, viewHolder.thumbnail, model.getFileLink());

                    // Action codes 0 to 2 cover the action area, the whole card and the price
                    // view; codes 3 to 6 are used for the PDF views below.
                    viewHolder.actionContainer.setOnClickListener(new LiveVideoClickListener(viewHolder, model, 0));

                    viewHolder.container.setOnClickListener(new LiveVideoClickListener(viewHolder, model, 1));

                    viewHolder.price.setOnClickListener(new LiveVideoClickListener(viewHolder, model, 2));

                    // In this layout the subtitle and date views act as the first and second PDF
                    // buttons, following the same four-way rule as the other modes.
                    if(AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        viewHolder.subtitle.setVisibility(View.GONE);
                        viewHolder.date.setVisibility(View.GONE);
                    } else if(AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        viewHolder.subtitle.setVisibility(View.VISIBLE);
                        viewHolder.date.setVisibility(View.GONE);
                        viewHolder.subtitle.setOnClickListener(new LiveVideoClickListener(viewHolder, model, 3));
                    }else if (!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
                        viewHolder.subtitle.setVisibility(View.VISIBLE);
                        viewHolder.date.setVisibility(View.GONE);
                        viewHolder.subtitle.setOnClickListener(new LiveVideoClickListener(viewHolder, model, 4));
                    } else {
                        viewHolder.date.setVisibility(View.VISIBLE);
                        viewHolder.subtitle.setVisibility(View.VISIBLE);
                        viewHolder.subtitle.setOnClickListener(new LiveVideoClickListener(viewHolder, model, 5));
                        viewHolder.date.setOnClickListener(new LiveVideoClickListener(viewHolder, model, 6));
                    }

                    // The price view shows only in compact mode and only when the quiz title id is
                    // a positive integer; a non-numeric id makes parseInt throw
                    // NumberFormatException.
                    if(viewHolder.adapter.compactMode) {
                        if(Integer.parseInt(model.getQuizTitleId()) > 0) {
                            viewHolder.price.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.price.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.price.setVisibility(View.GONE);
                    }

                    // Small screens of 4.5 inches or less re-weight the action and badge
                    // containers, mirroring the mode 1 layout change.
                    if(AppUtils.getScreenSizeInches(viewHolder.adapter.activity) <= 4.5) {
                        viewHolder.actionContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7f));
                        LinearLayout.LayoutParams badgeParams = new LinearLayout.LayoutParams(0, -2, 4f);
                        viewHolder.badgeContainer.setLayoutParams(badgeParams);
                        viewHolder.actionContainer.setPadding(5,5,5,5);
                    }
                }
            }
        }
    }

    /**
     * True only when the context field holds the string "0" and the item's free flag is also "0";
     * in modes where context is a Context object, the first check fails.
     */
    public boolean isFreeItem(final LiveVideoModel item) {
        return "0".equals((String) this.context) && "0".equals(item.getFreeFlag());
    }

    /**
     * Opens the first PDF link in PdfViewerActivity, passing url, title and save flag as extras.
     */
    public void openPdf(LiveVideoModel recommendedContentModel) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", recommendedContentModel.getPdfLink());
        intent.putExtra("title", recommendedContentModel.getTitle());
        intent.putExtra("save_flag", recommendedContentModel.getSaveFlag());
        // The encryption getters must not return null, since equals is called on their results;
        // the key is added only for flag "1" and the encrypted extra only for version "2".
        if (recommendedContentModel.getIsPdfEncrypted().equals("1")) {
            intent.putExtra("key", recommendedContentModel.getPdfEncryptionKey());
        }
        if (recommendedContentModel.getPdf_encryption_version().equals("2")) {
            intent.putExtra("encrypted", true);
        }
        activity.startActivity(intent);
    }

    /**
     * Mirror of openPdf for the second link, reading the pdf2 encryption flag, key and version
     * instead.
     */
    public void openSecondPdf(LiveVideoModel recommendedContentModel) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", recommendedContentModel.getPdfLink2());
        intent.putExtra("title", recommendedContentModel.getTitle());
        intent.putExtra("save_flag", recommendedContentModel.getSaveFlag());
        if (recommendedContentModel.getIsPdf2Encrypted().equals("1")) {
            intent.putExtra("key", recommendedContentModel.getPdf2EncryptionKey());
        }
        if (recommendedContentModel.getPdf2_encryption_version().equals("2")) {
            intent.putExtra("encrypted", true);
        }
        activity.startActivity(intent);
    }

    /**
     * Empty body; calls to it have no effect.
     */
    private void onRecordChosen(QualityModel quality, AllRecordModel recordVideo) {
    }

    /**
     * Called after a quality is picked from the dialog list: builds a record for that quality's
     * path, hands it to the selection listener, starts StreamingActivity and then clicks the
     * stored close button.
     */
    @Override
    public void onLiveVideoQuality(QualityModel quality, final LiveVideoModel recordVideo) {
        switch(this.mode) {
            case 1: {
                // The thumbnail falls back to one derived from the file link when the item has
                // none, the same rule the row binding uses.
                AllRecordModel _this = new AllRecordModel(recordVideo.getChatStatus(),
                        recordVideo.getQuizTitleId(),
                        "",
                        recordVideo.getId(),
                        recordVideo.getTitle(),
                        "",
                        quality.getPath(),
                        !AppUtils.isNullOrEmpty(recordVideo.getThumbnail()) ? recordVideo.getThumbnail() : AppUtils.thumbnailFromLink(recordVideo.getFileLink()));
                _this.setCourseId(recordVideo.getCourseId());
                _this.setYtFlag(recordVideo.getYtFlag());
                // Qualities are turned off because a specific quality path has already been
                // chosen.
                _this.setShowQualities(false);
                ((RecordSelectionStore) this.selectionListener).setSelectedRecordVideo(_this);
                Intent intent = new Intent((Context) this.context, StreamingActivity.class);
                intent.putExtra("specialClass", true);
                intent.putExtra("specialCourseModel", recordVideo.getSpecialCourse());
                ((Context) this.context).startActivity(intent);
                ((ImageView) this.overlayButton).callOnClick();
                break;
            }
            // Identical to the mode 1 branch except that the selection listener is cast to
            // RecordVideoCallback.
            default: {
                AllRecordModel _this = new AllRecordModel(recordVideo.getChatStatus(),
                        recordVideo.getQuizTitleId(),
                        "",
                        recordVideo.getId(),
                        recordVideo.getTitle(),
                        "",
                        quality.getPath(),
                        !AppUtils.isNullOrEmpty(recordVideo.getThumbnail()) ? recordVideo.getThumbnail() : AppUtils.thumbnailFromLink(recordVideo.getFileLink()));
                _this.setCourseId(recordVideo.getCourseId());
                _this.setYtFlag(recordVideo.getYtFlag());
                _this.setShowQualities(false);
                ((RecordVideoCallback) this.selectionListener).setSelectedRecordVideo(_this);
                Intent intent = new Intent((Context) this.context, StreamingActivity.class);
                intent.putExtra("specialClass", true);
                intent.putExtra("specialCourseModel", recordVideo.getSpecialCourse());
                ((Context) this.context).startActivity(intent);
                ((ImageView) this.overlayButton).callOnClick();
                break;
            }
        }
    }

    /**
     * The switch has no cases, so this callback does nothing in any mode.
     */
    @Override
    public void onRecordQuality(QualityModel quality, final AllRecordModel recordVideo) {
        switch(this.mode) {
        }
    }

    /**
     * Only mode 2 uses the position as a stable id; other modes return the RecyclerView default,
     * NO_ID.
     */
    @Override
    public long getItemId(int id) {
        switch(this.mode) {
            case 2:
                return id;
        }
        return super.getItemId(id);
    }

    /**
     * Every mode returns the same size, so items must be non-null before the first layout pass.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            case 2: {
                return this.items.size();
            }
        }
        return this.items.size();
    }

    /**
     * A null record is ignored; otherwise the stored close button is clicked programmatically.
     */
    @Override
    public void onLiveRecordSelected(LiveStreamModel liveStreamModel, AllRecordModel recordVideo) {
        if(recordVideo != null) {
            ((ImageView) this.overlayButton).callOnClick();
        }
    }

    /**
     * With download qualities present, lists them in the adapter's dialog for the user to choose,
     * and onLiveVideoQuality handles the pick; with none, it builds a record from the plain
     * download links and starts playback at once.
     */
    public static void showDownloadQualities(LiveVideoAdapter adapter, LiveVideoModel liveVideoModel) {
        List<QualityModel> videoQualityList = liveVideoModel.getDownloadLinks();
        Context context = (Context) adapter.context;
        if(videoQualityList != null && !videoQualityList.isEmpty()) {
            Dialog dialog = (Dialog) adapter.dialog;
            // The content view must be set before findViewById, otherwise neither the list nor the
            // close button would be found.
            dialog.setContentView(R.layout.download_quality_option_2);

            RecyclerView recyclerView = dialog.findViewById(R.id.quality_list);
            // Stored on the adapter so onLiveVideoQuality and onLiveRecordSelected can close the
            // dialog by clicking this button.
            adapter.overlayButton = (ImageView) dialog.findViewById(R.id.close_btn_download);

            // A transparent window background lets the dialog layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The adapter is passed in as the listener, so a quality chosen in this list comes
            // back through onLiveVideoQuality.
            PageAdapter qualityAdapter = new PageAdapter(videoQualityList, liveVideoModel, adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(qualityAdapter);

            ((ImageView) adapter.overlayButton).setOnClickListener(new ClickHandler(adapter, 0x1C));

            dialog.show();
        } else {
            // No qualities (null or empty list): the download link becomes both the constructor
            // URL and the current URL, and the second link becomes the secondary URL.
            AllRecordModel recordVideo = new AllRecordModel(liveVideoModel.getChatStatus(), "", "", liveVideoModel.getId(), liveVideoModel.getTitle(), liveVideoModel.getDownloadLink2(), liveVideoModel.getDownloadLink(), liveVideoModel.getThumbnail());
            recordVideo.setCurrentUrl(liveVideoModel.getDownloadLink());
            recordVideo.setSecondaryUrl(liveVideoModel.getDownloadLink2());
            recordVideo.setYtFlag(liveVideoModel.getYtFlag());
            recordVideo.setCourseId(liveVideoModel.getCourseId());
            // The listener type depends on mode: mode 1 stored a RecordSelectionStore, the other
            // constructors a different callback.
            if (adapter.mode == 1) {
                ((RecordSelectionStore) adapter.selectionListener).setSelectedRecordVideo(recordVideo);
            } else {
                ((RecordVideoCallback) adapter.selectionListener).setSelectedRecordVideo(recordVideo);
            }
            recordVideo.toString();
            AppLogger.log();
            Intent intent = new Intent(context, StreamingActivity.class);
            intent.putExtra("specialClass", true);
            intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
            context.startActivity(intent);
        }
    }

    /**
     * Empty body; calls to it have no effect.
     */
    private void onQualityChosen(QualityModel quality, final AllRecordModel videoModel) {
    }
}
