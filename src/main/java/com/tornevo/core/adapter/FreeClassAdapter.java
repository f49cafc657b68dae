/*
 * Binds many kinds of list rows from one RecyclerView adapter, choosing layout, holder and binding
 * by the viewType fixed when the adapter is built. Each constructor stores the row models in items
 * and fills two untyped slots, context and extra, whose meaning depends on viewType: an Activity
 * or Context, a listener, an exam list, a Pagination, a quiz model or an Integer mode.
 * RecyclerView calls getItemViewType before onCreateViewHolder, and for viewTypes 3 and 9 that
 * result picks between two layouts. onBindViewHolder then casts the holder, the item and the two
 * slots back to the types its case expects, so a slot of the wrong type fails with a
 * ClassCastException. Taps go to listener objects built with this adapter, the row model or
 * position, and a numeric code.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MultiActivityListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

import callbacks.NoteCategoryListener;
import bindings.CourseRowBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import databinding.CardBinding;
import androidx.core.content.ContextCompat;
import rowviews.ButtonRowBinding;
import com.bumptech.glide.request.RequestOptions;
import databinding.AudioItemBinding;
import itembinding.GridItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.TestSeriesListener;
import notes.PdfDownloader;
import databinding.CategoryBinding;
import viewbinding.CircleCardBinding;
import helpers.Pagination;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

// One adapter serving several lists; viewType picks the item layout and binding.
public final class FreeClassAdapter extends RecyclerView.Adapter {
    /**
     * Set once per instance; it selects the case in onCreateViewHolder, getItemViewType, getItemId
     * and onBindViewHolder. Values with no case of their own, such as 14, fall through to the
     * default FreeClassModel row.
     */
    public final int viewType;
    /**
     * Untyped on purpose of the constructors: most viewTypes store an Activity or Context here,
     * but viewType 2 stores a DoubtActionCallback and viewType 7 a LiveRecordClickListener. Each
     * case casts it to what it needs.
     */
    public Object context;

    /**
     * Row models in display order; getItemCount returns its size, so it must be non-null before
     * RecyclerView asks for the count. For viewType 9 it may hold null entries, which get their
     * own layout.
     */
    public List items;
    /**
     * Per-viewType extra: the exam list for 2, an AllRecordModel for 7, a NoteCategoryListener for
     * 8, a QuizTestSeriesDataModel for 9, a Pagination for 11, a listener for 12 and 13, and an
     * Integer mode for the default row.
     */
    public Object extra;

    /**
     * Sets only viewType; items, context and extra stay null, so they must be assigned before use,
     * since getItemCount calls items.size().
     */
    public FreeClassAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The caller picks viewType, and obj must match the type that viewType's bind case casts extra
     * to.
     */
    public FreeClassAdapter(ArrayList arrayList, CustomAppCompatActivity customAppCompatActivity, Object obj, int viewType) {
        this.viewType = viewType;
        this.items = arrayList;
        this.context = customAppCompatActivity;
        this.extra = obj;
    }

    /**
     * Accepts any Context, but viewTypes whose cases cast context to Activity or MainActivity
     * still need one of those here.
     */
    public FreeClassAdapter(Context context, List list, Object obj, int viewType) {
        this.viewType = viewType;
        this.items = list;
        this.context = context;
        this.extra = obj;
    }

    /**
     * Fixes viewType 12, with the listener kept in extra.
     */
    public FreeClassAdapter(Context context, List list, TestSeriesListener listener) {
        this.viewType = 12;
        this.context = context;
        this.items = list;
        this.extra = listener;
    }

    /**
     * Fixes viewType 13, with the callback kept in extra.
     */
    public FreeClassAdapter(Context context, List list, MultiActivityListener callback) {
        this.viewType = 13;
        this.context = context;
        this.items = list;
        this.extra = callback;
    }

    /**
     * Fixes viewType 2: the callback goes into context and examList into extra, where bind looks
     * up each doubt's exam name.
     */
    public FreeClassAdapter(List doubts, DoubtActionCallback listener, List examList) {
        this.viewType = 2;
        this.items = doubts;
        this.context = listener;
        this.extra = examList;
    }

    /**
     * Fixes viewType 7: the listener goes into context and the record model into extra.
     */
    public FreeClassAdapter(List list, AllRecordModel allRecordModel, LiveRecordClickListener listener) {
        this.viewType = 7;
        this.items = list;
        this.context = listener;
        this.extra = allRecordModel;
    }

    /**
     * Fixes viewType 8. The activity is cast to NoteCategoryListener here, so an activity that
     * does not implement it fails at construction with ClassCastException rather than at bind
     * time.
     */
    public FreeClassAdapter(Activity activity, List list) {
        this.viewType = 8;
        this.items = list;
        this.context = activity;
        this.extra = (NoteCategoryListener) activity;
    }

    /**
     * viewType 14 has no case of its own, so rows use the default layout and bind path, where mode
     * is read as 1 for a watch button or 2 for a date label.
     */
    public FreeClassAdapter(FragmentActivity activity, Integer mode, List list) {
        this.viewType = 14;
        this.context = activity;
        this.items = list;
        this.extra = mode;
    }

    /**
     * Fixes viewType 9 with an empty list the caller fills later; the quiz model supplies the logo
     * shown on every row.
     */
    public FreeClassAdapter(FragmentActivity activity, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.viewType = 9;
        this.items = new ArrayList<>();
        this.context = activity;
        this.extra = quizTestSeriesDataModel;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Holds the id of the first required child found missing, for the exception message.
        int missingId;
        switch (this.viewType) {
            case 0: {
                // context must be an Activity here. The three children are checked in order, and
                // the first one missing is named in the thrown exception.
                View inflate = LayoutInflater.from(((Activity) this.context)).inflate(2131558755, viewGroup, false);
                TextView textView = (TextView) ViewFinder.findChildViewById(2131362383, inflate);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131363539, inflate);
                    if (linearLayout2 != null) {
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(2131364403, inflate);
                        if (textView2 != null) {
                            AudioItemBinding audioItemBinding = new AudioItemBinding(linearLayout, textView, linearLayout2, textView2);
                            AudioHolder holder = new AudioHolder(linearLayout);
                            holder.binding = audioItemBinding;
                            return holder;
                        } else {
                            missingId = 2131364403;
                        }
                    } else {
                        missingId = 2131363539;
                    }
                } else {
                    missingId = 2131362383;
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into
                // its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                View inflate2 = LayoutInflater.from(((Context) this.context)).inflate(2131558640, viewGroup, false);
                // Replaces the inflated root's params so the card spans the list's full width and
                // wraps its height, whatever the layout root declares.
                inflate2.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                CardViewHolder2 holder2 = new CardViewHolder2(inflate2);
                holder2.cardView = inflate2.findViewById(2131364439);
                holder2.titleView = inflate2.findViewById(2131364378);
                holder2.iconView = inflate2.findViewById(2131363084);
                return holder2;
            }
            case 2: {
                View viewInflateNamedLayout = ActivityUtils.inflateNamedLayout(viewGroup, 2131558749, viewGroup, false, "inflate(...)");
                return new CourseCardViewHolder4(viewInflateNamedLayout);
            }
            case 3: {
                // itemType comes from getItemViewType: 0 for a class whose live status is "1", 1
                // for any other status.
                if (itemType == 0) {
                    View viewInflate = LayoutInflater.from((Activity) this.context).inflate(2131559392, viewGroup, false);
                    return new ImageTextViewHolder3(viewInflate);
                }
                View viewInflate2 = LayoutInflater.from((Activity) this.context).inflate(2131559373, viewGroup, false);
                return new BindingViewHolder5(viewInflate2);
            }
            case 4: {
                View viewInflateLayout = ActivityUtils.inflateLayout(viewGroup, 2131559022, viewGroup, false);
                ImageTextViewHolder4 holder3 = new ImageTextViewHolder4(viewInflateLayout);
                // Each field is found by id; findViewById gives null for an id the layout lacks,
                // and bind would then fail on that field.
                holder3.image = viewInflateLayout.findViewById(2131362873);
                holder3.title = viewInflateLayout.findViewById(2131364348);
                holder3.layout = viewInflateLayout.findViewById(2131363111);
                Button button = viewInflateLayout.findViewById(2131364688);
                LinearLayout linearLayout3 = viewInflateLayout.findViewById(2131364785);
                return holder3;
            }
            case 5: {
                View viewInflateLayout2 = ActivityUtils.inflateLayout(viewGroup, 2131558774, viewGroup, false);
                return new GridHolder(viewInflateLayout2);
            }
            case 6: {
                // Uses the parent's context for inflation, so this case does not depend on what
                // the context field holds; bind still casts context to MainActivity.
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131559035, viewGroup, false);
                CardView cardView = (CardView) inflate3;
                // Same checked lookup as viewType 0: image, title and button in that order, the
                // first missing one reported.
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131364381, inflate3);
                if (imageView != null) {
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131364403, inflate3);
                    if (textView3 != null) {
                        Button button2 = (Button) ViewFinder.findChildViewById(2131364652, inflate3);
                        if (button2 != null) {
                            CategoryBinding categoryBinding = new CategoryBinding(textView3, button2, cardView, cardView, imageView);
                            TestSeriesHolder holder4 = new TestSeriesHolder(cardView);
                            holder4.binding = categoryBinding;
                            return holder4;
                        } else {
                            missingId = 2131364652;
                        }
                    } else {
                        missingId = 2131364403;
                    }
                } else {
                    missingId = 2131364381;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            }
            case 7: {
                View viewInflateLayout3 = ActivityUtils.inflateLayout(viewGroup, 2131559288, viewGroup, false);
                return new ButtonViewHolder(viewInflateLayout3);
            }
            case 8: {
                View view = LayoutInflater.from((Activity) this.context).inflate(2131558778, viewGroup, false);
                // context must be an Activity. PdfDownloader.inflate builds the binding from the
                // inflated view, and the holder keeps it for bind.
                return new NoteCategoryHolder(PdfDownloader.inflate(view));
            }
            case 9: {
                // A null entry in items gives itemType 1 and the EmptyViewHolder layout; non-null
                // entries get the course row.
                if (itemType == 0) {
                    View viewInflateLayout4 = ActivityUtils.inflateLayout(viewGroup, 2131558809, viewGroup, false);
                    return new CourseItemViewHolder(viewInflateLayout4);
                }
                View viewInflateLayout5 = ActivityUtils.inflateLayout(viewGroup, 2131559074, viewGroup, false);
                return new EmptyViewHolder(viewInflateLayout5);
            }
            case 10: {
                View viewInflateLayout6 = ActivityUtils.inflateLayout(viewGroup, 2131559221, viewGroup, false);
                ImageTwoTextViewHolder holder5 = new ImageTwoTextViewHolder(viewInflateLayout6);
                holder5.image = viewInflateLayout6.findViewById(2131362861);
                holder5.firstText = viewInflateLayout6.findViewById(2131363267);
                holder5.secondText = viewInflateLayout6.findViewById(2131364103);
                holder5.layout = viewInflateLayout6.findViewById(2131362899);
                return holder5;
            }
            case 11: {
                // extra must be a Pagination. Its uiType picks one of four layouts: CTET, KVS and
                // GATE each have their own, and every other type, DEFAULT included, takes the last
                // one. All four use ImageTextViewHolder5, so bind treats them alike.
                TestUiTypes testUiType = ((Pagination) this.extra).uiType;
                if (testUiType == TestUiTypes.CTET) {
                    View viewInflateLayout7 = ActivityUtils.inflateLayout(viewGroup, 2131558792, viewGroup, false);
                    return new ImageTextViewHolder5(viewInflateLayout7);
                }
                if (testUiType == TestUiTypes.KVS) {
                    View viewInflateLayout8 = ActivityUtils.inflateLayout(viewGroup, 2131558793, viewGroup, false);
                    return new ImageTextViewHolder5(viewInflateLayout8);
                }
                if (testUiType == TestUiTypes.GATE) {
                    View viewInflateLayout9 = ActivityUtils.inflateLayout(viewGroup, 2131558794, viewGroup, false);
                    return new ImageTextViewHolder5(viewInflateLayout9);
                }
                View viewInflateLayout10 = ActivityUtils.inflateLayout(viewGroup, 2131558791, viewGroup, false);
                return new ImageTextViewHolder5(viewInflateLayout10);
            }
            case 12: {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                View viewInflate3 = from.inflate(2131559094, viewGroup, false);
                CircleCardBinding circleCardBindingBind = CircleCardBinding.bind(viewInflate3);
                // The holder keeps this adapter, which bind later uses to reach context.
                return new ListenerCardViewHolder(this, circleCardBindingBind);
            }
            case 13: {
                View viewInflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131559095, viewGroup, false);
                MaterialCardView materialCardView = (MaterialCardView) viewInflate4;
                // Four children are checked in order: container, two images and the text; the
                // first one missing is reported.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362182, viewInflate4);
                if (constraintLayout != null) {
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131362875, viewInflate4);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131362958, viewInflate4);
                        if (imageView3 != null) {
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(2131364531, viewInflate4);
                            if (textView4 != null) {
                                cardbinding.CardBinding cardBinding = new cardbinding.CardBinding(materialCardView, imageView2, materialCardView, imageView3, textView4);
                                // CardViewHolder5 also keeps this adapter, which bind reads
                                // context from.
                                return new CardViewHolder5(this, cardBinding);
                            }
                            missingId = 2131364531;
                        } else {
                            missingId = 2131362958;
                        }
                    } else {
                        missingId = 2131362875;
                    }
                } else {
                    missingId = 2131362182;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(missingId)));
            }
            default: {
                // Uses the same layout resource as the live rows of viewType 3, but fills the
                // holder by hand with findViewById and stretches the row to full width like
                // viewType 1.
                View viewInflate5 = LayoutInflater.from(((Context) this.context)).inflate(2131559392, viewGroup, false);
                viewInflate5.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                DefaultHolder holder6 = new DefaultHolder(viewInflate5);
                holder6.thumbnail = viewInflate5.findViewById(2131362861);
                holder6.titleView = viewInflate5.findViewById(2131364784);
                holder6.actionText = viewInflate5.findViewById(2131364778);
                holder6.actionContainer = viewInflate5.findViewById(2131364785);
                holder6.icon = viewInflate5.findViewById(2131364782);
                holder6.statusView = viewInflate5.findViewById(2131364786);
                holder6.pdfView = viewInflate5.findViewById(2131364688);
                holder6.backgroundView = viewInflate5.findViewById(2131364758);
                return holder6;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 3: {
                // Example: live_status "1" gives 0 and "0" gives 1. getLive_status must not return
                // null, since equals is called on it.
                return !((FreeClassModel) this.items.get(position)).getLive_status().equals("1") ? 1 : 0;
            }
            case 9: {
                // Null entries map to 1, non-null ones to 0, matching the two layouts in
                // onCreateViewHolder.
                return this.items.get(position) == null ? 1 : 0;
            }
            // Each position is its own view type, so a holder created for one position is only
            // ever rebound to that same position.
            case 12:
            case 13:
                return position;
            default:
                // The base class returns 0 for every position, so all rows of these viewTypes
                // share one holder pool.
                return super.getItemViewType(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // viewTypes 12 and 13 use the position as the item id; every other viewType defers to the
        // base class, which returns RecyclerView.NO_ID.
        int type = this.viewType;
        if (type != 12) {
            if (type == 13) {
                return position;
            }
            return super.getItemId(position);
        }
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                // Binds title and date; the whole row carries one listener built with code 1, this
                // adapter and the model.
                AudioHolder audioHolder = (AudioHolder) holder;
                AudioModel audioModel = (AudioModel) this.items.get(position);
                TextView textView = (TextView) audioHolder.binding.titleView;
                textView.setText(audioModel.getTitle());
                TextView textView2 = (TextView) audioHolder.binding.dateView;
                textView2.setText(audioModel.getDateAndTime());
                LinearLayout linearLayout = (LinearLayout) audioHolder.binding.container;
                ClickActionListener modelClickListener = new ClickActionListener(1, this, audioModel);
                linearLayout.setOnClickListener(modelClickListener);
                break;
            }
            case 1: {
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) holder;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.items.get(position);
                // The logo is circle-cropped, and the same drawable serves as placeholder while
                // loading and as fallback on error.
                RequestBuilder requestBuilder = Glide.with((Context) this.context).load(courseCategoryItem.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(2131230873).error(2131230873));
                // AUTOMATIC lets Glide decide per source what to keep in its disk cache.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                ((RequestBuilder) requestBuilder.diskCacheStrategy(cacheStrategy)).into(cardViewHolder2.iconView);
                cardViewHolder2.titleView.setText(courseCategoryItem.getExamCategory());
                CardView cardView = cardViewHolder2.cardView;
                // The card tap is built with code 15 and the category item.
                ClickActionListener modelClickListener2 = new ClickActionListener(15, this, courseCategoryItem);
                cardView.setOnClickListener(modelClickListener2);
            }
            break;
            case 2: {
                CourseCardViewHolder4 courseCardViewHolder4 = (CourseCardViewHolder4) holder;
                // extra holds the exam list passed to the doubt constructor.
                List list = (List) this.extra;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) this.items.get(position);
                // Stays empty unless a matching exam is found below.
                String examName = "";
                // Collects exams whose id equals the doubt's exam id, with Intrinsics.areEqual
                // treating two nulls as equal, and takes the first. No match makes get(0) throw
                // and a null list throws in the loop; both are caught, leaving examName empty.
                // Example: exams with ids "3" and "7" and a doubt with examId "7" give the second
                // exam's name; examId "9" gives "".
                try {
                    ArrayList matchingExams = new ArrayList<>();
                    for (Object exam : list) {
                        if (Intrinsics.areEqual(((DoubtExamDataModel) exam).getId(), doubtListDataModel.getExamId())) {
                            matchingExams.add(exam);
                        }
                    }
                    examName = ((DoubtExamDataModel) matchingExams.get(0)).getExamName();
                } catch (Exception unused) {
                }
                ButtonRowBinding buttonRowBinding = courseCardViewHolder4.binding;
                ((TextView) buttonRowBinding.userNameView).setText(doubtListDataModel.getUserName());
                TextView textView3 = (TextView) buttonRowBinding.dateView;
                textView3.setText(AppUtils.formatDate(doubtListDataModel.getDatetime()));
                TextView textView4 = (TextView) buttonRowBinding.doubtView;
                textView4.setText(doubtListDataModel.getDoubt());
                TextView textView5 = (TextView) buttonRowBinding.examView;
                // The exam label shows only when both the list and the found name are non-empty;
                // otherwise it is removed from layout.
                if (!AppUtils.isNullOrEmpty(list) && !AppUtils.isNullOrEmpty(examName)) {
                    textView5.setVisibility(View.VISIBLE);
                    textView5.setText(examName);
                } else {
                    textView5.setVisibility(View.GONE);
                }
                ImageView deleteView = (ImageView) buttonRowBinding.deleteView;
                // Delete is offered only on doubts whose userId equals the signed-in user's id
                // from LoginPrefs.
                if (Intrinsics.areEqual(doubtListDataModel.getUserId(), LoginPrefs.getInstance().getUserId())) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }
                View questionCard = (CardView) buttonRowBinding.questionCard;
                View imageCard = (CardView) buttonRowBinding.imageCard;
                // Without an image the image card is removed from layout; with one, Glide loads it
                // into imageView and the card is shown.
                if (AppUtils.isNullOrEmpty(doubtListDataModel.getImage())) {
                    imageCard.setVisibility(View.GONE);
                } else {
                    Glide.with(questionCard).load(doubtListDataModel.getImage()).into((ImageView) buttonRowBinding.imageView);
                    imageCard.setVisibility(View.VISIBLE);
                }
                // Delete and question taps use the same listener class, told apart by codes 0 and
                // 1.
                deleteView.setOnClickListener(new DoubtItemClickListener(this, doubtListDataModel, 0));
                questionCard.setOnClickListener(new DoubtItemClickListener(this, doubtListDataModel, 1));
                ImageView audioView = (ImageView) buttonRowBinding.audioView;
                // The audio icon appears only when the doubt has audio; its listener comes from
                // the two-argument constructor.
                if (AppUtils.isNullOrEmpty(doubtListDataModel.getAudio())) {
                    audioView.setVisibility(View.GONE);
                } else {
                    audioView.setVisibility(View.VISIBLE);
                    audioView.setOnClickListener(new DoubtItemClickListener(doubtListDataModel, this));
                }
                break;
            }
            case 3: {
                FreeClassModel freeClassModel = (FreeClassModel) this.items.get(position);
                // The holder class was fixed by getItemViewType: ImageTextViewHolder3 for live
                // classes, BindingViewHolder5 for the rest.
                if (!(holder instanceof ImageTextViewHolder3)) {
                    CardBinding cardBinding = ((BindingViewHolder5) holder).binding;
                    ((TextView) cardBinding.titleView).setText(freeClassModel.getTitle());
                    // Alternates row shading by position parity: even positions get #FCFCFC and
                    // odd ones #F5F5F5, so position 4 is lighter than position 5.
                    switch (position % 2) {
                        case 0:
                            ((LinearLayout) cardBinding.backgroundView).setBackgroundColor(Color.parseColor("#FCFCFC"));
                            break;
                        case 1:
                            ((LinearLayout) cardBinding.backgroundView).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    }
                    // An empty thumbnail falls back to the file link as image source.
                    if (!AppUtils.isNullOrEmpty(freeClassModel.getThumbnail())) {
                        AppUtils.loadImage(((LinearLayout) cardBinding.root).getContext(), (ImageView) cardBinding.thumbnailView, freeClassModel.getThumbnail());
                    } else {
                        AppUtils.loadImage(((LinearLayout) cardBinding.root).getContext(), cardBinding.thumbnailView, freeClassModel.getFile_link());
                    }
                    TextView textView6 = (TextView) cardBinding.dateView;
                    // Passes StringConcat the prefix string, a space, the class date and the
                    // target view; context must be an Activity here.
                    com.tornevo.core.utils.StringConcat.concat(((Activity) this.context).getResources().getString(2132017912), " ", freeClassModel.getDate_and_time(), textView6);
                    cardBinding.statusView.setVisibility(View.GONE);
                } else {
                    ImageTextViewHolder3 imageTextViewHolder3 = (ImageTextViewHolder3) holder;
                    CourseRowBinding courseRowBinding = imageTextViewHolder3.binding;
                    courseRowBinding.titleView.setText(freeClassModel.getTitle());
                    switch (position % 2) {
                        case 0:
                            courseRowBinding.containerView.setBackgroundColor(Color.parseColor("#FCFCFC"));
                            break;
                        case 1:
                            courseRowBinding.containerView.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    }
                    if (!AppUtils.isNullOrEmpty(freeClassModel.getThumbnail())) {
                        // Same thumbnail rule as the other branch: thumbnail first, file link when
                        // it is empty.
                        AppUtils.loadImage(courseRowBinding.root.getContext(), courseRowBinding.thumbnailView, freeClassModel.getThumbnail());
                    } else {
                        AppUtils.loadImage(courseRowBinding.root.getContext(), courseRowBinding.thumbnailView, freeClassModel.getFile_link());
                    }
                    courseRowBinding.downloadIcon.setVisibility(View.VISIBLE);
                    // Play uses FreeClassClickListener2 with code 0; the PDF button below uses
                    // code 1 on the same model.
                    FreeClassClickListener2 freeClassClickListener = new FreeClassClickListener2(this, freeClassModel, 0);
                    courseRowBinding.playButton.setOnClickListener(freeClassClickListener);
                    // The row container is wired through the holder with code 5, not through the
                    // model.
                    HolderClickListener holderClickListener = new HolderClickListener(imageTextViewHolder3, 5);
                    courseRowBinding.containerView.setOnClickListener(holderClickListener);
                    String pdf_link = freeClassModel.getPdf_link();
                    View pdfView = courseRowBinding.pdfButton;
                    // A PDF link counts as present only if non-null, non-empty and not "0" in any
                    // letter case. The null check comes first, so the string calls never run on
                    // null. Without a link the button is removed from layout.
                    if (pdf_link != null && !freeClassModel.getPdf_link().equalsIgnoreCase("0") && !freeClassModel.getPdf_link().isEmpty()) {
                        pdfView.setVisibility(View.VISIBLE);
                        pdfView.setOnClickListener(new FreeClassClickListener2(this, freeClassModel, 1));
                    } else {
                        pdfView.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 4: {
                ImageTextViewHolder4 imageTextViewHolder4 = (ImageTextViewHolder4) holder;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) this.items.get(position);
                imageTextViewHolder4.title.setText(youtubeClassStudyModel.getSubject_name());
                // Selecting the title is what lets a TextView with marquee ellipsizing scroll.
                imageTextViewHolder4.title.setSelected(true);
                String subject_logo = youtubeClassStudyModel.getSubject_logo();
                // context must be a Context here; the subject logo comes from the model.
                AppUtils.loadImage((Context) this.context, imageTextViewHolder4.image, subject_logo);
                LinearLayout linearLayout3 = imageTextViewHolder4.layout;
                // The row tap uses code 28 with the study model.
                ClickActionListener modelClickListener4 = new ClickActionListener(28, this, youtubeClassStudyModel);
                linearLayout3.setOnClickListener(modelClickListener4);
                break;
            }
            case 5: {
                // Guards the cast; a holder of another class is left unbound.
                if (holder instanceof GridHolder) {
                    GridHolder gridHolder = (GridHolder) holder;
                    GridItemBinding gridItemBinding = gridHolder.binding;
                    List list3 = this.items;
                    ((TextView) gridItemBinding.nameView).setText(((GridModel) list3.get(position)).getName());
                    // getImage is a drawable resource id, loaded through Glide as an Integer.
                    // getBackgroundColor is likewise passed as a drawable resource id for the card
                    // background.
                    Glide.with(gridHolder.itemView).load(Integer.valueOf(((GridModel) list3.get(position)).getImage())).into((ImageView) gridItemBinding.iconView);
                    View cardBackground = (CardView) gridItemBinding.cardView;
                    cardBackground.setBackground(ContextCompat.getDrawable((Context) this.context, ((GridModel) list3.get(position)).getBackgroundColor()));
                    ((ImageView) gridItemBinding.iconView).setPadding(((GridModel) list3.get(position)).getPadding(), 0, ((GridModel) list3.get(position)).getPadding(), 0);
                    // The icon gets the model's padding on left and right only; top and bottom are
                    // zero.
                    CardView cardView2 = (CardView) gridItemBinding.cardView;
                    // The tap reports the position with code 6, not the model.
                    ItemClickListener itemClickListener = new ItemClickListener(position, 6, this);
                    cardView2.setOnClickListener(itemClickListener);
                }
            }
            break;
            case 6: {
                TestSeriesHolder testSeriesHolder = (TestSeriesHolder) holder;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.items.get(position);
                String logo = testSeriesModel.getLogo();
                // context must be a MainActivity here, so this viewType only binds when built with
                // that activity.
                AppUtils.loadImage((MainActivity) this.context, (ImageView) testSeriesHolder.binding.logoView, logo);
                ((TextView) testSeriesHolder.binding.titleView).setText(testSeriesModel.getTitle());
                ((TextView) testSeriesHolder.binding.titleView).setSelected(true);
                CardView cardView3 = (CardView) testSeriesHolder.binding.cardView;
                // Card and action button share one listener class, told apart by codes 0 and 1.
                TestSeriesClickListener testSeriesClickListener = new TestSeriesClickListener(this, testSeriesModel, 0);
                cardView3.setOnClickListener(testSeriesClickListener);
                Button button2 = (Button) testSeriesHolder.binding.actionButton;
                TestSeriesClickListener testSeriesClickListener2 = new TestSeriesClickListener(this, testSeriesModel, 1);
                button2.setOnClickListener(testSeriesClickListener2);
            }
            break;
            case 7: {
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
                // Each row is a button labelled with the stream quality; its tap reports the
                // position with code 8.
                String quality = ((LiveStreamModel) this.items.get(position)).getQuality();
                buttonViewHolder.button.setText(quality);
                Button button3 = buttonViewHolder.button;
                ItemClickListener itemClickListener2 = new ItemClickListener(position, 8, this);
                button3.setOnClickListener(itemClickListener2);
                break;
            }
            case 8: {
                NoteCategoryHolder noteCategoryHolder = (NoteCategoryHolder) holder;
                NoteCategoryModel noteCategoryModel = (NoteCategoryModel) this.items.get(position);
                PdfDownloader pdfDownloader = noteCategoryHolder.binding;
                ((TextView) pdfDownloader.categoryView).setText(noteCategoryModel.getCategory());
                // The row tap uses ActionClickListener3 with code 16 and the category.
                pdfDownloader.container.setOnClickListener(new ActionClickListener3(16, this, noteCategoryModel));
                // Alternates between two colour resources by position parity, even rows taking the
                // first.
                int color = ContextCompat.getColor(pdfDownloader.root.getContext(), position % 2 == 0 ? 2131100985 : 2131099710);
                ((LinearLayout) pdfDownloader.container).setBackgroundColor(color);
                break;
            }
            case 9: {
                // Null entries were given EmptyViewHolder and are skipped here.
                if (holder instanceof CourseItemViewHolder) {
                    CourseItemViewHolder courseItemViewHolder = (CourseItemViewHolder) holder;
                    TestPdfModel testPdfModel = (TestPdfModel) this.items.get(position);
                    courseItemViewHolder.titleView.setText(testPdfModel.getTitle());
                    // The subtitle receives the title too, but it is hidden right after.
                    courseItemViewHolder.subtitleView.setText(testPdfModel.getTitle());
                    courseItemViewHolder.subtitleView.setVisibility(View.GONE);
                    // Counts get unit suffixes: 25 questions, 50 marks and 30 minutes show as "25
                    // Questions", "50 Marks" and "30 Minutes".
                    courseItemViewHolder.priceView.setText(testPdfModel.getQuestions() + " Questions");
                    courseItemViewHolder.dateView.setText(testPdfModel.getMarks() + " Marks");
                    courseItemViewHolder.statusView.setText(testPdfModel.getTime() + " Minutes");
                    QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.extra;
                    // Every row shows the quiz series logo from extra; with a null model the
                    // thumbnail is left untouched.
                    if (quizTestSeriesDataModel != null) {
                        AppUtils.loadImage((Context) this.context, courseItemViewHolder.thumbnail, quizTestSeriesDataModel.getLogo());
                    }
                    // The row tap uses code 29 with the test model.
                    ActionClickListener3 itemClickListener22 = new ActionClickListener3(29, this, testPdfModel);
                    courseItemViewHolder.container.setOnClickListener(itemClickListener22);
                }
                break;
            }
            case 10: {
                ImageTwoTextViewHolder imageTwoTextViewHolder = (ImageTwoTextViewHolder) holder;
                imageTwoTextViewHolder.firstText.setText(((TelegramModel) this.items.get(position)).getGroup_name());
                imageTwoTextViewHolder.secondText.setText("View");
                // Without an image, the icon comes from the link: one containing "wa.me" or
                // "whatsapp.com" gets the first icon; otherwise one containing "forms" gets the
                // second; anything else the third. The link must be non-null here.
                if (AppUtils.isNullOrEmpty(((TelegramModel) this.items.get(position)).getImage())) {
                    String link = ((TelegramModel) this.items.get(position)).getLink();
                    int iconRes = 2131232262;
                    if (!link.contains("wa.me") && !link.contains("whatsapp.com")) {
                        iconRes = link.contains("forms") ? 2131231490 : 2131231796;
                    }
                    imageTwoTextViewHolder.image.setImageDrawable(ContextCompat.getDrawable((Context) this.context, iconRes));
                } else {
                    // With an image, Glide loads it, scoped to the row's root view.
                    Glide.with(imageTwoTextViewHolder.itemView.getRootView()).load(((TelegramModel) this.items.get(position)).getImage()).into(imageTwoTextViewHolder.image);
                }
                LinearLayout linearLayout5 = imageTwoTextViewHolder.layout;
                // The tap reports the position with code 15.
                ItemClickListener itemClickListener4 = new ItemClickListener(position, 15, this);
                linearLayout5.setOnClickListener(itemClickListener4);
                break;
            }
            case 11: {
                ImageTextViewHolder5 imageTextViewHolder5 = (ImageTextViewHolder5) holder;
                // The label is the 1-based position. Positions 0 to 98 give one or two digits and
                // 14sp text. Position 99 gives "100", three digits, so the text drops to 12sp to
                // fit the cell.
                imageTextViewHolder5.title.setText(String.valueOf(position + 1));
                if (imageTextViewHolder5.title.getText().length() > 2) {
                    imageTextViewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                } else {
                    imageTextViewHolder5.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                }
                TextView textView7 = imageTextViewHolder5.title;
                // The unattempted background, the layout's text colours and no marker are set
                // first. The state checks below override them, so any state other than 1, 2 or 3
                // keeps these, also in a cell that showed another state before.
                int resourceId = ((Pagination) this.extra).getResourceId(((View) imageTextViewHolder5.container).getContext(), "ic_test_unattempted");
                textView7.setBackgroundResource(resourceId);
                textView7.setTextColor(imageTextViewHolder5.titleColors);
                imageTextViewHolder5.image.setVisibility(View.GONE);
                View view = imageTextViewHolder5.container;
                // The listener is attached before the state checks and reports the position with
                // code 16.
                ItemClickListener itemClickListener3 = new ItemClickListener(position, 16, this);
                view.setOnClickListener(itemClickListener3);
                // State 2: attempted background, white text (-1 is opaque white) and the marker
                // image hidden.
                if (((TestNavModel) this.items.get(position)).getState() == 2) {
                    TextView textView8 = imageTextViewHolder5.title;
                    textView8.setBackgroundResource(((Pagination) this.extra).getResourceId(((View) imageTextViewHolder5.container).getContext(), "ic_test_attempted"));
                    textView8.setTextColor(-1);
                    imageTextViewHolder5.image.setVisibility(View.GONE);
                } else if (((TestNavModel) this.items.get(position)).getState() == 3) {
                    imageTextViewHolder5.title.setTextColor(-1);
                    if (((Pagination) this.extra).uiType.equals(TestUiTypes.CTET) || ((Pagination) this.extra).uiType.equals(TestUiTypes.GATE)) {
                        imageTextViewHolder5.title.setBackgroundResource(((Pagination) this.extra).getResourceId(((View) imageTextViewHolder5.container).getContext(), "ic_test_marked_for_review"));
                        imageTextViewHolder5.image.setVisibility(View.GONE);
                    } else {
                        imageTextViewHolder5.title.setBackgroundResource(((Pagination) this.extra).getResourceId(((View) imageTextViewHolder5.container).getContext(), "ic_test_attempted"));
                        imageTextViewHolder5.image.setVisibility(View.VISIBLE);
                    }
                } else if (((TestNavModel) this.items.get(position)).getState() == 1) {
                    // State 1 sets the same unattempted background as the defaults above.
                    TextView textView9 = imageTextViewHolder5.title;
                    textView9.setBackgroundResource(((Pagination) this.extra).getResourceId(((View) imageTextViewHolder5.container).getContext(), "ic_test_unattempted"));
                    // The grey text is applied only for the DEFAULT test UI type. Other types keep
                    // the layout's text colour.
                    if (((Pagination) this.extra).uiType.equals(TestUiTypes.DEFAULT)) {
                        textView9.setTextColor(Color.parseColor("#818080"));
                    }
                    imageTextViewHolder5.image.setVisibility(View.GONE);
                }
                break;
            }
            case 12: {
                ListenerCardViewHolder listenerCardViewHolder = (ListenerCardViewHolder) holder;
                TestSeriesModel testSeriesModel2 = (TestSeriesModel) this.items.get(position);
                // The holder's listener field is this adapter, so context is read through it.
                AppUtils.loadImage((Context) listenerCardViewHolder.listener.context, (ImageView) listenerCardViewHolder.binding.logoView, testSeriesModel2.getLogo());
                ((TextView) listenerCardViewHolder.binding.titleView).setText(testSeriesModel2.getTitle());
                ((MaterialCardView) listenerCardViewHolder.binding.cardView).setOnClickListener(new MultiClickListener2(10, listenerCardViewHolder.listener, testSeriesModel2));
                break;
            }
            case 13: {
                CardViewHolder5 cardViewHolder5 = (CardViewHolder5) holder;
                TestSeriesModel testSeriesModel3 = (TestSeriesModel) this.items.get(position);
                // The holder's adapter field is this adapter; its context is used to load the
                // logo.
                AppUtils.loadImage((Context) cardViewHolder5.adapter.context, (ImageView) cardViewHolder5.binding.logoImageView, testSeriesModel3.getLogo());
                ((TextView) cardViewHolder5.binding.actionText).setText(testSeriesModel3.getTitle());
                // The card tap uses MultiClickListener2 with code 11, this adapter and the model.
                cardViewHolder5.binding.cardView.setOnClickListener(new MultiClickListener2(11, cardViewHolder5.adapter, testSeriesModel3));
                break;
            }
            default: {
                DefaultHolder defaultHolder = (DefaultHolder) holder;
                FreeClassModel freeClassModel2 = (FreeClassModel) this.items.get(position);
                defaultHolder.titleView.setText(freeClassModel2.getTitle());
                // Same parity shading as viewType 3: even positions #FCFCFC, odd #F5F5F5.
                switch (position % 2) {
                    case 0:
                        defaultHolder.backgroundView.setBackgroundColor(Color.parseColor("#FCFCFC"));
                        break;
                    case 1:
                        defaultHolder.backgroundView.setBackgroundColor(Color.parseColor("#F5F5F5"));
                }
                // The thumbnail comes only from the file link here, unlike viewType 3, which
                // prefers the thumbnail.
                AppUtils.loadImage((Context) this.context, defaultHolder.thumbnail, freeClassModel2.getFile_link());
                // extra must be an Integer. It is fixed per adapter, so every row takes the same
                // branch; values other than 1 and 2 leave the action views as inflated.
                int iIntValue = ((Integer) this.extra).intValue();
                View view2 = defaultHolder.pdfView;
                ImageView imageView = defaultHolder.icon;
                View container = defaultHolder.actionContainer;
                TextView text = defaultHolder.actionText;
                // Mode 1: a red "Watch" action with light text, icon and status shown, and the
                // watch tap built with code 0.
                if (iIntValue == 1) {
                    text.setText("Watch");
                    container.setBackgroundColor(Color.parseColor("#FF0000"));
                    text.setTextColor(Color.parseColor("#FCFCFC"));
                    imageView.setVisibility(View.VISIBLE);
                    defaultHolder.statusView.setVisibility(View.VISIBLE);
                    text.setOnClickListener(new FreeClassClickListener2(this, freeClassModel2, 0));
                    // Same PDF-present test as viewType 3, but a missing PDF makes the view
                    // INVISIBLE, so it keeps its space, rather than GONE.
                    if (freeClassModel2.getPdf_link() != null && !freeClassModel2.getPdf_link().equalsIgnoreCase("0") && !freeClassModel2.getPdf_link().isEmpty()) {
                        view2.setVisibility(View.VISIBLE);
                        view2.setOnClickListener(new FreeClassClickListener2(this, freeClassModel2, 1));
                    } else {
                        view2.setVisibility(View.INVISIBLE);
                    }
                } else if (iIntValue == 2) {
                    // Mode 2: the action text becomes the prefix string plus the class date, in
                    // red on a drawable background.
                    text.setText(((Context) this.context).getResources().getString(2132017912) + " " + freeClassModel2.getDate_and_time());
                    container.setBackgroundResource(2131232270);
                    // New LinearLayout params let the container wrap its text; this relies on its
                    // parent being a LinearLayout.
                    container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    text.setTextColor(Color.parseColor("#FF0000"));
                    // Padding is in pixels: 20 left and right, 4 top, 3 bottom.
                    text.setPadding(20, 4, 20, 3);
                    // Icon, status and PDF views are removed from layout in this mode.
                    imageView.setVisibility(View.GONE);
                    defaultHolder.statusView.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
