/*
 * Acts for a FreeCourseTopicActivity as both its swipe-to-refresh listener and the Retrofit
 * callback for its topic request, using static accessors to read and write the activity's views
 * and topic list. A pull calls refreshTopics on the activity. When the request returns, the
 * outcome decides whether the list or the message view is shown. Both callbacks end by turning the
 * refresh spinner off.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.TopicAdapter2;
import com.tornevo.core.model.AllTopicYoutubeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class FreeCourseTopicResponseHandler implements Callback, SwipeRefreshLayout.OnRefreshListener {
    public final FreeCourseTopicActivity activity;

    public FreeCourseTopicResponseHandler(FreeCourseTopicActivity freeCourseTopicActivity2) {
        this.activity = freeCourseTopicActivity2;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        FreeCourseTopicActivity.refreshTopics(this.activity);
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable throwable) {
        FreeCourseTopicActivity freeCourseTopicActivity2 = this.activity;
        FreeCourseTopicActivity.getSwipeRefreshLayout(freeCourseTopicActivity2).setRefreshing(false);
        FreeCourseTopicActivity.getMessageView(freeCourseTopicActivity2).setText(freeCourseTopicActivity2.getResources().getString(2132018524));
        FreeCourseTopicActivity.getMessageView(freeCourseTopicActivity2).setVisibility(View.VISIBLE);
        FreeCourseTopicActivity.getLoadingView(freeCourseTopicActivity2).setVisibility(View.GONE);
        FreeCourseTopicActivity.getRecyclerView(freeCourseTopicActivity2).setVisibility(View.GONE);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        FreeCourseTopicActivity freeCourseTopicActivity2 = this.activity;
        if (response.isSuccessful()) {
            AllTopicYoutubeResponse allTopicYoutubeResponse = (AllTopicYoutubeResponse) response.body();
            if (allTopicYoutubeResponse.getData() != null) {
                FreeCourseTopicActivity.setTopicList(freeCourseTopicActivity2, allTopicYoutubeResponse.getData());
                // Each successful response with data builds a new TopicAdapter2 from the freshly
                // stored list plus the activity's examid and subjectid. It is then attached to the
                // recycler view, replacing any earlier adapter.
                FreeCourseTopicActivity.setAdapter(freeCourseTopicActivity2, new TopicAdapter2(freeCourseTopicActivity2, FreeCourseTopicActivity.getTopicList(freeCourseTopicActivity2), freeCourseTopicActivity2.examid, freeCourseTopicActivity2.subjectid));
                FreeCourseTopicActivity.getRecyclerView(freeCourseTopicActivity2).setAdapter(FreeCourseTopicActivity.getAdapter(freeCourseTopicActivity2));
                FreeCourseTopicActivity.getAdapter(freeCourseTopicActivity2).notifyDataSetChanged();
                FreeCourseTopicActivity.getMessageView(freeCourseTopicActivity2).setVisibility(View.GONE);
                FreeCourseTopicActivity.getLoadingView(freeCourseTopicActivity2).setVisibility(View.GONE);
                FreeCourseTopicActivity.getRecyclerView(freeCourseTopicActivity2).setVisibility(View.VISIBLE);
            } else {
                FreeCourseTopicActivity.getMessageView(freeCourseTopicActivity2).setText(freeCourseTopicActivity2.getResources().getString(2132018151));
                FreeCourseTopicActivity.getMessageView(freeCourseTopicActivity2).setVisibility(View.VISIBLE);
                FreeCourseTopicActivity.getLoadingView(freeCourseTopicActivity2).setVisibility(View.GONE);
                FreeCourseTopicActivity.getRecyclerView(freeCourseTopicActivity2).setVisibility(View.GONE);
            }
        } else if (401 == response.code()) {
            Toast.makeText(FreeCourseTopicActivity.getContext(freeCourseTopicActivity2), FreeCourseTopicActivity.getContext(freeCourseTopicActivity2).getResources().getString(2132018526), Toast.LENGTH_SHORT).show();
            freeCourseTopicActivity2.logout();
        } else {
            FreeCourseTopicActivity.getMessageView(freeCourseTopicActivity2).setText(freeCourseTopicActivity2.getResources().getString(2132018179));
            FreeCourseTopicActivity.getMessageView(freeCourseTopicActivity2).setVisibility(View.VISIBLE);
            FreeCourseTopicActivity.getLoadingView(freeCourseTopicActivity2).setVisibility(View.GONE);
            FreeCourseTopicActivity.getRecyclerView(freeCourseTopicActivity2).setVisibility(View.GONE);
        }
        // Runs after all three response branches, so the spinner stops whatever the status.
        FreeCourseTopicActivity.getSwipeRefreshLayout(freeCourseTopicActivity2).setRefreshing(false);
    }
}
