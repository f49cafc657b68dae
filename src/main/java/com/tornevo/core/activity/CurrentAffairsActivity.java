package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import com.tornevo.core.R;

/** The Current Affairs screen: holds the popup and the slider targets (url, id, title, type) its popup buttons open; Back closes it. */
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
        setContentView(R.layout.screen_current_affairs);
        popupDialog = new Dialog(this);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static Dialog getPopupDialog(CurrentAffairsActivity activity) {
        return activity.popupDialog;
    }
}
