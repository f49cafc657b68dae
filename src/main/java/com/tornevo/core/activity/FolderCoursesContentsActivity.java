/*
 * Lists the recorded items of one folder and opens the one tapped. onCreate gets the course from
 * folderCourse(), which subclasses can override, and builds an inline adapter over the contents
 * list. It then asks RecordedViewModel for the folder's items, with this activity as the listener,
 * and setAllRecorded refills contents and rebinds. onRecordClick and onRecordImageClick both call
 * open; the other listener callbacks and the test handlers do nothing.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.RecordedListener;

/**
 * A folder's contents: the recorded items of the selected folder course in the folder its opener
 * passes (currentFolderId); a tap opens one, a PDF in the PDF viewer and a video in the YouTube
 * player.
 */
public class FolderCoursesContentsActivity extends CustomAppCompatActivity implements RecordedListener {
    /**
     * Final and refilled in place by setAllRecorded; the adapter reads its size and items at bind
     * time.
     */
    private final List<AllRecordModel> contents = new ArrayList<>();
    private RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_contents_page);
        // The title and the request both come from this course; a subclass changes where it comes
        // from by overriding folderCourse().
        CourseModel course = folderCourse();
        ((TextView) findViewById(R.id.folderTitle)).setText(course.getCourseName());
        findViewById(R.id.folderBack).setOnClickListener(new ActivityClickListener2(this, 12));
        // Kept in a field because setAllRecorded notifies its adapter; it is assigned before the
        // request below, so a reply finds it set.
        list = findViewById(R.id.folderContents);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_content_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AllRecordModel item = contents.get(position);
                ImageView icon = holder.itemView.findViewById(R.id.folderContentIcon);
                AppUtils.loadImage(holder.itemView.getContext(), icon, item.getThumbnail());
                ((TextView) holder.itemView.findViewById(R.id.folderContentTitle)).setText(item.getTitle());
                // The row and its icon each get their own FolderContentsClickListener for the same
                // item, kind 0 for the row and 1 for the icon. Each bind sets fresh listeners, so
                // a recycled row never keeps an earlier item's listener.
                holder.itemView.setOnClickListener(new FolderContentsClickListener(icon, FolderCoursesContentsActivity.this, item, 0));
                icon.setOnClickListener(new FolderContentsClickListener(icon, FolderCoursesContentsActivity.this, item, 1));
            }

            @Override
            public int getItemCount() {
                return contents.size();
            }
        });
        // The folder id is the "currentFolderId" extra, or "-1" when it is missing or empty; for
        // example, FolderLevelCoursesActivity passes "-1", the top folder. The course id comes
        // from the course read above.
        new ViewModelProvider(this).get(RecordedViewModel.class).getAllRecorded(course.getId(), AppUtils.isNullOrEmpty(getIntent().getStringExtra("currentFolderId")) ? "-1" : getIntent().getStringExtra("currentFolderId"), "-1", null, this);
    }

    /** The folder course whose folder this is: the one its opener selected. */
    protected CourseModel folderCourse() {
        return new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> records) {
        // A null list empties the screen; the whole list is rebound because items may change
        // anywhere.
        contents.clear();
        if (records != null) contents.addAll(records);
        list.getAdapter().notifyDataSetChanged();
    }

    /** Opens an item: a PDF in the PDF viewer, anything else in the YouTube player. */
    private void open(AllRecordModel model) {
        // A non-empty PDF link picks the PDF viewer with that link; otherwise the YouTube player
        // gets the file link. Example: pdfLink empty and fileLink set gives YoutubePlayer2Activity
        // with url set to fileLink.
        boolean pdf = !AppUtils.isNullOrEmpty(model.getPdfLink());
        Intent intent = new Intent(this, pdf ? PdfViewerActivity.class : YoutubePlayer2Activity.class);
        intent.putExtra("url", pdf ? model.getPdfLink() : model.getFileLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }

    /**
     * Loading state is not shown on this screen.
     */
    @Override
    public void loading(boolean loading) {
    }

    @Override
    public void setAllConcept(String data) {
    }

    @Override
    public void setAllTopics(List<AllTopicModel> list) {
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> list) {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> list) {
    }

    /**
     * The three dialog handlers only dismiss the dialog they are given.
     */
    public static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Test items have no action here.
     */
    public static void onTestImageClick(ImageView image, FolderCoursesContentsActivity activity, TestTitleModel model, View view) {
    }

    public static void onTestImageSecondaryClick(ImageView image, FolderCoursesContentsActivity activity, TestTitleModel model, View view) {
    }

    /**
     * The row and the icon open an item the same way.
     */
    public static void onRecordClick(ImageView image, FolderCoursesContentsActivity activity, AllRecordModel model, View view) {
        activity.open(model);
    }

    public static void onRecordImageClick(ImageView image, FolderCoursesContentsActivity activity, AllRecordModel model, View view) {
        activity.open(model);
    }

    /**
     * Options and action taps on a record are ignored.
     */
    public static void onRecordOptionsClick(ImageView image, FolderCoursesContentsActivity activity, AllRecordModel model, View view) {
    }

    public static void onRecordActionClick(ImageView image, FolderCoursesContentsActivity activity, AllRecordModel model, View view) {
    }

    /** The screen's back button closes it. */
    public static void onViewClicked(FolderCoursesContentsActivity activity, android.view.View view) {
        activity.finish();
    }
}
