/*
 * Joins a chat room held in FolderCourseChatRoomViewModel and keeps two lists. The newest page is
 * replaced whole whenever the messages LiveData emits, and older pages are put in front whenever
 * olderMessages emits. Each emission turns Firebase snapshots into message models, joins older
 * before newest and submits the result to the adapter. Sending builds a text message from the
 * login manager's user and the input box and hands it to the view model. The recording state in
 * isRecording, recordFile and recorderHelper is public; stopRecording resets it and restores the
 * message row, and onDestroy calls it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CommunityAdapter;
import com.tornevo.core.adapter.FolderChatAdapter;
import com.tornevo.core.adapter.LiveAnimationHolder;
import com.tornevo.core.adapter.LiveVideoListener;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import databinding.ListItemBinding;

import java.util.ArrayList;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import databinding.ActivityFolderCourseChatBinding;
import kotlin.Unit;
import recorder.RecorderHelper;

/**
 * A course's chat room ("roomId", "courseId", "isFolder"): the room's messages as FolderChatAdapter
 * rows, older pages loaded on scrolling up (ChatPaginationListener), a message sent from the
 * message row; holds the voice-recording row that MultiActivityListener switches to.
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity implements LiveAnimationHolder, LiveVideoListener {
    private static final String[] KEYS = {"roomId", "courseId", "isFolder", "is_notification"};

    public ActivityFolderCourseChatBinding binding;
    public boolean isRecording;
    public File recordFile;
    public RecorderHelper recorderHelper = new RecorderHelper();
    /**
     * This flag is cleared when an older page arrives.
     */
    public boolean isLoading;
    /**
     * The number of messages shown (older plus newest) as of the last newest-page emission.
     * onChatListLoaded scrolls to its last index.
     */
    private int shownCount;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    private final CommunityAdapter communityAdapter = new CommunityAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFolderCourseChatBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        // A room picked from a course's room list comes through the view model, not the intent.
        String roomId = getIntent().hasExtra("roomId") ? getIntent().getStringExtra("roomId") : chatRoomViewModel.getChatRoom().getRoom_id();
        // The view model's room is replaced by a model holding only the id, so other fields of a
        // room picked earlier are dropped.
        FolderCourseChatRoomModel room = new FolderCourseChatRoomModel();
        room.setRoom_id(roomId);
        chatRoomViewModel.setChatRoom(room);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        FolderChatAdapter adapter = new FolderChatAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);
        // The pagination listener gets the same room object the view model now holds.
        binding.recyclerView.addOnScrollListener(new ChatPaginationListener(this, room));
        // Both lists live as long as the screen and are captured by the observers below. The older
        // list only grows, while the newest list is refilled on each emission.
        List<AdapterFolderCourseChatModel> older = new ArrayList<>();
        List<AdapterFolderCourseChatModel> newest = new ArrayList<>();
        chatRoomViewModel.messages.observe(this, page -> {
            newest.clear();
            newest.addAll(toMessages(page));
            // For example, 20 older plus 30 newest messages give shownCount 50. A new list is
            // submitted each time, so later changes to older or newest do not alter a list the
            // adapter already has.
            shownCount = older.size() + newest.size();
            List<AdapterFolderCourseChatModel> shown = new ArrayList<>(older);
            shown.addAll(newest);
            adapter.submitList(shown);
        });
        // This observer is added after the one above, so for each page the list and shownCount are
        // updated first. LiveData notifies observers in the order they were added.
        chatRoomViewModel.messages.observe(this, new FunctionObserver(new ListenerFunction(0, this, layoutManager)));
        chatRoomViewModel.olderMessages.observe(this, page -> {
            isLoading = false;
            // The page goes in at index 0, ahead of every page loaded before it, so the earliest
            // messages come first.
            older.addAll(0, toMessages(page));
            List<AdapterFolderCourseChatModel> shown = new ArrayList<>(older);
            shown.addAll(newest);
            adapter.submitList(shown);
        });
        // Asks for the room's messages once all observers are in place.
        chatRoomViewModel.fetchCourseChatRoom(roomId);
        findViewById(R.id.chat_send).setOnClickListener(view -> {
            EditText input = findViewById(R.id.chat_input);
            // Blank input sends nothing. Otherwise the trimmed text is sent and the box is cleared
            // without waiting for any result of the send.
            if (input.getText().toString().trim().isEmpty()) return;
            AdapterFolderCourseChatModel message = new AdapterFolderCourseChatModel();
            message.setUserId(loginManager.getUserId());
            message.setUserName(loginManager.getName().trim());
            message.setUserComment(input.getText().toString().trim());
            message.setType("text");
            // The timestamp comes from the device clock, in milliseconds.
            message.setPostedAt(System.currentTimeMillis());
            chatRoomViewModel.sendMessage(roomId, message);
            input.setText("");
        });
    }

    /**
     * Keeps snapshot order and skips any snapshot whose value maps to null. Each kept message
     * records its node key.
     */
    private static List<AdapterFolderCourseChatModel> toMessages(List<DataSnapshot> page) {
        List<AdapterFolderCourseChatModel> messages = new ArrayList<>();
        for (DataSnapshot child : page) {
            AdapterFolderCourseChatModel message = child.getValue(AdapterFolderCourseChatModel.class);
            if (message != null) {
                message.setNodeKey(child.getKey());
                messages.add(message);
            }
        }
        return messages;
    }

    /** An open poll shows its question (no call of this version loads a poll's options or votes). */
    @Override
    public void bindPoll(AdapterFolderCourseChatModel item, ListItemBinding binding) {
        binding.questionText.setText(item.getQuestion() == null ? "" : item.getQuestion());
    }

    /** A live video message opens its link. */
    @Override
    public void playLiveVideo(AdapterFolderCourseChatModel item, int position) {
        com.tornevo.core.utils.AppUtils.openUrl(this, item.getUrl());
    }

    public CommunityAdapter getCommunityAdapter() {
        return communityAdapter;
    }

    /** True once the list cannot scroll further up, so older messages are due. */
    public boolean isNearTop(RecyclerView recyclerView) {
        // This is also true for an empty list or a list short enough to fit the screen without
        // scrolling.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onDestroy() {
        // Passing false keeps any recorded or picked file on disk.
        stopRecording(false);
        super.onDestroy();
    }

    /** Ends a recording and shows the message row again; a discarded one has its file deleted. */
    public void stopRecording(boolean discard) {
        // The null check covers recorderHelper having been cleared. The rest of the method runs
        // whether or not a recording was active.
        if (recorderHelper != null) recorderHelper.stopRecording();
        isRecording = false;
        if (discard && recordFile != null) {
            // The result of delete is not checked, and the field is cleared either way.
            recordFile.delete();
            recordFile = null;
        }
        binding.messageLayout.setVisibility(android.view.View.VISIBLE);
        binding.recordingLayout.setVisibility(android.view.View.GONE);
    }

    /** A loaded chat list is scrolled to its newest message. */
    public static Unit onChatListLoaded(FolderCourseChatActivity activity, LinearLayoutManager layoutManager, List list) {
        // For example, shownCount 50 scrolls to index 49. An empty list or a count of 0 leaves the
        // scroll position alone. It returns Unit so it can stand as a Kotlin function.
        if (list != null && !list.isEmpty() && activity.shownCount > 0) layoutManager.scrollToPosition(activity.shownCount - 1);
        return Unit.INSTANCE;
    }

    /** A tap on a chat message; this screen shows no message detail. */
    public static void onChatItemClick(FolderCourseChatModel model, FolderCourseChatActivity activity, android.view.View view) {
    }

    public static boolean isRecordPermissionGranted(FolderCourseChatActivity activity) {
        // Only the RECORD_AUDIO permission is checked.
        return androidx.core.content.ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** A picked file is kept as the file to send. */
    public static void handleUriResult(FolderCourseChatActivity activity, android.net.Uri uri) {
        // A null uri or path leaves any earlier file in place. Otherwise the uri's path is used
        // directly as a file path.
        if (uri != null && uri.getPath() != null) activity.recordFile = new File(uri.getPath());
    }

    /** A refused recording permission ends any recording. */
    public static void handleBooleanResult(FolderCourseChatActivity activity, Boolean granted) {
        // A grant leaves the recording state unchanged.
        if (!granted) activity.stopRecording(false);
    }

    public static void onViewClicked(FolderCourseChatActivity activity, android.view.View view) {
        // Every view routed here closes the screen.
        activity.finish();
    }
}
