package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import listeners.DynamicLinkListener;

/** A page of course rows: a free course's enrol records its free purchase, and a course is shared by its dynamic link or its title. */
public class CourseListPage extends BaseFragment implements DynamicLinkListener {

    public void initiateFreePurchase(CourseModel courseModel, String itemId, String itemType) {
        new ViewModelProvider(requireActivity()).get(DashboardViewModel.class).addFreePurchase(this, itemId, itemType, "");
    }

    @Override
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        new ViewModelProvider(requireActivity()).get(DynamicLinksViewModel.class).generateDynamicLink(this, dynamicLinkModel);
    }

    @Override
    public void shareWithoutLink(String title) {
        AppUtils.shareText(requireContext(), title);
    }
}
