/*
 * Lists trending news from SensexDataViewModel and acts as the adapter's listener. readNow opens
 * the chosen item in NewsWebViewActivity, and shareWithoutLinkNews shares only the title through
 * the inherited shareWithoutLink.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TrendingNewsAdapter;
import com.tornevo.core.adapter.TrendingNewsListener;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;

/** The Trending News screen (the finance home's "view all"): the trending news the home last loaded, read in NewsWebViewActivity; Back closes it. */
public class TrendingNewsListActivity extends CustomAppCompatActivity implements TrendingNewsListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_news_list);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        TrendingNewsAdapter adapter = new TrendingNewsAdapter(this, this);
        // The items are set once, before the adapter is attached, and the shown code never
        // refreshes them.
        adapter.items = new ViewModelProvider(this).get(SensexDataViewModel.class).getTrendingNews();
        RecyclerView list = findViewById(R.id.trendingNewsList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void readNow(TrendingNew news) {
        // The "title" and "url" extras carry the item's title and link.
        startActivity(new Intent(this, NewsWebViewActivity.class).putExtra("title", news.getTitle()).putExtra("url", news.getLink()));
    }

    @Override
    public void shareWithoutLinkNews(TrendingNew news) {
        // Only the title is passed, so the shared text has no link.
        shareWithoutLink(news.getTitle());
    }
}
