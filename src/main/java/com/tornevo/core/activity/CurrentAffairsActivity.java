package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import com.tornevo.core.R;

import app.ui.CurrentAffairsFragment;

/**
 * The Current Affairs screen: the server's current affairs in CurrentAffairsFragment (a PDF opens in the
 * viewer, any other link in the web view); it holds the popup and the slider targets (url, id, title,
 * type) that the popup's buttons open (CurrentAffairsClickListener); Back closes it.
 */
public class CurrentAffairsActivity extends AppCompatActivity {
    public final HashMap<Integer, String> hash_map = new HashMap<>();
    public final HashMap<Integer, String> hash_map1 = new HashMap<>();
    public final HashMap<Integer, String> hash_map2 = new HashMap<>();
    public final HashMap<Integer, String> hash_map4 = new HashMap<>();
    public int int_random;
    private Dialog popupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        popupDialog = new Dialog(this);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.share_or_view_click_listener_view, new CurrentAffairsFragment()).commit();
        }
    }

    public static Dialog getPopupDialog(CurrentAffairsActivity activity) {
        return activity.popupDialog;
    }
}
