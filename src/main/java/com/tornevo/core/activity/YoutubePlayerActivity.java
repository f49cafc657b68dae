/*
 * Plays one YouTube video in an embedded player fragment, using intent extras to decide where the
 * video id comes from and where back navigation leads. onCreate reads the extras, may build a list
 * of up to six recommended videos, and starts player initialization. The player then calls back
 * into onInitializationSuccess, which loads the video. Slider and current-affair launches carry a
 * full URL from which the id is extracted, while other launches carry the id itself. Picking a
 * recommended video records a lead and relaunches this activity on the same intent with updated
 * extras.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ExamSpecialAdapter;
import com.tornevo.core.adapter.ExamSpecialWatchListener;
import com.tornevo.core.databinding.ActivityYoutubePlayerBinding;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.AppConstants;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import config.BuildFlags;
import logging.AppLogger;
import com.facebook.login.LoginManager;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import android.view.WindowManager;

public class YoutubePlayerActivity extends CustomAppCompatActivity implements ExamSpecialWatchListener, YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnInitializedListener {

    /**
     * Starts as an empty string. For slider and current-affair launches it is filled only once the
     * player has initialized.
     */
    String videoId = "";
    private boolean isNotification;
    private String title;
    private boolean isCurrentAffair;
    private boolean isSlider;
    private ExamSpecialAdapter mAdapter;
    private ArrayList<ExamSpecialModel> latestVideos;
    private TextView name;
    private String url;
    private RecyclerView recommendedVideos;
    private TextView recommended;
    private LinearLayout shareLayout;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    private LeadsViewModel leadsViewModel;
    private String chatStatus = "";

    private void shareVideo(View view) {
        String shareMessage = "";
        // Slider launches share the watch link built from url, while other launches share videoId
        // unchanged. The message then wraps that value with the title and several string
        // resources.
        if (isSlider) {
            shareMessage = shareUrl(url);
        } else {
            shareMessage = videoId;
        }
        AppUtils.shareText(this, getApplication().getResources().getString(R.string.watch_title, "Northwind Academy") + " \"" + title + "\" " + getApplication().getResources().getString(R.string.wow) + "\n" + getApplication().getResources().getString(R.string.watch) + " " + shareMessage + "\n" + getApplication().getResources().getString(R.string.share_footer));
    }

    /**
     * Appends the first six entries of the shared latest-videos holder, or all of them if there
     * are fewer; for example, a holder of 4 adds 4. It never clears the list first, so it should
     * run once on a fresh list.
     */
    public void addLatestVideos() {
        for (int i = 0; i < 6; i++) {
            if (app.ui.LatestVideosHolder.latestVideos.size() > i) {
                Objects.toString(app.ui.LatestVideosHolder.latestVideos.get(i));
                AppLogger.log();
                latestVideos.add(app.ui.LatestVideosHolder.latestVideos.get(i));
            }
        }
    }

    @Override
    public void logoutFromFacebook() {
        AccessToken.Companion companion = AccessToken.Companion;
        // With no current token there is nothing to revoke, so the method returns at once.
        if (AccessTokenManager.getInstance().getCurrentAccessToken() == null) {
            return;
        }
        // The DELETE on the permissions edge runs asynchronously, and the SDK logout happens only
        // inside its callback.
        new GraphRequest(AccessTokenManager.getInstance().getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, response -> LoginManager.getInstance().logOut()).executeAsync();
    }

    @Override
    public void onBackPressed() {
        // finish() runs after every branch, so the player closes whether it opens the splash
        // screen, opens the main screen, or goes back normally.
        if (this.isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if (this.isSlider) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            super.onBackPressed();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the build flag is set, FLAG_SECURE keeps the window out of screenshots and screen
        // recordings.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        ActivityYoutubePlayerBinding inflate = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        // The player fragment is looked up by a numeric id and must exist in the inflated layout,
        // because initialize is called on it later in this method.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(2131364760);
        Toolbar toolbar = findViewById(R.id.toolbar);
        shareLayout = findViewById(R.id.share_layout);
        shareLayout.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        shareLayout.setOnClickListener(this::shareVideo);
        leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        isNotification = intent.getBooleanExtra("is_notification", false);
        isSlider = intent.getBooleanExtra("is_slider", false);
        isCurrentAffair = intent.getBooleanExtra("is_current_affair", false);
        chatStatus = intent.getStringExtra("chat_status");
        recommendedVideos = findViewById(R.id.liveVideos);
        recommended = findViewById(R.id.textView6);
        isSlider = intent.getBooleanExtra("is_slider", false);
        // Slider and current-affair launches read url and leave videoId empty. Other launches read
        // videoId, which is null if the extra is absent.
        if (isSlider || isCurrentAffair) {
            url = intent.getStringExtra("url");
        } else {
            videoId = intent.getStringExtra("videoId");
        }
        AppLogger.log(url);
        AppLogger.log(videoId);
        AppLogger.log(Boolean.valueOf(isCurrentAffair));
        if (isCurrentAffair) {
            recommended.setVisibility(View.VISIBLE);
            latestVideos = new ArrayList();
            addLatestVideos();
            shareLayout.setVisibility(View.GONE);
            AppLogger.log(latestVideos.size());
            mAdapter = new ExamSpecialAdapter(this, latestVideos, title);
            recommendedVideos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recommendedVideos.setAdapter(mAdapter);
            // Setting this activity as the adapter's helper routes watch clicks on recommended
            // items back to onWatchClick.
            mAdapter.pendingHelper = this;
        } else {
            recommended.setVisibility(View.GONE);
        }
        // Initialization is asynchronous. The result arrives through onInitializationSuccess or
        // onInitializationFailure, not on this line.
        youTubePlayerSupportFragmentX.initialize(AppConstants.YOUTUBE_API_KEY, this);
        name = findViewById(R.id.title);
        name.setText(title);
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) {
        reason.toString();
        AppLogger.log();
        // Any player error shows the reason's name and closes the activity.
        Toast.makeText(this, reason.name(), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // A failure is only logged, and the screen stays open with no video.
        AppLogger.log(result.name());
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // Registering this activity as the state listener is what routes playback errors to
        // onError.
        youTubePlayer.setPlayerStateChangeListener(this);
        if (isSlider || isCurrentAffair) {
            videoId = AppUtils.extractVideoId(url);
        }
        // A null or empty id, for example when extraction from the URL yields nothing, shows a
        // toast and skips loadVideo.
        if (AppUtils.isNullOrEmpty(videoId)) {
            Toast.makeText(this, "Error Loading Video", Toast.LENGTH_SHORT).show();
        } else {
            youTubePlayer.loadVideo(videoId);
        }
        AppLogger.log();
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onLoaded(String s) {

    }

    @Override
    public void onLoading() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For this menu item id the back logic runs. Every item is reported as handled, because
        // the method returns true in all cases.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onWatchClick(ExamSpecialModel model) {
        // The model id must parse as an integer, or parseInt throws before the player is torn
        // down. The lead is recorded with the constants 6 and "Viewed".
        leadsViewModel.insertLead(Integer.parseInt(model.getId()), 6, "Viewed");
        youTubePlayerSupportFragmentX.onDestroy();
        // The current intent is reused, so extras not overwritten here, such as is_slider and
        // chat_status, carry over. finish followed by startActivity relaunches the screen, so
        // onCreate reads the new url and title.
        Intent intent = getIntent();
        intent.putExtra("url", model.getLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        finish();
        startActivity(intent);
    }

    public String shareUrl(String video_id) {
        // Builds a YouTube watch link by appending the argument as the v query parameter, with no
        // encoding applied.
        return "https://www.youtube.com/watch?v=" + video_id;
    }
}
