package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import databinding.ActivityCategoryBinding;
import listeners.TestSeriesHost;

public class EmptyFragment extends BaseFragment implements TestSeriesHost {
    public String searchQuery = "";
    public ActivityCategoryBinding searchBinding;
    public TestSeriesAdapter2 testSeriesAdapter;
    public TestSeriesViewModel presenter;


    public EmptyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Empty");
    }

    /** The test series found for the search query join the list. */
    @Override
    public void setTestSeries(List subjectList) {
        if (testSeriesAdapter != null && subjectList != null) {
            testSeriesAdapter.items.addAll(subjectList);
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMyTest() {
    }

    @Override
    public void setQuizTestSeries(List dataList) {
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel item) {
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel item) {
    }
}
