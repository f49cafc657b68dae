package listeners;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;

public interface CouponListener {
    void dismissDialog();
    void hideDialog();
    void logout();
    void showCouponMessage(DiscountModel discountModel);
    void showDialog();
    void discountOnClick(FeaturedDiscountDataModel model);
}
