package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

public class SearchResultFragment extends BaseFragment {
    public boolean isCourseTab;
    public boolean isFolder;
    public boolean standalone = true;
    public FolderCourseChatRoomViewModel chatRoomViewModel;


    public SearchResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatRoomViewModel = new ViewModelProvider(requireActivity()).get(FolderCourseChatRoomViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Search Result");
    }
}
