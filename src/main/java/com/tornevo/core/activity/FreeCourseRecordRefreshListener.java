/*
 * Loads and shows the recorded-class list of one FreeCourseRecordActivity. A swipe gesture hands
 * the reload to the activity's static refreshData, and the same object can then take a Retrofit
 * reply through onResponse or onFailure. Both callbacks reach the activity's views only through
 * its static accessors and stop the swipe spinner whichever way they end. A 2xx reply with data
 * swaps in a new adapter and shows the list. A 2xx reply without data, another non-401 error or a
 * failure shows a message in place of the list, and a 401 shows a toast and logs out.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import android.view.View;

/**
 * Acts as both the pull-to-refresh listener and the retrofit2.Callback callback for a single
 * FreeCourseRecordActivity. It holds no state besides that activity.
 */
public final class FreeCourseRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener, retrofit2.Callback {
    /**
     * The only state, shared by all three callbacks, so each reply is applied to whatever the
     * activity's views hold when it arrives.
     */
    public final FreeCourseRecordActivity activity;

    public FreeCourseRecordRefreshListener(FreeCourseRecordActivity freeCourseRecordActivity2) {
        this.activity = freeCourseRecordActivity2;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Hands the whole reload to the activity; this listener does not itself show the progress
        // bar or clear the list before the reply comes.
        FreeCourseRecordActivity.refreshData(this.activity);
    }

    @Override // retrofit2.Callback
    public void onFailure(retrofit2.Call call, Throwable error) {
        FreeCourseRecordActivity freeCourseRecordActivity2 = this.activity;
        // The spinner is stopped before the views are switched, so a failed refresh ends the
        // gesture the same way a finished one does.
        FreeCourseRecordActivity.getSwipeRefreshLayout(freeCourseRecordActivity2).setRefreshing(false);
        // Leaves only the failure message visible by hiding both the progress bar and the list
        // below.
        FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity2).setText(freeCourseRecordActivity2.getResources().getString(2132018524));
        FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity2).setVisibility(View.VISIBLE);
        FreeCourseRecordActivity.getProgressBar(freeCourseRecordActivity2).setVisibility(View.GONE);
        FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity2).setVisibility(View.GONE);
    }

    @Override // retrofit2.Callback
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        // Success is read from the raw OkHttp response, so any code from 200 to 299 counts. For
        // example, 204 takes this branch and 401 or 500 does not.
        okhttp3.Response rawResponse = response.raw();
        boolean successful = rawResponse.isSuccessful();
        FreeCourseRecordActivity freeCourseRecordActivity2 = this.activity;
        if (successful) {
            // Only getData() is tested, so a 2xx reply whose data field is null takes the else
            // branch and shows no_data_found_msg.
            AllRecordYoutubeClassResponse allRecordYoutubeClassResponse = (AllRecordYoutubeClassResponse) response.body();
            if (allRecordYoutubeClassResponse.getData() != null) {
                // The list is stored on the activity first, and the adapter is then built from
                // what the getter returns, so the adapter uses the activity's stored list.
                FreeCourseRecordActivity.setYoutubeClassArrayList(freeCourseRecordActivity2, allRecordYoutubeClassResponse.getData());
                // The third adapter argument is null here, whereas MultiActivityListener kind 3
                // passes the activity's getActivity() value in that position.
                FreeCourseRecordActivity.setRecordClassListAdapter(freeCourseRecordActivity2,
                        new YoutubeClassAdapter(freeCourseRecordActivity2, FreeCourseRecordActivity.getYoutubeClassArrayList(freeCourseRecordActivity2), null));
                // A new adapter is attached on every successful load in place of the old one;
                // notifyDataSetChanged then redraws it.
                FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity2).setAdapter(FreeCourseRecordActivity.getRecordClassListAdapter(freeCourseRecordActivity2));
                FreeCourseRecordActivity.getRecordClassListAdapter(freeCourseRecordActivity2).notifyDataSetChanged();
                FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity2).setVisibility(View.GONE);
                FreeCourseRecordActivity.getProgressBar(freeCourseRecordActivity2).setVisibility(View.GONE);
                FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity2).setVisibility(View.VISIBLE);
            } else {
                FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity2).setText(freeCourseRecordActivity2.getResources().getString(R.string.no_data_found_msg));
                FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity2).setVisibility(View.VISIBLE);
                FreeCourseRecordActivity.getProgressBar(freeCourseRecordActivity2).setVisibility(View.GONE);
                FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity2).setVisibility(View.GONE);
            }
        } else if (401 == rawResponse.code()) {
            Toast.makeText(FreeCourseRecordActivity.getActivity(freeCourseRecordActivity2),
                    FreeCourseRecordActivity.getActivity(freeCourseRecordActivity2).getResources().getString(R.string.session_expired_login_again_msg), Toast.LENGTH_SHORT).show();
            freeCourseRecordActivity2.logout();
        } else {
            // Other non-2xx codes, such as 404 or 500, show a different message resource from the
            // failure path above.
            FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity2).setText(freeCourseRecordActivity2.getResources().getString(2132018180));
            FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity2).setVisibility(View.VISIBLE);
            FreeCourseRecordActivity.getProgressBar(freeCourseRecordActivity2).setVisibility(View.GONE);
            FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity2).setVisibility(View.GONE);
        }
        // Runs after every branch, the 401 logout included, so the spinner is cleared however the
        // reply was classified.
        FreeCourseRecordActivity.getSwipeRefreshLayout(freeCourseRecordActivity2).setRefreshing(false);
    }
}
