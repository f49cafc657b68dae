package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

public class FolderCourseFragment extends BaseFragment {
    public String currentFolderId;
    public com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel;


    public FolderCourseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Folder Course");
    }
}
