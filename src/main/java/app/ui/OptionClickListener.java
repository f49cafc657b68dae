/*
 * Click handler for one of three answer options in a QuizFragment. It highlights the clicked
 * option, resets the other two to white, stores the option's text in the owner's selectedOption,
 * shows the text input and sets the first entry of the shared selectedFlags array. One instance is
 * made per option, and index says which one. The three views, the input and the array are shared
 * by all instances.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    /**
     * Shared with whoever created it, so writes here are visible through the same array; only
     * element 0 is ever written.
     */
    public final Boolean[] selectedFlags;
    public final EditText textInput;
    public final QuizFragment owner;

    public OptionClickListener(QuizFragment owner,
                               TextView option1,
                               TextView option2,
                               TextView option3,
                               EditText textInput,
                               Boolean[] selectedFlags,
                               int index) {
        super();
        this.index = index;
        this.owner = owner;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.textInput = textInput;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public final void onClick(View v) {

        // Index 0 and 1 choose the first and second options. Any other value, not only 2, is
        // treated as the third.
        switch (index) {
            case 0:{
                // The chosen option gets the highlight drawable. The others get white.
                option1.setBackgroundResource(2131232108);
                option2.setBackgroundColor(Color.WHITE);
                option3.setBackgroundColor(Color.WHITE);
                textInput.setVisibility(View.VISIBLE);
                // selectedOption takes the label text as it reads at click time.
                owner.selectedOption = option1.getText().toString();
                // Element 0 becomes TRUE whichever option is clicked, so it records that some
                // option was chosen, not which one.
                selectedFlags[0] = Boolean.TRUE;
                break;
            }
            case 1:{
                option1.setBackgroundColor(Color.WHITE);
                option2.setBackgroundResource(2131232108);
                option3.setBackgroundColor(Color.WHITE);
                owner.selectedOption = option2.getText().toString();
                textInput.setVisibility(View.VISIBLE);
                selectedFlags[0] = Boolean.TRUE;
                break;
            }
            default:{
                option1.setBackgroundColor(Color.WHITE);
                option2.setBackgroundColor(Color.WHITE);
                option3.setBackgroundResource(2131232108);
                owner.selectedOption = option3.getText().toString();
                textInput.setVisibility(View.VISIBLE);
                selectedFlags[0] = Boolean.TRUE;
                break;
            }
        }
    }
}
