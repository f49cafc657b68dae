/*
 * Lists the learner's help requests. onCreate asks MyHelpViewModel for them with this activity as
 * the HelpListener, and setView shows the list it receives.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.UserHelpAdapter;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.viewmodel.MyHelpViewModel;

import java.util.List;

import listeners.HelpListener;

/** My help: the learner's help requests with the answers, from MyHelpViewModel.getUserHelps; Back closes it. */
public class MyHelpActivity extends CustomAppCompatActivity implements HelpListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_my_help);
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 18));
        ((RecyclerView) findViewById(R.id.my_help_list)).setLayoutManager(new LinearLayoutManager(this));
        // The request is made only after the RecyclerView has its layout manager, so the adapter
        // set later in setView can lay out rows at once.
        new ViewModelProvider(this).get(MyHelpViewModel.class).getUserHelps(this);
    }

    @Override
    public void setView(List<UserHelpDataModel> list) {
        UserHelpAdapter adapter = new UserHelpAdapter();
        // The list is handed to the adapter as it is, and each setView call installs a fresh
        // adapter instead of updating the old one.
        adapter.helpItems = list;
        ((RecyclerView) findViewById(R.id.my_help_list)).setAdapter(adapter);
    }

    /** The screen's one clickable view is Back, which closes it. */
    public static void onViewClicked(MyHelpActivity activity, View view) {
        // Whatever view is passed, the screen finishes.
        activity.finish();
    }
}
