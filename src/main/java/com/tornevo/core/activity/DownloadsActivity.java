package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.DownloadListAdapter;
import com.tornevo.core.adapter.IdentifiedItem;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.HeaderXorCipher;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.util.ArrayList;

import fetch.FetchListener;
import data.CourseSyncHelper;
import data.DownloadRepository;
import display.DisplayText;
import download.DownloadStatus;
import download.DownloadTask;
import listeners.ExtractListener;

/**
 * The video downloads. A player screen stores the video it hands over as the latest video download model and opens
 * this screen, which adds it to VIDEO_DOWNLOAD_LIST and queues it in Fetch (Appx.downloadComponents). The rows
 * (DownloadListAdapter) show each download's progress with pause, resume and cancel; a finished one is encrypted with
 * the user's key (HeaderXorCipher for a short key; a long key's file comes encrypted for ExoPlayerFactory) and its
 * "Watch" plays it offline in ExoActivity. Downloads of earlier runs are listed from VIDEO_DOWNLOAD_LIST while their
 * file is there. The search field filters the finished downloads by name. Back closes it.
 */
public class DownloadsActivity extends CustomAppCompatActivity implements CourseSyncHelper, DownloadRepository, ExtractListener, FetchListener {
    private static final String LIST = "VIDEO_DOWNLOAD_LIST";
    private NewDownloadViewModel downloadViewModel;
    private DownloadListAdapter adapter;
    private EditText search;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        adapter = new DownloadListAdapter(this, this, new ArrayList<>(), new ArrayList<>(), this);
        RecyclerView list = findViewById(R.id.downloads_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        search = findViewById(R.id.downloads_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
            }
        });

        NewDownloadModel latest = downloadViewModel.getLatestVideoDownloadModel();
        if (latest != null) {
            downloadViewModel.setLatestVideoDownloadModel(null);
            if (downloadViewModel.isDownloadAlreadyPresent(latest.getId(), latest.getDownloadLink(), LIST)) {
                Toast.makeText(this, getString(R.string.download_already_exists), Toast.LENGTH_SHORT).show();
            } else {
                latest.setSavedPath(AppUtils.getDownloadDirectory(this) + "/" + latest.getId() + "_" + System.currentTimeMillis() + ".mp4");
                downloadViewModel.addToDownloadList(latest, LIST);
                Appx.downloadComponents.enqueue(latest.getDownloadLink(), latest.getSavedPath(), latest.getSavedPath());
            }
        }
        ArrayList<String> queued = new ArrayList<>();
        for (DownloadTask task : Appx.downloadComponents.getDownloads()) {
            queued.add(task.key);
            adapter.addOrUpdate(task);
        }
        int id = 0;
        for (NewDownloadModel model : downloadViewModel.getNewDownloadModelList(LIST)) {
            File file = new File(model.getSavedPath());
            if (queued.contains(model.getSavedPath()) || !file.exists()) continue;
            DownloadTask task = new DownloadTask();
            task.id = --id;
            task.key = model.getSavedPath();
            task.file = model.getSavedPath();
            task.url = model.getDownloadLink();
            task.status = DownloadStatus.COMPLETED;
            task.totalBytes = task.downloadedBytes = file.length();
            adapter.addOrUpdate(task);
        }
        onItemCountChanged(adapter.getItemCount());
        Appx.downloadComponents.addListener(this);
    }

    @Override
    public void onDestroy() {
        Appx.downloadComponents.removeListener(this);
        super.onDestroy();
    }

    /** Fetch's news of a download: a new one gets a row, a known one its progress (a deleted one loses its row). */
    @Override
    public void onChanged(DownloadTask task, long etaMillis, long bytesPerSecond) {
        boolean shown = false;
        for (IdentifiedItem item : adapter.completedItems) shown |= item.key == task.id;
        if (shown) adapter.updateProgress(task, etaMillis, bytesPerSecond);
        else if (task.status != DownloadStatus.DELETED && task.status != DownloadStatus.REMOVED) adapter.addOrUpdate(task);
        onItemCountChanged(adapter.getItemCount());
    }

    @Override
    public NewDownloadModel getDownloadModel(String key) {
        return downloadViewModel.getDownloadModel(key, LIST);
    }

    /** A finished download still marked "0" is encrypted with its key and marked "1". */
    @Override
    public void processUnencryptedDownload(DisplayText task) {
        NewDownloadModel model = getDownloadModel(((DownloadTask) task).key);
        if (model == null || loginManager.isEncryptionDisabled()) return;
        if (model.getKey().length() < 20) HeaderXorCipher.xorPathOrDefault(model.getSavedPath(), model.getKey());
        downloadViewModel.setEncryptFile(model.getDownloadLink(), LIST);
    }

    @Override
    public void onItemCountChanged(int count) {
        findViewById(R.id.downloads_empty).setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchText(String text) {
        if (!search.getText().toString().equals(text)) search.setText(text);
    }

    /** A zip finished extracting: its row turns to "Watch". */
    @Override
    public void onComplete(boolean isExtractComplete, DisplayText displayText) {
        adapter.notifyDataSetChanged();
    }

    /** Course expiry sync is asked only for the course ids the screen passes the rows, and it passes none. */
    @Override
    public void processDownload(DisplayText task) {
    }

    @Override
    public void syncCourse(String courseId, boolean paid) {
    }

    @Override
    public void pauseDownload(int id) {
        Appx.downloadComponents.pause(id);
    }

    @Override
    public void resumeDownload(int id) {
        Appx.downloadComponents.resume(id);
    }

    @Override
    public void cancelDownload(int id) {
        for (IdentifiedItem item : adapter.completedItems) if (item.key == id) process(item.content);
    }

    /** Deletes the download (the row's delete, after its confirmation): its file, its record and its row. */
    @Override
    public void process(DisplayText text) {
        DownloadTask task = (DownloadTask) text;
        NewDownloadModel model = getDownloadModel(task.key);
        if (model != null) downloadViewModel.deleteFileFromDownloadList(model.getDownloadLink(), LIST);
        new File(task.key).delete();
        if (task.id > 0) {
            Appx.downloadComponents.delete(task.id);
        } else {
            task.status = DownloadStatus.DELETED;
            onChanged(task, -1, 0);
        }
    }
}
