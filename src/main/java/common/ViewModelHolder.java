package common;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The test series view model shared by the test series screens. */
public final class ViewModelHolder {
    public static TestSeriesViewModel viewModel;
}
