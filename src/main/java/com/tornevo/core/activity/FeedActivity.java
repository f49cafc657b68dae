package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import app.ui.FeedFragment;

/**
 * The whole feed, opened from a feed notification (extras "is_notification" and the notification's
 * "id"; a "title" when given): FeedFragment with course "-1", every course's posts.
 */
public class FeedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_screen);
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : "Feed");
        if (savedInstanceState == null) {
            FeedFragment fragment = new FeedFragment();
            Bundle args = new Bundle();
            args.putString("courseid", "-1");
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.feed_container, fragment).commitNow();
        }
    }
}
