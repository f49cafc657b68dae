package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.R;

import app.ui.LiveClassFragment;

/** The live classes screen: the title its caller passes over LiveClassFragment, which lists the server's live classes. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_navigation_live_class);
        String title = getIntent().getStringExtra("title");
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new LiveClassFragment(title == null ? "" : title)).commit();
        }
    }
}
