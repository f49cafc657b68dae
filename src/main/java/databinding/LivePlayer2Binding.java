/*
 * Holds the views of a second player layout: a back button, a title, a current-time text and a
 * seek bar. It can be made only by binding an existing view or by inflating with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/live_player2.xml. */
public final class LivePlayer2Binding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView backButton;
    public android.widget.TextView titleText;
    public android.widget.TextView currentTimeText;
    public android.widget.SeekBar seekBar;

    private LivePlayer2Binding(View rootView) {
        // No cast is needed because root is typed as View, so any top element is accepted.
        root = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        titleText = rootView.findViewById(R.id.title_text);
        currentTimeText = rootView.findViewById(R.id.current_time_text);
        seekBar = rootView.findViewById(R.id.seek_bar);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static LivePlayer2Binding bind(View view) {
        return new LivePlayer2Binding(view);
    }

    /**
     * Inflates with a null parent, so no layout params are derived from a container. This class
     * has no overload that attaches to a parent.
     */
    public static LivePlayer2Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.live_player2, null, false));
    }
}
