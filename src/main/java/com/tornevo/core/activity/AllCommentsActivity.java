/*
 * Loads a video's comments through FirebaseViewModel, which hands them back to
 * setRecordedComments, and keeps them in one list that CommentsAdapter shows. isPaginating decides
 * whether a delivery replaces or extends that list, and both loading flags are cleared after each
 * one. reply picks the comment a reply goes to, either from the JSON stored under REPLY_COMMENT at
 * start or from a tapped row, and draws its thread. sendReply sends the whole updated reply list
 * for that comment, then redraws the thread locally.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CommentReplyListener;
import com.tornevo.core.adapter.CommentsAdapter;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import databinding.AllCommentsBinding;
import listeners.OnQualitySelectListener;

/**
 * All comments of a recorded video (the database node "key"), 20 at a time as the list scrolls to its end
 * (PaginatingScrollListener). The comment that the player's reply chose (REPLY_COMMENT) or a tapped row is
 * shown with its replies, and a reply typed below is added to them; an empty reply is not sent.
 */
public class AllCommentsActivity extends CustomAppCompatActivity implements OnQualitySelectListener, CommentReplyListener {
    public AllCommentsBinding binding;
    public boolean isLoading;
    public boolean isPaginating;
    public FirebaseViewModel firebaseViewModel;
    public String firebaseKey;
    private CommentsAdapter commentsAdapter;
    /**
     * Each entry maps one comment key to its comment.
     */
    private final List<Map<String, ? extends RecordedCommentModel>> comments = new ArrayList<>();
    /**
     * Key and body of the comment replies go to; both stay unset until reply gets a non-empty map,
     * and sendReply does nothing while replyTo is null.
     */
    private String replyId;
    private RecordedCommentModel replyTo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllCommentsBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        firebaseKey = getIntent().getStringExtra("key");
        ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 0));
        // A JSON map saved under REPLY_COMMENT preselects that comment; when the stored string is
        // empty nothing is preselected.
        String stored = sharedpreferences.getString("REPLY_COMMENT", "");
        if (!stored.isEmpty()) {
            reply(new Gson().<Map<String, RecordedCommentModel>>fromJson(stored, new TypeToken<Map<String, RecordedCommentModel>>() {}.getType()));
        }
        findViewById(R.id.reply_send).setOnClickListener(view -> sendReply());
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter = new CommentsAdapter(this);
        list.setAdapter(commentsAdapter);
        list.addOnScrollListener(new PaginatingScrollListener(this, 1));
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // Marked as loading before the request, with 20 as the page size; setRecordedComments
        // clears the flag.
        isLoading = true;
        firebaseViewModel.getRecordedComments(this, firebaseKey, 20, true, false);
    }

    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> recordedCommentModelList) {
        // Example: the first page of 20 replaces the list; with isPaginating set, a next page of
        // 20 is appended to make 40.
        if (!isPaginating) comments.clear();
        comments.addAll(recordedCommentModelList);
        commentsAdapter.setComments(comments);
        isLoading = false;
        isPaginating = false;
    }

    /** Makes the comment the one that a reply goes to, and shows it with its replies. */
    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> comment) {
        if (comment == null || comment.isEmpty()) return;
        // Only the first key is used, so a map with several entries shows just one comment.
        replyId = comment.keySet().iterator().next();
        replyTo = comment.get(replyId);
        StringBuilder thread = new StringBuilder(replyTo.getUserName()).append(": ").append(replyTo.getUserComment());
        for (Object reply : replyTo.getReplies()) {
            // Replies read back by Gson into a List of Object arrive as generic maps; those are
            // turned into a JSON tree and read again as RecordedCommentModel.
            RecordedCommentModel r = reply instanceof RecordedCommentModel ? (RecordedCommentModel) reply
                    : new Gson().fromJson(new Gson().toJsonTree(reply), RecordedCommentModel.class);
            thread.append("\n  ").append(r.getUserName()).append(": ").append(r.getUserComment());
        }
        ((TextView) findViewById(R.id.reply_thread)).setText(thread);
    }

    private void sendReply() {
        EditText input = findViewById(R.id.reply_input);
        String text = input.getText().toString();
        // Nothing is sent without a chosen comment, with an empty id, or with empty text; text of
        // only spaces has non-zero length and is sent.
        if (replyTo == null || replyId.isEmpty() || text.length() == 0) return;
        // The copy leaves replyTo's list untouched until the send is issued; the new reply carries
        // the user, the untrimmed text, the current time and no replies.
        List<Object> replies = new ArrayList<>(replyTo.getReplies());
        replies.add(new RecordedCommentModel(loginManager.getUserId(), loginManager.getName(), text, System.currentTimeMillis(), new ArrayList<>()));
        // The whole list, old replies plus the new one, goes to the server under the video key and
        // the comment id.
        firebaseViewModel.sendRecordedCommentReply(new ArrayList(replies), firebaseKey, replyId);
        // The local model is updated and redrawn through a one-entry map, so the new reply shows
        // without reloading.
        replyTo.setReplies(replies);
        Map<String, RecordedCommentModel> updated = new java.util.HashMap<>();
        updated.put(replyId, replyTo);
        reply(updated);
        input.setText("");
    }

    public static void onViewClicked(AllCommentsActivity activity, android.view.View view) {
        activity.finish();
    }
}
