/*
 * Inflates the feed layout and attaches a MultiViewAdapter to its list. It then asks a
 * fragment-scoped FeedViewModel for the course's feed, with this fragment as listener. Each
 * delivered page goes to the adapter, and the empty text follows that page's size. Tapping a post
 * that has an image URL opens FullImageViewActivity with that URL.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.List;

import listeners.FeedActionListener;
import listeners.FeedListener;
import listeners.PageViewHolder;

/**
 * The feed (a course's feed tab; FeedActivity for the whole feed): the posts of the course in its
 * "courseid" argument ("-1" for all) through FeedViewModel, shown as MultiViewAdapter's feed cards.
 * A card or its picture opens the post's picture full screen.
 */
public class FeedFragment extends BaseFragment implements FeedListener, FeedActionListener, PageViewHolder {
    /**
     * Null until onCreateView runs; setView returns early in that case.
     */
    private View view;
    private MultiViewAdapter adapter;

    public FeedFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_feed, container, false);
        // Missing arguments act as an empty bundle, so courseId is null and isFolderCourse is
        // false.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String courseId = args.getString("courseid");
        adapter = new MultiViewAdapter(this);
        RecyclerView list = view.findViewById(R.id.feed_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        new ViewModelProvider(this).get(FeedViewModel.class)
                .getFeed(courseId == null || courseId.isEmpty() ? "-1" : courseId, this, true, 0, args.getBoolean("isFolderCourse"));
        return view;
    }

    @Override
    public void setView(List<FeedDataModel> list) {
        if (view == null) return;
        adapter.addData(list);
        // The empty text depends only on the list in this delivery, not on what the adapter held
        // before.
        view.findViewById(R.id.feed_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFeedClick(FeedDataModel model) {
        // Tapping a post without an image URL does nothing.
        if (AppUtils.isEmptyValue(model.getImageUrl())) return;
        Intent intent = new Intent(context, FullImageViewActivity.class);
        // The full image screen receives the URL under the "image" extra.
        intent.putExtra("image", model.getImageUrl());
        startActivity(intent);
    }
}
