/*
 * Binds a broker selection dialog: a broker spinner, a broker id input and its layout, an options
 * layout, and close, submit, open-account and have-account controls. bind resolves each field by
 * id under the root, and inflate creates the layout, optionally attaches it, and binds it. The
 * one-argument inflate builds the view without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/broker_flow_dialog.xml. */
public final class BrokerFlowDialogBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.EditText brokerIdInput;
    public android.widget.LinearLayout brokerIdLayout;
    public android.widget.Spinner brokerSpinner;
    public android.view.View closeButton;
    public android.view.View haveAccountButton;
    public android.view.View openAccountButton;
    public android.widget.TextView openAccountText;
    public android.widget.LinearLayout optionsLayout;
    public android.view.View submitButton;

    private BrokerFlowDialogBinding(View rootView) {
        root = (android.view.View) rootView;
        // brokerIdInput must be an EditText and brokerSpinner a Spinner in the layout, or their
        // assignments throw ClassCastException.
        brokerIdInput = rootView.findViewById(R.id.broker_id_input);
        brokerIdLayout = rootView.findViewById(R.id.broker_id_layout);
        brokerSpinner = rootView.findViewById(R.id.broker_spinner);
        closeButton = rootView.findViewById(R.id.close_button);
        haveAccountButton = rootView.findViewById(R.id.have_account_button);
        openAccountButton = rootView.findViewById(R.id.open_account_button);
        openAccountText = rootView.findViewById(R.id.open_account_text);
        optionsLayout = rootView.findViewById(R.id.options_layout);
        submitButton = rootView.findViewById(R.id.submit_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BrokerFlowDialogBinding bind(View view) {
        return new BrokerFlowDialogBinding(view);
    }

    /**
     * Passes a null parent with attach false, so the view is never added anywhere and no parent
     * layout params are generated for it; the root's own layout_ width and height attributes are
     * therefore not applied.
     */
    public static BrokerFlowDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrokerFlowDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.broker_flow_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
