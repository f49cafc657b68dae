/*
 * Loads the next page of list data when a RecyclerView scrolls, choosing one of four activity
 * kinds by the integer type fixed at construction. Each branch casts the stored activity to its
 * concrete class, so the type must match the activity passed in or a ClassCastException follows.
 * Branches 1 to 3 check the activity's own bound recyclerView for being scrolled to the end and
 * skip while that activity's isLoading flag is set.
 */
package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import databinding.AllCommentsBinding;
import databinding.PreviousLiveBinding;
import databinding.StoreSearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaginatingScrollListener extends RecyclerView.OnScrollListener {
    public final CustomAppCompatActivity activity;
	public final int type;

    /**
     * Type 0 means the channel-videos screen, 1 comments, 2 previous live, and any other value
     * store search.
     */
    public PaginatingScrollListener(CustomAppCompatActivity activity, int type) {
        this.type = type;
		this.activity = activity;
	}
	
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		switch (this.type) {
			case 0: // YoutubeChannelActivity
				YoutubeChannelActivity activity0 = (YoutubeChannelActivity) this.activity;
				// Branch 0 leaves the end-of-list check to a static helper on the activity and has
				// no isLoading guard here.
				if (YoutubeChannelActivity.checkIsLastItem(activity0, recyclerView)) {
					activity0.youtubeChannelViewModel.getNextYoutubeVideos(activity0);
				}
				break;
			case 1: // AllCommentsActivity
				Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
				AllCommentsActivity activity1 = (AllCommentsActivity) this.activity;
				AllCommentsBinding binding1 = activity1.binding;
				// A binding that was never set throws instead of being skipped, so the listener
				// must be attached only after the activity sets binding.
				if (binding1 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				if (AppUtils.isScrolledToEnd(binding1.recyclerView) && !activity1.isLoading) {
					// Setting isLoading before the request makes later onScrolled calls skip this
					// branch while it stays true.
					activity1.isLoading = true;
					activity1.isPaginating = true;
					FirebaseViewModel firebaseViewModel = activity1.firebaseViewModel;
					if (firebaseViewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
						throw null;
					}
					AllCommentsActivity activity2 = (AllCommentsActivity) this.activity;
					String str = activity2.firebaseKey;
					if (str == null) {
						Intrinsics.throwUninitializedPropertyAccessException("firebaseKey");
						throw null;
					}
					// Requests 20 comments for the stored key, passing the isPaginating value that
					// was just set to true.
					firebaseViewModel.getRecordedComments(activity2, str, 20, true, activity1.isPaginating);
				}
				break;
			case 2: // PreviousLiveActivity
				Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
				PreviousLiveActivity activity3 = (PreviousLiveActivity) this.activity;
				PreviousLiveBinding binding3 = activity3.binding;
				if (binding3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				if (AppUtils.isScrolledToEnd(binding3.recyclerView) && !activity3.isLoading) {
					// Unlike branch 1, this branch does not set isLoading itself and relies on
					// addData for that.
					activity3.addData();
				}
				break;
			default: // StoreSearchActivity
				Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
				StoreSearchActivity activity4 = (StoreSearchActivity) this.activity;
				StoreSearchBinding binding4 = activity4.binding;
				if (binding4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				if (AppUtils.isScrolledToEnd(binding4.recyclerView) && !activity4.isLoading) {
					StoreAdapter storeAdapter = activity4.storeAdapter;
					if (storeAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("storeAdapter");
						throw null;
					}
					// The next page starts after the items shown: 5 items give 5.
					int pos = storeAdapter.productList.size();
					if (pos == -1) {
						pos = 0;
					}
					// For example, 5 products shown gives performSearch(5).
					activity4.performSearch(pos);
				}
				break;
		}
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Scroll state changes are ignored.
    }
	
    private final void handleScrollState(RecyclerView recyclerView, int newState) {
    }

}
