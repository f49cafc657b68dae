package testlayouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import bindings.CtetBottomBinding;
import bindings.QuestionTextBinding;
import bindings.StatsBinding;
import bindings.TimerBinding;
import ctetui.CtetTabsBinding;

/** View binding of res/layout/testlayouts_button_row.xml. */
public final class ButtonRowBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public CtetBottomBinding bottomButtons;
    public StatsBinding questionInfo;
    public QuestionTextBinding questionPattern;
    public CtetTabsBinding tabs;
    public TimerBinding timerBar;

    private ButtonRowBinding(View rootView) {
        root = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        bottomButtons = CtetBottomBinding.bind(rootView.findViewById(R.id.bottom_buttons));
        questionInfo = StatsBinding.bind(rootView.findViewById(R.id.question_info));
        questionPattern = QuestionTextBinding.bind(rootView.findViewById(R.id.question_pattern));
        tabs = CtetTabsBinding.bind(rootView.findViewById(R.id.tabs));
        timerBar = TimerBinding.bind(rootView.findViewById(R.id.timer_bar));
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static ButtonRowBinding bind(View view) {
        return new ButtonRowBinding(view);
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.testlayouts_button_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
