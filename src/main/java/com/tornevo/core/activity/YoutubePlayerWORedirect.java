/*
 * Shows a titled screen for a video URL passed in the intent, with a toolbar whose up button
 * closes it. onCreate stores the url extra, sets the heading from the title extra, and then calls
 * the player setup method.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.tornevo.core.R;
import com.google.android.youtube.player.YouTubePlayer;

import config.BuildFlags;
import android.view.WindowManager;

public class YoutubePlayerWORedirect extends CustomAppCompatActivity {

    String url;
    private float playerTime = 0f;

    private void loadVideo(YouTubePlayer youTubePlayer, String url) {
        getLifecycle().getCurrentState();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is applied only when the build flag asks for screenshot blocking.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_youtube_player3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        Intent intent = getIntent();
        // The url is kept in a field, and it is null if the extra is missing.
        url = intent.getStringExtra("url");
        ((TextView) findViewById(R.id.heading)).setText(intent.getStringExtra("title"));
        initYouTubePlayerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A matching id closes the screen. The item is still passed to the superclass, and its
        // result is returned.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initYouTubePlayerView() {
    }
}
