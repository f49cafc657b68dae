/*
 * One callback receives a single clicked FeaturedDiscountDataModel; the other receives a whole
 * list of them.
 */
package listeners;

import com.tornevo.core.model.FeaturedDiscountDataModel;
import java.util.List;

public interface FeaturedDiscountListener {
    void discountOnClick(FeaturedDiscountDataModel model);
    void setFeaturedDiscounts(List<FeaturedDiscountDataModel> model);
}
