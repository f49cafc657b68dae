/*
 * Declares dialog, logout and coupon-message callbacks; hideDialog alone has a default, which does
 * nothing.
 */
package listeners;

import com.tornevo.core.model.DiscountModel;

public interface CouponListener {
    void dismissDialog();
    default void hideDialog() {}
    void logout();
    void showCouponMessage(DiscountModel discountModel);
    void showDialog();
}
