/*
 * Handles clicks on a trending news item, passing the item to the owning adapter's listener either
 * to read it or to share it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TrendingNew;

final public class TrendingNewsClickListener implements View.OnClickListener {

	public final TrendingNewsAdapter owner;

	public final TrendingNew news;

	public final int kind;

	public TrendingNewsClickListener(TrendingNewsAdapter owner,
			final TrendingNew news,final int kind) {
		this.owner = owner;
		this.news = news;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		// Kind 0 opens the item with readNow; every other kind shares it without a link.
		switch (kind) {
		case 0:{
			owner.listener.readNow(news);
			break;
		}
		default:{
			owner.listener.shareWithoutLinkNews(news);
			break;
		}
		}
	}
}
