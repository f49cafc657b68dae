package com.tornevo.core.activity;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;

/**
 * Acts as both the pull-to-refresh listener and the K6.f_2 callback for a single
 * FreeCourseRecordActivity2. It holds no state besides that activity.
 */
public final class FreeCourseRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener, K6.f_2 {
    public final FreeCourseRecordActivity2 activity;

    public FreeCourseRecordRefreshListener(FreeCourseRecordActivity2 freeCourseRecordActivity2) {
        this.activity = freeCourseRecordActivity2;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        FreeCourseRecordActivity2.refreshData(this.activity);
    }

    /**
     * On failure the spinner stops, the list and progress bar are hidden, and the no-data view
     * shows a string resource different from the one used for a failed response.
     */
    @Override // K6.f_2
    public void onFailure(K6.c_2 call, Throwable error) {
        FreeCourseRecordActivity2 freeCourseRecordActivity2 = this.activity;
        FreeCourseRecordActivity2.getSwipeRefreshLayout(freeCourseRecordActivity2).setRefreshing(false);
        FreeCourseRecordActivity2.getNoDataFound(freeCourseRecordActivity2).setText(freeCourseRecordActivity2.getResources().getString(2132018524));
        FreeCourseRecordActivity2.getNoDataFound(freeCourseRecordActivity2).setVisibility(0);
        FreeCourseRecordActivity2.getProgressBar(freeCourseRecordActivity2).setVisibility(8);
        FreeCourseRecordActivity2.getRecordClassList(freeCourseRecordActivity2).setVisibility(8);
    }

    /**
     * Non-null data, even an empty list, replaces the list, and null data shows the no-data
     * message. When d is 401, the session-expired toast is shown and logout() runs with the views
     * left unchanged. Anything else shows an error string.
     */
    @Override // K6.f_2
    public void onResponse(K6.c_2 call, K6.O_2 response) {
        G5.H_2 rawResponse = response.a;
        boolean successful = rawResponse.c();
        FreeCourseRecordActivity2 freeCourseRecordActivity2 = this.activity;
        if (successful) {
            AllRecordYoutubeClassResponse allRecordYoutubeClassResponse = (AllRecordYoutubeClassResponse) response.b;
            if (allRecordYoutubeClassResponse.getData() != null) {
                FreeCourseRecordActivity2.setYoutubeClassArrayList(freeCourseRecordActivity2, allRecordYoutubeClassResponse.getData());
                FreeCourseRecordActivity2.setRecordClassListAdapter(freeCourseRecordActivity2,
                        new YoutubeClassAdapter(freeCourseRecordActivity2, FreeCourseRecordActivity2.getYoutubeClassArrayList(freeCourseRecordActivity2), null));
                FreeCourseRecordActivity2.getRecordClassList(freeCourseRecordActivity2).setAdapter(FreeCourseRecordActivity2.getRecordClassListAdapter(freeCourseRecordActivity2));
                FreeCourseRecordActivity2.getRecordClassListAdapter(freeCourseRecordActivity2).i();
                FreeCourseRecordActivity2.getNoDataFound(freeCourseRecordActivity2).setVisibility(8);
                FreeCourseRecordActivity2.getProgressBar(freeCourseRecordActivity2).setVisibility(8);
                FreeCourseRecordActivity2.getRecordClassList(freeCourseRecordActivity2).setVisibility(0);
            } else {
                FreeCourseRecordActivity2.getNoDataFound(freeCourseRecordActivity2).setText(freeCourseRecordActivity2.getResources().getString(R.string.no_data_found_msg));
                FreeCourseRecordActivity2.getNoDataFound(freeCourseRecordActivity2).setVisibility(0);
                FreeCourseRecordActivity2.getProgressBar(freeCourseRecordActivity2).setVisibility(8);
                FreeCourseRecordActivity2.getRecordClassList(freeCourseRecordActivity2).setVisibility(8);
            }
        } else if (401 == rawResponse.d) {
            Toast.makeText(FreeCourseRecordActivity2.getActivity(freeCourseRecordActivity2),
                    FreeCourseRecordActivity2.getActivity(freeCourseRecordActivity2).getResources().getString(R.string.session_expired_login_again_msg), 0).show();
            freeCourseRecordActivity2.logout();
        } else {
            FreeCourseRecordActivity2.getNoDataFound(freeCourseRecordActivity2).setText(freeCourseRecordActivity2.getResources().getString(2132018180));
            FreeCourseRecordActivity2.getNoDataFound(freeCourseRecordActivity2).setVisibility(0);
            FreeCourseRecordActivity2.getProgressBar(freeCourseRecordActivity2).setVisibility(8);
            FreeCourseRecordActivity2.getRecordClassList(freeCourseRecordActivity2).setVisibility(8);
        }
        // This runs after every branch, so the spinner stops on each response.
        FreeCourseRecordActivity2.getSwipeRefreshLayout(freeCourseRecordActivity2).setRefreshing(false);
    }
}
