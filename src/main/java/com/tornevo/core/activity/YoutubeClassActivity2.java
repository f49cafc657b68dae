/*
 * Sets up a screen with a toolbar and a vertical RecyclerView. When the device reports a
 * connection, it starts a request for all courses, and the result is handled by a RequestCallback
 * built with this activity, an empty parameter map and the code 3. Without a connection a short
 * toast is shown instead and no request is made. The static getters and setter let code outside
 * the class reach the private exam list and RecyclerView of a given instance.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.ApiClient;
import config.BuildFlags;
import network.NetworkUtils;
import listeners.ActivityContext;

public class YoutubeClassActivity2
extends CustomAppCompatActivity
{
    private List<YoutubeClassExamListModel> examlist;
    private RecyclerView recyclerView;
    private YoutubeClassActivity2 activity;
    private LoginPrefs loginManager;
    public static final String TAG = "YoutubeClassActivity";

    public static List getExamlist(YoutubeClassActivity2 refactoredAppClassName) {
        return refactoredAppClassName.examlist;
    }

    public static RecyclerView getRecyclerView(YoutubeClassActivity2 refactoredAppClassName) {
        return refactoredAppClassName.recyclerView;
    }

    public static void setExamlist(YoutubeClassActivity2 refactoredAppClassName, List examlist) {
        refactoredAppClassName.examlist = examlist;
    }

    /**
     * Returns the entries whose exam name equals sectionName ignoring case, keeping their original
     * order; for example, with names A, b, B and section B, the second and third entries are kept.
     * Empty data gives an empty result, an entry with a null exam name is skipped, and a null
     * sectionName throws NullPointerException.
     */
    private ArrayList<YoutubeClassExamListModel> getSectionData(String sectionName, List<YoutubeClassExamListModel> data) {
        ArrayList sectionData = new ArrayList();
        int index = 0;
        while (index < data.size()) {
            if (sectionName.equalsIgnoreCase(data.get(index).getExam_name())) {
                sectionData.add(data.get(index));
            }
            ++index;
        }
        return sectionData;
    }

    public void fetchAllCourses(ActivityContext context) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // This second connectivity check uses a different helper from the one in onCreate; if it
        // reports no network, nothing is requested and no message is shown.
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            ApiClient.getInstance().getApi().getAllCourses().enqueue(new RequestCallback(this, params, 3));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotBlocked) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        this.activity = this;
        this.setContentView(R.layout.youtube_class_layout2);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle("");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        this.loginManager = new LoginPrefs(this);
        if (NetworkUtils.isConnected(this)) {
            this.fetchAllCourses(this.activity);
        } else {
            Toast.makeText(this, (CharSequence) this.getResources().getString(R.string.NoInternetConnection), Toast.LENGTH_SHORT).show();
        }
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
        // size, so it can skip a full layout pass on updates.
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
