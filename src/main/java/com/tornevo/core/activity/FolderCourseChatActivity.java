package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import com.tornevo.core.adapter.CommunityAdapter;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import databinding.ActivityFolderCourseChatBinding;
import kotlin.Unit;
import recorder.RecorderHelper;

/**
 * A course's chat room ("roomId", "courseId", "isFolder"): holds the message row and the
 * voice-recording row that MultiActivityListener switches between.
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity {
    private static final String[] KEYS = {"roomId", "courseId", "isFolder", "is_notification"};

    public ActivityFolderCourseChatBinding binding;
    public boolean isRecording;
    public File recordFile;
    public RecorderHelper recorderHelper = new RecorderHelper();
    public boolean isLoading;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    private final CommunityAdapter communityAdapter = new CommunityAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFolderCourseChatBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
    }

    public CommunityAdapter getCommunityAdapter() {
        return communityAdapter;
    }

    /** True once the list cannot scroll further up, so older messages are due. */
    public boolean isNearTop(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onDestroy() {
        stopRecording(false);
        super.onDestroy();
    }

    /** Ends a recording and shows the message row again; a discarded one has its file deleted. */
    public void stopRecording(boolean discard) {
        if (recorderHelper != null) recorderHelper.stopRecording();
        isRecording = false;
        if (discard && recordFile != null) {
            recordFile.delete();
            recordFile = null;
        }
        binding.messageLayout.setVisibility(android.view.View.VISIBLE);
        binding.recordingLayout.setVisibility(android.view.View.GONE);
    }

    /** A loaded chat list is scrolled to its newest message. */
    public static Unit onChatListLoaded(FolderCourseChatActivity activity, LinearLayoutManager layoutManager, List list) {
        if (list != null && !list.isEmpty()) layoutManager.scrollToPosition(list.size() - 1);
        return Unit.INSTANCE;
    }

    /** A tap on a chat message; this screen shows no message detail. */
    public static void onChatItemClick(FolderCourseChatModel model, FolderCourseChatActivity activity, android.view.View view) {
    }

    public static boolean isRecordPermissionGranted(FolderCourseChatActivity activity) {
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** A picked file is kept as the file to send. */
    public static void handleUriResult(FolderCourseChatActivity activity, android.net.Uri uri) {
        if (uri != null && uri.getPath() != null) activity.recordFile = new File(uri.getPath());
    }

    /** A refused recording permission ends any recording. */
    public static void handleBooleanResult(FolderCourseChatActivity activity, Boolean granted) {
        if (!granted) activity.stopRecording(false);
    }

    public static void onViewClicked(FolderCourseChatActivity activity, android.view.View view) {
        activity.finish();
    }
}
