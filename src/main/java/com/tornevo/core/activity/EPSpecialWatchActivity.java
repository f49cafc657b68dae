package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.RecordSelectionStore;

/**
 * The special classes to watch: the server's special classes of all courses (SpecialClassViewModel; no caller names
 * a course) as rows of LiveVideoAdapter: a live class plays live (its stream links or file in the live player), a
 * recorded one in StreamingActivity, through a quality choice where it has several. Back closes it.
 */
public class EPSpecialWatchActivity extends CustomAppCompatActivity implements RecordSelectionStore {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        ((TextView) findViewById(R.id.title_text)).setText("Special Classes");
        findViewById(R.id.back_button).setOnClickListener(new ActivityClickListener2(this, 8));
        ((RecyclerView) findViewById(R.id.class_list_list)).setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(SpecialClassViewModel.class).getSpecialClassVideos("", this);
    }

    @Override
    public void loadingData(boolean loading) {
        findViewById(R.id.class_list_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVideos(List<LiveVideoModel> list) {
        loadingData(false);
        findViewById(R.id.class_list_empty).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        if (list != null) ((RecyclerView) findViewById(R.id.class_list_list)).setAdapter(new LiveVideoAdapter(this, new ArrayList<>(list), new Dialog(this), false, this));
    }

    @Override
    public void setRecords(List<LiveVideoModel> list) {
        setVideos(list);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(allRecordModel);
    }

    /** The screen's one handled view is Back, which closes it. */
    public static void onViewClicked(EPSpecialWatchActivity activity, View view) {
        activity.finish();
    }
}
