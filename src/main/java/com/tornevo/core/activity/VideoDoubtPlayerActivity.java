package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import kotlin.jvm.internal.Ref;

/** The Video Doubt Player screen: shows the values its callers pass (userDoubt); Back closes it. */
public class VideoDoubtPlayerActivity extends AppCompatActivity {
    private static final String[] KEYS = {"userDoubt"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_video_doubt_player);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    /** The rating dialog keeps the chosen rating in the shared holder. */
    public static void onRatingChanged(Ref.FloatRef rating, RatingBar ratingBar, float value, boolean fromUser) {
        rating.element = value;
    }

    public static void onDoubtDialogClick(VideoDoubtPlayerActivity activity, Ref.FloatRef rating, Dialog dialog, View view) {
        dialog.dismiss();
    }
}
