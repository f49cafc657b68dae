/*
 * Gathers five included rows from a question layouts view and wraps each in its own
 * ButtonRowBinding, so a caller reaches a row's children through the nested binding and not
 * through this root. Each row is found by id and bound in the order the fields are declared.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import testlayouts.ButtonRowBinding;

/** View binding of res/layout/question_layouts.xml. */
public final class QuestionLayoutsBinding implements ViewBinding {
    public final android.view.View root;
    public ButtonRowBinding ctetQuestion;
    public ButtonRowBinding defaultQuestion;
    public ButtonRowBinding gateQuestion;
    public ButtonRowBinding gpscQuestion;
    public ButtonRowBinding kvsQuestion;

    /**
     * All five rows are bound here, before bind or inflate returns; a row id absent from the
     * layout passes null to ButtonRowBinding.bind.
     */
    private QuestionLayoutsBinding(View rootView) {
        root = (android.view.View) rootView;
        ctetQuestion = ButtonRowBinding.bind(rootView.findViewById(R.id.ctet_question));
        defaultQuestion = ButtonRowBinding.bind(rootView.findViewById(R.id.default_question));
        gateQuestion = ButtonRowBinding.bind(rootView.findViewById(R.id.gate_question));
        gpscQuestion = ButtonRowBinding.bind(rootView.findViewById(R.id.gpsc_question));
        kvsQuestion = ButtonRowBinding.bind(rootView.findViewById(R.id.kvs_question));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static QuestionLayoutsBinding bind(View view) {
        return new QuestionLayoutsBinding(view);
    }

    public static QuestionLayoutsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.question_layouts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
