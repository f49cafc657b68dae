/*
 * One RecyclerView adapter serves several row kinds, chosen once by the final viewType mode passed
 * to the constructor. The mode sets the item count, the layout and holder created in
 * onCreateViewHolder, and the binding in onBindViewHolder, which casts each list entry to that
 * mode's model class: featured stocks (0), categories (1), exams (2), leaderboard (3), test
 * sections (4) and question numbers (5), with a video holder for any other mode. Mode 4 builds a
 * fresh mode 5 adapter for each section it binds, nesting a question grid inside the row.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.youtube.VideoItemViewHolder;
import com.bumptech.glide.Glide;

import bindings.CategoryBinding;
import viewbinding.CircleCardBinding;
import databinding.BannerBinding;
import databinding.NestedListBinding;
import databinding.DetailItemBinding;
import databinding.ViewHelper;
import handlers.BindingClickListener;

import java.util.ArrayList;
import java.util.List;

final public class MultiViewAdapter2 extends RecyclerView.Adapter {
    /**
     * Entries for the current mode; each is cast at bind time, so an entry of the wrong class
     * throws ClassCastException when it is bound.
     */
    public List items;
    /**
     * Fixed adapter mode, not the per-row view type that RecyclerView passes to
     * onCreateViewHolder.
     */
    public final int viewType;

    /**
     * This constructor has no null check, unlike the List constructor.
     */
    public MultiViewAdapter2(int viewType, ArrayList items){
        this.viewType = viewType;
        this.items = items;
    }

    /**
     * The context is not stored; this constructor fixes mode 6, which falls to the video branch in
     * both creation and binding.
     */
    public MultiViewAdapter2(Context context, ArrayList items) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "menuItems");
        this.viewType = 6;
        this.items = items;
    }

    /**
     * Mode 0 with an empty list, so the adapter shows no rows until items is replaced.
     */
    public MultiViewAdapter2() {
        this.viewType = 0;
        this.items = new ArrayList<>();
    }

    /**
     * The null check differs only in the parameter name it reports: "adapterList" for mode 4 and
     * "list" otherwise.
     */
    public MultiViewAdapter2(List items, int viewType) {
        if (viewType == 4) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "adapterList");
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "list");
        }
        this.viewType = viewType;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        switch (viewType){
            case 0:
                return items.size();

            case 1:
                return items.size();

            case 2:
                return items.size();

            // Mode 3 always reports ten rows whatever the list size, so items must hold at least
            // ten entries or binding throws IndexOutOfBoundsException.
            case 3:
                return 10;

            case 4:
                return items.size();

            case 5:
                return items.size();
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 0:
                // Only mode 0 varies per row: a non-null entry becomes type 0 and a null entry
                // type 1; the cast accepts null, but a non-null entry of another class throws
                // ClassCastException.
                if ((FeaturedStocksModel)this.items.get(position) != null) {
                    return 0;
                } else {
                    return 1;
                }
        }
        // Other modes use the default type, since onCreateViewHolder ignores the type outside mode
        // 0.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                // In mode 0, type 0 inflates the featured stock layout; type 1 and any other value
                // share the plain layout, which is passed to ViewHelper.bind before the holder is
                // returned.
                if (viewType == 0) {
                    View itemView = ActivityUtils.inflateNamedLayout(parent, 2131559067, parent, false, "inflate(...)");
                    return new FeaturedStockViewHolder(itemView);
                } else if (viewType == 1) {
                    View itemView = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
                    PlainViewHolder plainHolder = new PlainViewHolder(itemView);
                    ViewHelper.bind(itemView);
                    return plainHolder;
                } else {
                    View itemView = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
                    PlainViewHolder plainHolder = new PlainViewHolder(itemView);
                    ViewHelper.bind(itemView);
                    return plainHolder;
                }


            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View view1 = ActivityUtils.inflateNamedLayout(parent, 2131559024, parent, false,"inflate(...)");
                return new ItemRowViewHolder(view1);

            case 2:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View view = ActivityUtils.inflateNamedLayout(parent, 2131559030, parent, false,"inflate(...)");
                return new ExamViewHolder(view);


            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View view3 = ActivityUtils.inflateNamedLayout(parent, 2131559229, parent, false, "inflate(...)");
                return new LeaderboardViewHolder(view3);

            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View view4 = ActivityUtils.inflateNamedLayout(parent, 2131559348, parent, false, "inflate(...)");
                return new NestedListViewHolder2(view4);

            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View view5 = ActivityUtils.inflateNamedLayout(parent, 2131559349, parent, false, "inflate(...)");
                return new TestNavViewHolder2(view5);

            // Any mode other than 0 to 5 inflates the video row directly with LayoutInflater.
            default:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                    View v = LayoutInflater.from(parent.getContext()).inflate(2131558648, parent, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(v);

                    return new VideoItemViewHolder(v);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0:
                // Featured stock rows only set the name; the plain holder used for null entries
                // gets no data.
                if (holder instanceof FeaturedStockViewHolder) {
                    FeaturedStockViewHolder binder = (FeaturedStockViewHolder) holder;
                    FeaturedStocksModel featuredStocksModel = (FeaturedStocksModel) items.get(position);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(featuredStocksModel);

                    TextView textView = (TextView) binder.binding.nameText;
                    textView.setText(featuredStocksModel.getName());

                } else if (holder instanceof PlainViewHolder) {
                    PlainViewHolder plainBinder = (PlainViewHolder) holder;
                }
                return;

            case 1: {
                ItemRowViewHolder categoryViewHolder = (ItemRowViewHolder) holder;
                AppCategoryDataModel category = (AppCategoryDataModel) this.items.get(position);
                CategoryBinding categoryBinding = categoryViewHolder.binding;
                // Category rows load the image URL with Glide and set the name and description;
                // root taps go to a BindingClickListener built on the binding with kind 8.
                Glide.with(((LinearLayout) categoryBinding.root).getContext()).load(category.getImage())
                        .into((ImageView) categoryBinding.image);
                ((TextView) categoryBinding.nameText).setText(category.getName());
                ((TextView) categoryBinding.descriptionText).setText(category.getDescription());

                ((LinearLayout) categoryBinding.root).setOnClickListener(new BindingClickListener(categoryBinding, 8));
                return;
            }

            case 2: {
                ExamViewHolder examViewHolder = (ExamViewHolder) holder;
                YoutubeClassExamListModel examModel = (YoutubeClassExamListModel) this.items.get(position);
                BannerBinding binding = examViewHolder.binding;
                AppUtils.loadImage(binding.rootCard.getContext(), binding.logoImage,
                        examModel.getExam_logo());
                ((TextView) binding.nameText).setText(examModel.getExam_name());
                // The exam card and the action button get separate listeners, and the category
                // chip shows the category after AppUtils.formatCategory.
                binding.examCard.setOnClickListener(new ActionClickListener3(3, binding, examModel));
                ((Button) binding.actionButton).setOnClickListener(new BindingClickListener(binding, 10));
                String categoryName = AppUtils.formatCategory(examModel.getExam_category());
                binding.categoryChip.setText(categoryName);
                return;
            }

            case 3: {
                LeaderboardViewHolder holderLeaderboard = (LeaderboardViewHolder) holder;
                PollLeaderboardModel model = (PollLeaderboardModel) this.items.get(position);
                CircleCardBinding cardBinding = holderLeaderboard.binding;
                // Positions 8 and 9 are the last two of the ten fixed rows, so their divider is
                // hidden.
                if (position == 8 || position == 9) {
                    ((View) cardBinding.divider).setVisibility(View.GONE);
                } else {
                    ((View) cardBinding.divider).setVisibility(View.VISIBLE);
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Even positions get a 40-pixel right margin and odd positions a 40-pixel left
                // margin, e.g. position 3 gets a left margin of 40.
                if (position % 2 != 1) {
                    lp.setMargins(0, 0, 40, 0);
                } else {
                    lp.setMargins(40, 0, 0, 0);
                }
                ((LinearLayout) cardBinding.root).setLayoutParams(lp);
                // Rank is the 1-based position followed by a dot, e.g. position 0 shows "1.".
                String p_where = (position + 1) + ".";
                ((TextView) cardBinding.rankText).setText(p_where);
                TextView scoreText = (TextView) cardBinding.scoreText;
                TextView nameText = (TextView) cardBinding.nameText;

                // A null entry shows dashes for both the name and the score.
                if (null == model){
                    nameText.setText("-");
                    scoreText.setText("-");
                } else {
                    // The formatted name is split on spaces; exactly two parts give the first part
                    // plus the second part's initial, e.g. "ab cd" becomes "ab c.", and any other
                    // count shows only the first part.
                    String[] strings = AppUtils.formatName(model.getName()).split(" ");
                    if (strings.length == 2) {
                        nameText.setText(strings[0] + " " + strings[1].substring(0, 1) + ".");
                    } else {
                        nameText.setText(strings[0]);
                    }
                    String points = "";
                    // A score of exactly 1 gets the singular label; other scores below 10 go
                    // through StringConcat.concat with "0" and " Points", and scores of 10 or more
                    // are printed directly before " Points".
                    if (model.getScore() == 1) {
                        points = com.tornevo.core.utils.StringConcat.concat(model.getScore(), "0", " Point");
                        scoreText.setText(points);
                    } else if(model.getScore() < 10) {
                        points = com.tornevo.core.utils.StringConcat.concat(model.getScore(), "0", " Points");
                        scoreText.setText(points);
                    } else {
                        points = model.getScore() + " Points";
                        scoreText.setText(points);
                    }
                }
                return;
            }

            // Section rows show the title and build a six-column grid of question numbers inside
            // the row.
            case 4: {
                NestedListViewHolder2 holderList = (NestedListViewHolder2) holder;
                TestSectionModel sectionModel = (TestSectionModel) this.items.get(position);
                NestedListBinding listBinding = holderList.binding;
                ((TextView) listBinding.titleText).setText(sectionModel.getSectionTitle());
                ((LinearLayout) listBinding.root).getContext();
                GridLayoutManager itemManager = new GridLayoutManager(((LinearLayout) listBinding.root).getContext(), 6);
                RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
                recyclerView.setLayoutManager(itemManager);
                // Tells the inner RecyclerView that its own size does not depend on the adapter
                // contents.
                recyclerView.setHasFixedSize(true);
                // Reads every question's state without using the result.
                int questionCount = sectionModel.getTestQuestionModelArrayList().size();
                for (int s = 0; s < questionCount; s++) {
                    sectionModel.getTestQuestionModelArrayList().get(s).getState();
                }
                // Each question becomes a TestNavModel carrying the section id, question id,
                // question and state, in list order, so grid position j matches question j.
                ArrayList<TestNavModel> adapterList = new ArrayList<TestNavModel>();

                int navCount = sectionModel.getTestQuestionModelArrayList().size();
                for (int j = 0; j < navCount; j++) {
                    TestNavModel navModel = new TestNavModel(sectionModel.getSectionId(),
                            sectionModel.getTestQuestionModelArrayList().get(j).getQuestionId(),
                            sectionModel.getTestQuestionModelArrayList().get(j).getQuestion(),
                            sectionModel.getTestQuestionModelArrayList().get(j).getState());
                    adapterList.add(navModel);
                }

                // A new mode 5 adapter over the fresh list is set on every bind, so no grid state
                // carries over between sections.
                MultiViewAdapter2 itemAdapter = new MultiViewAdapter2(5, adapterList);
                recyclerView.setAdapter(itemAdapter);
                itemAdapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                TestNavViewHolder2 navViewHolder = (TestNavViewHolder2) holder;
                TestNavModel testNavModel = (TestNavModel) this.items.get(position);
                DetailItemBinding dBinding = navViewHolder.binding;
                // The number shown is position + 1, e.g. the first question shows 1.
                dBinding.numberText.setText(String.valueOf(position + 1));
                TextView textView2 = dBinding.numberText;
                // The default background is set first, and the mark icon hidden, so a recycled
                // cell does not keep a previous state's look.
                textView2.setBackgroundResource(2131231829);
                int state = testNavModel.getState();
                ImageView imageView = dBinding.markIcon;
                imageView.setVisibility(View.GONE);
                // State 1 keeps the default background; state 2 switches to the second background
                // with white text (-1 is opaque white); state 3 does the same and also shows the
                // mark icon; any other state keeps the defaults set above.
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            textView2.setTextColor(-1);
                            textView2.setBackgroundResource(2131231802);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        textView2.setBackgroundResource(2131231802);
                        textView2.setTextColor(-1);
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    textView2.setBackgroundResource(2131231829);
                    imageView.setVisibility(View.GONE);
                }
            return;
        }
            default:
                VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                Object obj = items.get(position);

                java.util.Objects.requireNonNull(obj);
                throw null;

        }
    }


}
