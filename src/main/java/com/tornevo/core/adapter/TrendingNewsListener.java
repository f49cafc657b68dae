package com.tornevo.core.adapter;

import com.tornevo.core.model.TrendingNew;

/** Receives the trending news item tapped in a TrendingNewsAdapter. */
public interface TrendingNewsListener {
    void readNow(TrendingNew news);

    void shareWithoutLinkNews(TrendingNew news);
}
