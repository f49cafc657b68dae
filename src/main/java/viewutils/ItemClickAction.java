/*
 * A Kotlin no-argument function whose mode picks how target is cast and which view gets a
 * performClick: the options layout, the overlay, the download button, or by default the click
 * area. A target of the wrong type for its mode throws ClassCastException.
 */
package viewutils;

import com.tornevo.core.adapter.LiveVideoPdfViewHolder;
import com.tornevo.core.adapter.PdfItemViewHolder;

import databinding.CourseCardBinding;
import kotlin.jvm.functions.Function0;
import itembinding.ItemPdfBinding;

/** A click on a row's background that acts as a click on the row's own click area. */
public final class ItemClickAction implements Function0 {
    public final Object target;
    public final int mode;

    public ItemClickAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // performClick runs the view's click listener as a user tap would, with the click sound
        // and accessibility event; every branch returns null.
        switch (this.mode) {
            case 3:
                ((ItemPdfBinding) target).optionsLayout.performClick();
                return null;
            case 4:
                ((PdfItemViewHolder) target).binding.overlay.performClick();
                return null;
            case 5:
                ((CourseCardBinding) target).downloadButton.performClick();
                return null;
            default:
                ((LiveVideoPdfViewHolder) target).binding.clickArea.performClick();
                return null;
        }
    }
}
