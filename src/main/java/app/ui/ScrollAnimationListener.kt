/*
 * Scrolls the home fragment's scroll view vertically to each animated value, so a value of 300
 * moves it to y 300.
 */
package app.ui

import android.animation.ValueAnimator
import com.tornevo.core.fragment.FinanceMainHomeFragment

class ScrollAnimationListener(
    private val fragment: FinanceMainHomeFragment,
    private val action: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (action) {
            // All action values behave alike. An animatedValue that is not an Int makes the cast
            // throw.
            0 -> fragment.binding.scrollView.scrollTo(0, animation.animatedValue as Int)
            1 -> fragment.binding.scrollView.scrollTo(0, animation.animatedValue as Int)
            else -> fragment.binding.scrollView.scrollTo(0, animation.animatedValue as Int)
        }
    }
}
