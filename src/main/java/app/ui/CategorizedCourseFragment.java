package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CategorizedCourseFragment extends BaseFragment {
    public boolean categoriesLoaded;

    public void onCategoriesLoaded() {
        categoriesLoaded = true;
    }


    public CategorizedCourseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Categorized Course");
    }
}
