/*
 * Scroll listener that drives two kinds of paging, chosen by which constructor built it. Mode 0
 * asks the chat-room view model for more messages of one room when the user scrolls up near the
 * top of the chat list, and it adds a loading row to the community adapter first. Mode 1 watches a
 * linear list; when the last visible row comes within the adapter's threshold of the end, it hands
 * the next page to the latest-videos holder. Both modes set a loading flag to block repeat
 * requests, but this listener does not clear activity.isLoading or communityAdapter.loading.
 */
package com.tornevo.core.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.CommunityAdapter;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import databinding.ActivityFolderCourseChatBinding;
import ui.ContentHolder;
import app.ui.LatestVideosHolder;

public final class ChatPaginationListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    /**
     * 0 comes from the chat-room constructor and 1 from the adapter constructor; onScrolled takes
     * the mode-1 branch for any value other than 0.
     */
    public final int mode;
    /**
     * FolderCourseChatActivity in mode 0 and LinearLayoutManager in mode 1. onScrolled casts by
     * mode, so a mismatched pair fails with ClassCastException on the first scroll.
     */
    public final Object target;
    /**
     * FolderCourseChatRoomModel in mode 0, whose room id goes with each request; CommunityAdapter
     * in mode 1, holding loading, threshold and holder.
     */
    public final Object item;

    /**
     * The activity's binding and chatRoomViewModel must be set before the first upward scroll, or
     * onScrolled throws UninitializedPropertyAccessException.
     */
    public ChatPaginationListener(FolderCourseChatActivity activity, FolderCourseChatRoomModel room) {
        super();
        this.mode = 0;
        this.target = activity;
        this.item = room;
    }

    /**
     * Mode 0 acts only on upward scrolls near the top, and it sets isLoading before the request so
     * later scroll events don't start a second one. Mode 1 appends a null loading row and advances
     * pageOffset by pageItems.size(). It stops requesting once the offset reaches totalCount (the
     * loading row is removed again and the adapter stays marked loading), and it marks the adapter
     * loading even without a holder.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) { switch (this.mode) { case 0: kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView"); if (dy < 0) { FolderCourseChatActivity activity = (FolderCourseChatActivity) this.target; ActivityFolderCourseChatBinding binding = activity.binding; if (binding == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; } RecyclerView recyclerView2 = binding.recyclerView; kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView"); if (activity.isNearTop(recyclerView2) && !activity.isLoading) { activity.getCommunityAdapter().addLoadingItem(); logging.AppLogger.log(); activity.isLoading = true; FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = activity.chatRoomViewModel; if (folderCourseChatRoomViewModel == null) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel"); throw null; } String room_id = ((FolderCourseChatRoomModel) this.item).getRoom_id(); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(room_id, "getRoom_id(...)"); folderCourseChatRoomViewModel.getMoreChat(activity, room_id); } } break; default: LinearLayoutManager layoutManager = (LinearLayoutManager) this.target; int itemCount = layoutManager.getItemCount(); CommunityAdapter communityAdapter = (CommunityAdapter) this.item; communityAdapter.lastVisible = itemCount; int lastPosition = layoutManager.findLastVisibleItemPosition(); if (!communityAdapter.loading && communityAdapter.lastVisible <= lastPosition + communityAdapter.threshold) { ContentHolder contentHolder = communityAdapter.holder; if (contentHolder != null) { LatestVideosHolder latestVideosHolder = (LatestVideosHolder) contentHolder.owner; latestVideosHolder.items.add(null); latestVideosHolder.adapter.notifyItemInserted(latestVideosHolder.items.size() - 1); int nextOffset = latestVideosHolder.pageOffset + LatestVideosHolder.pageItems.size(); latestVideosHolder.pageOffset = nextOffset; if (nextOffset >= latestVideosHolder.totalCount) { latestVideosHolder.items.remove(latestVideosHolder.items.size() - 1); latestVideosHolder.adapter.notifyItemRemoved(latestVideosHolder.items.size()); latestVideosHolder.adapter.loading = false; } else { latestVideosHolder.loadPage(nextOffset); } } communityAdapter.loading = true; } break; } }

    /**
     * On every scroll the item count is stored in communityAdapter.lastVisible before the check.
     * With 20 items, threshold 3 and last visible position 17, 20 <= 17 + 3 starts a page, while
     * position 16 does not. With pageOffset 10, ten pageItems and totalCount 25, the offset
     * becomes 20 and loadPage(20) runs; the next trigger reaches 30 and stops.
     */
    public ChatPaginationListener(CommunityAdapter adapter, LinearLayoutManager layoutManager) {
        super();
        this.mode = 1;
        this.item = adapter;
        this.target = layoutManager;
    }
}
