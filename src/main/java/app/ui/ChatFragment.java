/*
 * Shows the chat with the institute and sends new messages. It makes a fragment-scoped
 * AdminUserChatViewModel, initializes the user and observes the previous chats as a database
 * snapshot. Each snapshot becomes one text row per message, and the messages are marked read.
 * Typing goes to CallbackTextWatcher 3, and the send icon posts the trimmed input and then clears
 * the field.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.R;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.utils.CallbackTextWatcher;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with the institute as a page: its messages from the database, and a message row whose
 * icon turns from the microphone to send once text is typed (CallbackTextWatcher 3); a tap on it
 * sends the typed message.
 */
public class ChatFragment extends BaseFragment {
    public databinding.FragmentChatBinding binding;
    private AdminUserChatViewModel chatViewModel;
    /**
     * A row shows the user's name and then, when the image is non-empty, "[image] " plus the image
     * value; otherwise it shows the comment. For example: "user: [image] pic.jpg".
     */
    private final FragmentViews.TextAdapter<AUUIChatModel> chatAdapter = new FragmentViews.TextAdapter<>(null,
            chat -> chat.getUserName() + ": " + (chat.getImage() != null && !chat.getImage().isEmpty() ? "[image] " + chat.getImage() : chat.getUserComment()));

    public ChatFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = databinding.FragmentChatBinding.inflate(inflater, container, false);
        RecyclerView list = binding.root.findViewById(R.id.chat_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(chatAdapter);
        chatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        chatViewModel.initializeUser(true);
        chatViewModel.getPreviousChats().observe(getViewLifecycleOwner(), this::showChats);
        chatViewModel.setReadStatus();
        EditText input = binding.root.findViewById(R.id.chat_input);
        input.addTextChangedListener(new CallbackTextWatcher(this, 3));
        binding.imageView.setOnClickListener(view -> {
            // Blank or whitespace-only input sends nothing, and the posted text is trimmed, so "
            // hi " is sent as "hi".
            if (input.getText().toString().trim().isEmpty()) return;
            chatViewModel.postMessage(input.getText().toString().trim());
            // Clearing the field also fires the text watcher with the empty text.
            input.setText("");
        });
        return binding.root;
    }

    /**
     * Each snapshot replaces the whole list, and children that map to null are skipped.
     */
    private void showChats(DataSnapshot snapshot) {
        List<AUUIChatModel> chats = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            AUUIChatModel chat = child.getValue(AUUIChatModel.class);
            if (chat != null) chats.add(chat);
        }
        chatAdapter.setItems(chats);
    }
}
