/*
 * Binds a question screen layout whose included sections differ by exam layout. The constructor
 * casts the root to a ConstraintLayout, binds the shared question text include, and asks four
 * helpers to bind the bottom buttons, question info, tabs and timer bar includes. Each helper
 * chooses the concrete binding class from the root view's own id. Callers must cast the fields
 * typed as ViewBinding to the class that matches that id.
 */
package testlayouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import bindings.CtetBottomBinding;
import bindings.GateBottomBinding;
import bindings.GpscBottomBinding;
import bindings.QuestionTextBinding;
import bindings.StatsAltBinding;
import bindings.StatsBinding;
import bindings.TimerBinding;
import ctetui.CtetTabsBinding;
import defaultui.DefaultBottomBinding;
import defaultui.DefaultTimerBinding;
import gateui.GateTabsBinding;
import gpscui.GpscTabsBinding;
import kvsui.KvsBottomBinding;
import layouts.DefaultTabsBinding;
import layouts.KvsTabsBinding;
import statsui.GateStatsBinding;

/** View binding of res/layout/testlayouts_button_row.xml (and testlayouts_kvs_row.xml, its KVS form with kvs_tabs). */
public final class ButtonRowBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public ViewBinding bottomButtons;
    public ViewBinding questionInfo;
    public QuestionTextBinding questionPattern;
    public ViewBinding tabs;
    public ViewBinding timerBar;

    private ButtonRowBinding(View rootView) {
        root = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        // Each helper reads rootView.getId(), the id of the root itself and not of the include. A
        // root id that matches none of the question ids falls through to the last return of each
        // helper.
        bottomButtons = bindBottomButtons(rootView);
        questionInfo = bindQuestionInfo(rootView);
        questionPattern = QuestionTextBinding.bind(rootView.findViewById(R.id.question_pattern));
        tabs = bindTabs(rootView);
        timerBar = bindTimerBar(rootView);
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static ButtonRowBinding bind(View view) {
        return new ButtonRowBinding(view);
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with parent but not attached, so the root gets parent's layout
        // parameters; addView attaches it only when asked.
        View view = inflater.inflate(R.layout.testlayouts_button_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** The question layouts (ctet, kvs, gate, gpsc, default) include different bottomButtons layouts; the include id tells which. */
    private static ViewBinding bindBottomButtons(View rootView) {
        // The kvs, gate, gpsc and default roots each get their own bottom binding; any other root
        // id gets CtetBottomBinding.
        View view = rootView.findViewById(R.id.bottom_buttons);
        int id = rootView.getId();
        if (id == R.id.kvs_question) {
            return KvsBottomBinding.bind(view);
        }
        if (id == R.id.gate_question) {
            return GateBottomBinding.bind(view);
        }
        if (id == R.id.gpsc_question) {
            return GpscBottomBinding.bind(view);
        }
        if (id == R.id.default_question) {
            return DefaultBottomBinding.bind(view);
        }
        return CtetBottomBinding.bind(view);
    }

    private static ViewBinding bindQuestionInfo(View rootView) {
        View view = rootView.findViewById(R.id.question_info);
        int id = rootView.getId();
        // The kvs and gpsc roots share StatsAltBinding and the gate root gets GateStatsBinding;
        // the default root and any other id get StatsBinding.
        if (id == R.id.kvs_question) {
            return StatsAltBinding.bind(view);
        }
        if (id == R.id.gate_question) {
            return GateStatsBinding.bind(view);
        }
        if (id == R.id.gpsc_question) {
            return StatsAltBinding.bind(view);
        }
        return StatsBinding.bind(view);
    }

    private static ViewBinding bindTabs(View rootView) {
        View view = rootView.findViewById(R.id.tabs);
        int id = rootView.getId();
        // The tabs split the same way as the bottom buttons: kvs, gate, gpsc and default each get
        // their own tabs binding, and any other id gets CtetTabsBinding.
        if (id == R.id.kvs_question) {
            return KvsTabsBinding.bind(view);
        }
        if (id == R.id.gate_question) {
            return GateTabsBinding.bind(view);
        }
        if (id == R.id.gpsc_question) {
            return GpscTabsBinding.bind(view);
        }
        if (id == R.id.default_question) {
            return DefaultTabsBinding.bind(view);
        }
        return CtetTabsBinding.bind(view);
    }

    private static ViewBinding bindTimerBar(View rootView) {
        View view = rootView.findViewById(R.id.timer_bar);
        int id = rootView.getId();
        // Only the default root has its own timer binding; kvs, gate, gpsc and any other id share
        // TimerBinding.
        if (id == R.id.default_question) {
            return DefaultTimerBinding.bind(view);
        }
        return TimerBinding.bind(view);
    }
}
