package handlers;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click on a row that acts on the row's own binding: mode 8 shows or hides a category's
 * description, mode 10 passes an exam's button click on to its card.
 */
public final class BindingClickListener implements View.OnClickListener, Function0 {
    public final Object binding;
    public final int mode;

    public BindingClickListener(Object binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 8: {
                View description = ((bindings.CategoryBinding) binding).descriptionText;
                description.setVisibility(description.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            case 10:
                ((databinding.BannerBinding) binding).examCard.performClick();
                break;
            default:
                break;
        }
        return null;
    }
}
