package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/broker_flow_dialog.xml. */
public final class BrokerFlowDialogBinding implements ViewBinding {
    public final android.view.View root;

    private BrokerFlowDialogBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BrokerFlowDialogBinding bind(View view) {
        return new BrokerFlowDialogBinding(view);
    }

    public static BrokerFlowDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.broker_flow_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
