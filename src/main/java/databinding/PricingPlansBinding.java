/*
 * Exposes two text views, question and answer, from a pricing plans layout so callers can set
 * their text without repeating lookups; both are found once, in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pricing_plans.xml. */
public final class PricingPlansBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView answer;
    public android.widget.TextView question;

    private PricingPlansBinding(View rootView) {
        root = (android.view.View) rootView;
        answer = rootView.findViewById(R.id.answer);
        question = rootView.findViewById(R.id.question);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PricingPlansBinding bind(View view) {
        return new PricingPlansBinding(view);
    }

    /**
     * Passing the parent with false still lets the inflater create layout params that match the
     * parent's type; attaching, if requested, is a separate addView call after inflation.
     */
    public static PricingPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pricing_plans, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
