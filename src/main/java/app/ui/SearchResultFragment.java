/*
 * Lists a course's chat rooms. onCreate fetches the activity-scoped chat room view model.
 * onCreateView observes its chatRooms and feeds each list to the adapter's differ, then asks for
 * the rooms of the "courseid" argument.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.OnItemActionListener;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

/**
 * A course's chat rooms tab ("courseid"): the rooms as MultiViewAdapter rows (mode 7); a tap opens
 * the room in FolderCourseChatActivity (ClickActionListener 25).
 */
public class SearchResultFragment extends BaseFragment implements OnItemActionListener {
    public boolean isCourseTab;
    public boolean isFolder;
    public boolean standalone = true;
    public FolderCourseChatRoomViewModel chatRoomViewModel;


    public SearchResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares the rooms with other screens of the same activity.
        chatRoomViewModel = new ViewModelProvider(requireActivity()).get(FolderCourseChatRoomViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_page, container, false);
        RecyclerView list = view.findViewById(R.id.examPageList);
        View empty = view.findViewById(R.id.examPageEmpty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiViewAdapter adapter = new MultiViewAdapter(this);
        list.setAdapter(adapter);
        chatRoomViewModel.chatRooms.observe(getViewLifecycleOwner(), rooms -> {
            ((AsyncListDiffer) adapter.secondary).submitList(rooms);
            // The empty view shows exactly when the list has no rooms.
            empty.setVisibility(rooms.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Requested after observing starts; a missing "courseid" passes null.
        chatRoomViewModel.fetchChatRoomList(requireArguments().getString("courseid"));
        return view;
    }
}
