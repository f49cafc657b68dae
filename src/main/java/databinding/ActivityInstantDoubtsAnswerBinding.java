/*
 * Binds a doubt answer screen: its subject and chapter texts, recognised text, a spinner, a
 * content area, an ExoPlayer styled player view and an included toolbar. inflate builds the tree
 * and calls bind; the private constructor then finds each view once by id, and wraps the included
 * toolbar in its own nested binding so its children are reached through toolbarInclude.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/activity_instant_doubts_answer.xml. */
public final class ActivityInstantDoubtsAnswerBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView chapterText;
    public android.widget.LinearLayout contentLayout;
    public android.widget.TextView ocrText;
    /**
     * The field type must match the class the layout declares for player_view; findViewById's
     * generic return casts to the field type, and a mismatch throws ClassCastException here.
     */
    public com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    public com.jaredrummler.materialspinner.MaterialSpinner spinner;
    public android.widget.TextView subjectText;
    public ToolbarLayoutBinding toolbarInclude;

    private ActivityInstantDoubtsAnswerBinding(View rootView) {
        root = (android.view.View) rootView;
        chapterText = rootView.findViewById(R.id.chapter_text);
        contentLayout = rootView.findViewById(R.id.content_layout);
        ocrText = rootView.findViewById(R.id.ocr_text);
        playerView = rootView.findViewById(R.id.player_view);
        spinner = rootView.findViewById(R.id.spinner);
        subjectText = rootView.findViewById(R.id.subject_text);
        // The included toolbar's root is looked up by the include's id and handed to
        // ToolbarLayoutBinding.bind, so the toolbar's own children are resolved inside that nested
        // binding rather than here.
        toolbarInclude = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_include));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityInstantDoubtsAnswerBinding bind(View view) {
        return new ActivityInstantDoubtsAnswerBinding(view);
    }

    public static ActivityInstantDoubtsAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false the returned root is not in any hierarchy, and the caller
        // must add it, for example with setContentView.
        View view = inflater.inflate(R.layout.activity_instant_doubts_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
