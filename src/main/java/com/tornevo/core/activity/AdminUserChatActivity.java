/*
 * Runs a chat screen backed by AdminUserChatViewModel. onCreate sets up the list and the user,
 * marks the chat read, observes the earlier chats, and wires the send and attach buttons. Typed
 * text goes to postMessage; a picked image is uploaded first and, once uploadedSuccessfully gets
 * its path, sent as an image message. Static helpers give outside listeners and observers reach to
 * the binding, the recorder and its file, and the messages list, which onChatSnapshot rebuilds and
 * hands to the adapter.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FragmentViews;
import com.google.firebase.database.ServerValue;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import listeners.UploadListener;
import formatting.DateFormatter;

import com.tornevo.core.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.model.AUUIChatModel;

import databinding.ActivityAdminUserChatBinding;
import recorder.RecorderHelper;

/**
 * The chat with the institute ("is_notification" when opened from a notification): holds the
 * message row and the voice-recording row that MultiActivityListener kind 1 switches between.
 */
public class AdminUserChatActivity extends CustomAppCompatActivity implements UploadListener {
    private static final String[] KEYS = {"is_notification"};

    private ActivityAdminUserChatBinding binding;
    private final RecorderHelper recorderHelper = new RecorderHelper();
    /**
     * Current voice-recording file, set through setRecordFile and cleared to null when
     * stopRecording discards it.
     */
    private File recordFile;
    /**
     * Messages in display order: onChatSnapshot refills it and passes it to chatAdapter, while
     * addMessage and updateMessage change it in place.
     */
    private final List<AUUIChatModel> messages = new ArrayList<>();
    private long unreadCount;
    private AdminUserChatViewModel chatViewModel;
    /**
     * Each row reads "name: text", or "name: [image] path" when the chat has a non-empty image, so
     * an image message shows its path in place of the comment.
     */
    private final FragmentViews.TextAdapter<AUUIChatModel> chatAdapter = new FragmentViews.TextAdapter<>(null,
            chat -> chat.getUserName() + ": " + (chat.getImage() != null && !chat.getImage().isEmpty() ? "[image] " + chat.getImage() : chat.getUserComment()));
    /**
     * Registered as a field initializer so the launcher exists before the activity starts; the
     * picked URI is uploaded with this activity as both context and UploadListener.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(),
            uri -> chatViewModel.uploadImage(uri, this, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdminUserChatBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        RecyclerView list = findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(chatAdapter);
        // The view model must exist before the observer and the read-status call below, since both
        // go through it.
        chatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        chatViewModel.initializeUser(true);
        chatViewModel.getPreviousChats().observe(this, new AdminChatObserver(this, 0));
        chatViewModel.setReadStatus();
        findViewById(R.id.chat_send).setOnClickListener(view -> {
            EditText input = findViewById(R.id.chat_input);
            // Blank or whitespace-only input is ignored, and the posted text is trimmed, so "  hi
            // " posts "hi".
            if (input.getText().toString().trim().isEmpty()) return;
            chatViewModel.postMessage(input.getText().toString().trim());
            input.setText("");
        });
        findViewById(R.id.chat_attach).setOnClickListener(view -> pickImage.launch("image/*"));
    }

    /** An uploaded image goes to the chat as an image message; an empty path is a failed upload. */
    @Override
    public void uploadedSuccessfully(String path) {
        if (path.isEmpty()) return;
        // The text comment is left empty and the uploaded path fills the image slot; the blocked
        // flag is "1" or "0", and the time is both formatted locally and set to the server
        // timestamp placeholder.
        chatViewModel.sendMessage(new AdminUserChatModel(loginManager.getUserId(), loginManager.getName().trim(), "", chatViewModel.isUserBlocked() ? "1" : "0",
                DateFormatter.formatTime(Long.valueOf(System.currentTimeMillis())), ServerValue.TIMESTAMP, loginManager.getEmailId(), loginManager.getPhone(), "0", path, "image", ""));
    }

    @Override
    public void onDestroy() {
        // Stops the recorder before teardown so no recording keeps running once the screen is
        // gone.
        recorderHelper.stopRecording();
        super.onDestroy();
    }

    /**
     * Static accessors take the activity explicitly and expose its private state to classes
     * outside it.
     */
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
        // The recorder is stopped whether or not the file is kept; only a discard with a file set
        // deletes it and clears the field, so a kept recording stays in recordFile.
        activity.recorderHelper.stopRecording();
        if (discard && activity.recordFile != null) {
            activity.recordFile.delete();
            activity.recordFile = null;
        }
    }

    public static void addMessage(AdminUserChatActivity activity, AUUIChatModel chat) {
        activity.messages.add(chat);
    }

    /** Replaces the message posted by the same user at the same time. */
    public static void updateMessage(AdminUserChatActivity activity, AUUIChatModel chat) {
        // Scans from the start and replaces only the first message whose user id and posted time
        // both match; Objects.equals lets two null times match, and with no match the list is
        // unchanged.
        for (int i = 0; i < activity.messages.size(); i++) {
            AUUIChatModel old = activity.messages.get(i);
            if (old.getUserId().equals(chat.getUserId()) && java.util.Objects.equals(old.getPostedAt(), chat.getPostedAt())) {
                activity.messages.set(i, chat);
                return;
            }
        }
    }

    /** The chat's messages, read again from the snapshot. */
    public static void onChatSnapshot(AdminUserChatActivity activity, DataSnapshot snapshot) {
        // Clearing first makes the snapshot the whole list, so messages gone from the server
        // disappear and nothing is doubled.
        activity.messages.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            AUUIChatModel chat = child.getValue(AUUIChatModel.class);
            // Children that do not map to an AUUIChatModel come back null and are skipped.
            if (chat != null) activity.messages.add(chat);
        }
        activity.chatAdapter.setItems(activity.messages);
    }

    public static void onUnreadCount(AdminUserChatActivity activity, Long count) {
        // A null count is stored as 0.
        activity.unreadCount = count == null ? 0 : count;
    }
}
