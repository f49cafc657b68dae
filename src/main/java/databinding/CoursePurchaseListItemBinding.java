/*
 * Base of the purchased-course row binding, built on the data binding library's ViewDataBinding
 * instead of a plain view binding. The constructor resolves the row's views by id. bind always
 * returns a CoursePurchaseListItemBindingImpl, so callers get a binding that can rebind the course
 * data, and inflate creates the tree and goes through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;


/** Data binding of res/layout/purchased_items_adapter_layout.xml; CoursePurchaseListItemBindingImpl binds its course. */
public abstract class CoursePurchaseListItemBinding extends ViewDataBinding {
    public final android.view.View root;
    public android.view.View h;
    public android.view.View container;
    public android.view.View download;
    public android.widget.TextView extendValidity;
    public android.view.View invoice;
    public android.view.View certificate;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView title;
    public android.widget.TextView date;
    public android.view.View emiPay;

    protected CoursePurchaseListItemBinding(View rootView) {
        // No binding component and zero observed local fields are passed to ViewDataBinding, so no
        // field changes are tracked automatically.
        super((Object) null, rootView, 0);
        root = (android.view.View) rootView;
        h = rootView.findViewById(R.id.h);
        // container is the root view itself, not a child found by id.
        container = rootView;
        download = rootView.findViewById(R.id.download);
        extendValidity = rootView.findViewById(R.id.extend_validity);
        invoice = rootView.findViewById(R.id.invoice);
        certificate = rootView.findViewById(R.id.certificate);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        title = rootView.findViewById(R.id.title);
        date = rootView.findViewById(R.id.date);
        emiPay = rootView.findViewById(R.id.emi_pay);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CoursePurchaseListItemBinding bind(View view) {
        return new CoursePurchaseListItemBindingImpl(view);
    }

    public static CoursePurchaseListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the view is added to it by hand
        // after a detached inflate.
        View view = inflater.inflate(R.layout.purchased_items_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
