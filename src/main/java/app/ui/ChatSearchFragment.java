/*
 * Filters the chat's messages by the text in the search field. Each observed snapshot refills the
 * kept chat list and reapplies the current query. filter matches the comment text
 * case-insensitively and hands the matches to the adapter. search sets the query and writes it
 * into the field. Field changes go to CallbackTextWatcher 4, and the clear button goes to
 * ClickDispatcher 8 with the field.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.R;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.utils.CallbackTextWatcher;
import com.tornevo.core.utils.ClickDispatcher;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Search in the chat with the institute: its messages that hold the typed text (all for an empty query); Clear empties the field. */
public class ChatSearchFragment extends BaseFragment {
    /**
     * This query is reapplied whenever new chats arrive; its empty start value matches every
     * message.
     */
    public String searchQuery = "";
    private EditText searchText;
    private final List<AUUIChatModel> chats = new ArrayList<>();
    private final FragmentViews.TextAdapter<AUUIChatModel> found = new FragmentViews.TextAdapter<>(null,
            chat -> chat.getUserName() + ": " + chat.getUserComment());

    /**
     * Needs the view built first, since searchText is only set in onCreateView.
     */
    public void search(String query) {
        this.searchQuery = query;
        searchText.setText(query);
    }


    public ChatSearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        searchText = view.findViewById(R.id.search_text);
        searchText.addTextChangedListener(new CallbackTextWatcher(this, 4));
        view.findViewById(R.id.clear_search).setOnClickListener(new ClickDispatcher(8, this, searchText));
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        list.setAdapter(found);
        new ViewModelProvider(this).get(AdminUserChatViewModel.class).getPreviousChats().observe(getViewLifecycleOwner(), snapshot -> {
            // The kept list is cleared first so that a new snapshot does not add duplicates of the
            // old messages.
            chats.clear();
            for (DataSnapshot child : snapshot.getChildren()) {
                AUUIChatModel chat = child.getValue(AUUIChatModel.class);
                if (chat != null) chats.add(chat);
            }
            // Reapplying the query keeps the results in line with the current search after the
            // chats refresh.
            filter(searchQuery);
        });
        return view;
    }

    /** Lists the messages whose text holds the query. */
    public void filter(String query) {
        List<AUUIChatModel> matching = new ArrayList<>();
        for (AUUIChatModel chat : chats) {
            // A null comment counts as "", so it matches only the empty query.
            String text = chat.getUserComment() == null ? "" : chat.getUserComment();
            // Both sides are lowercased with the root locale, so the query "HeLLo" matches "say
            // hello there".
            if (text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) matching.add(chat);
        }
        found.setItems(matching);
    }
}
