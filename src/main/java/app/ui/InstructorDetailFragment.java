package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class InstructorDetailFragment extends BaseFragment {
    public String instructorId;
    public TextView aboutText, nameText, readMoreText;
    public ImageView profileImage;
    public View coursesView;


    public InstructorDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Instructor Detail");
    }
}
