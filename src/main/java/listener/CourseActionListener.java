/*
 * Combines FeaturedDiscountListener and LikeListener into one type and adds no methods.
 */
package listener;

import listeners.FeaturedDiscountListener;
import listeners.LikeListener;

public interface CourseActionListener extends FeaturedDiscountListener, LikeListener {
}
