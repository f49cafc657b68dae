package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

import java.io.File;

import databinding.ActivityAdminUserChatBinding;
import recorder.RecorderHelper;

/**
 * The chat with the institute ("is_notification" when opened from a notification): holds the
 * message row and the voice-recording row that MultiActivityListener kind 1 switches between.
 */
public class AdminUserChatActivity extends CustomAppCompatActivity {
    private static final String[] KEYS = {"is_notification"};

    private ActivityAdminUserChatBinding binding;
    private final RecorderHelper recorderHelper = new RecorderHelper();
    private File recordFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdminUserChatBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    @Override
    public void onDestroy() {
        recorderHelper.stopRecording();
        super.onDestroy();
    }

    public static ActivityAdminUserChatBinding getBinding(AdminUserChatActivity activity) {
        return activity.binding;
    }

    public static RecorderHelper getRecorderHelper(AdminUserChatActivity activity) {
        return activity.recorderHelper;
    }

    public static void setRecordFile(AdminUserChatActivity activity, File file) {
        activity.recordFile = file;
    }

    public static File getRecordFile(AdminUserChatActivity activity) {
        return activity.recordFile;
    }

    /** Ends a recording; a discarded one has its file deleted. */
    public static void stopRecording(AdminUserChatActivity activity, boolean discard) {
        activity.recorderHelper.stopRecording();
        if (discard && activity.recordFile != null) {
            activity.recordFile.delete();
            activity.recordFile = null;
        }
    }
}
