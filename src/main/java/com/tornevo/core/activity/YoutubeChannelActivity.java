/*
 * Shows a list of channel videos in a RecyclerView, starting from the YoutubeDataApiModel that the
 * view model returns at creation, or shows a no-data layout when that model is null. The adapter
 * is given the activity's own itemModels list, so items that setData appends later land in the
 * same list the adapter draws from once it is notified. A PaginatingScrollListener built with this
 * activity and 0 is attached in both cases. checkIsLastItem exposes the private end-of-list test
 * to callers outside the class.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeChannelVideoAdapter;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.viewmodel.YoutubeChannelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.BuildFlags;
import listeners.YoutubeChannelDataListener;

public class YoutubeChannelActivity extends CustomAppCompatActivity implements YoutubeChannelDataListener{

    RecyclerView recyclerView;
    YoutubeChannelVideoAdapter channelAdapter;
    List<YoutubeChannelVideoItemModel> itemModels;
    LinearLayout noDataLayout;
    ProgressBar loadData;
    YoutubeChannelViewModel youtubeChannelViewModel;
    
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_channel_layout);

        // FLAG_SECURE is set right after the layout is inflated, so whenever the build flag is on
        // the window content stays out of screenshots and recent-app previews.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = findViewById(R.id.recyclerView);
        noDataLayout = findViewById(R.id.noDataLayout);
        loadData = findViewById(R.id.loadData);
        itemModels = new ArrayList<>();

        // Getting the view model through a ViewModelProvider scoped to this activity returns the
        // same instance across configuration changes.
        youtubeChannelViewModel = new ViewModelProvider(this).get(YoutubeChannelViewModel.class);

        YoutubeDataApiModel youtubeDataApiModel = youtubeChannelViewModel.getFromSharedPreferences();

        if (youtubeDataApiModel != null) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            // itemModels is replaced here by the list held in the returned model, so the empty
            // ArrayList created above is only kept in the no-data branch.
            itemModels = youtubeChannelViewModel.getFromSharedPreferences().getYoutubeChannelVideoItemModels();

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            channelAdapter = new YoutubeChannelVideoAdapter();
            channelAdapter.context = getApplicationContext();
            // The adapter holds this same list object, not a copy, which is why setData's addAll
            // appears on screen after notifyDataSetChanged.
            channelAdapter.items = itemModels;
            recyclerView.setAdapter(channelAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }

        recyclerView.addOnScrollListener(new PaginatingScrollListener(this, 0));
    }

    // Static access to isLastItem for classes outside this activity
    public static boolean checkIsLastItem(YoutubeChannelActivity activity, RecyclerView view) {
        return activity.isLastItem(view);
    }

    /**
     * Returns true only when getItemCount() is non-zero and the layout manager's position equals the last
     * index. A value of NO_POSITION gives false. For example, when getItemCount() returns 20, only position
     * 19 counts.
     */
    private boolean isLastItem(RecyclerView recyclerView) {

        boolean isLastItem = false;
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // The cast requires a LinearLayoutManager, and requireNonNull throws when no layout
            // manager is set; a last row that is only partly on screen is not counted as
            // completely visible.
            int lastPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastCompletelyVisibleItemPosition();
            if (lastPosition != RecyclerView.NO_POSITION && lastPosition == recyclerView.getAdapter().getItemCount() - 1) {
                isLastItem = true;
            }
        }

        return isLastItem;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // The home arrow closes the activity, but the item is still passed on to the
            // superclass, and its return value is what this method returns.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setData(YoutubeDataApiModel response) {
            // A null response is ignored; otherwise its video items are appended to the end of
            // itemModels and the whole adapter is redrawn.
            if (response != null) {
                loadData.setVisibility(View.VISIBLE);
                itemModels.addAll(response.getYoutubeChannelVideoItemModels());
                channelAdapter.notifyDataSetChanged();
                loadData.setVisibility(View.GONE);
            }
    }
}
