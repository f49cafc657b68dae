/*
 * Holds the ten views of a question row with a type icon as one ViewBinding. All fields are final
 * and set once by the constructor, which stores each argument as given, with no null check and no
 * look-up. getRoot returns the LinearLayout root. Unlike the other bindings here, this class has
 * no bind or inflate, so a caller must find the views itself and pass them in.
 */
package rowviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** Views of a question row with a type icon (ButtonRowViewHolder). */
public final class ButtonRowViewModel implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton actionButton;
    public final ImageView typeIcon;
    public final TextView questionNumber;
    public final AdvancedWebView webView;
    public final MathView mathView;
    public final TextView sectionText;
    public final CardView sectionCard;
    public final TextView solutionText;
    public final View typeIndicator;

    /**
     * Arguments come in the same order as the fields; typeIndicator accepts any View.
     */
    public ButtonRowViewModel(LinearLayout root, MaterialButton actionButton, ImageView typeIcon, TextView questionNumber, AdvancedWebView webView, MathView mathView, TextView sectionText, CardView sectionCard, TextView solutionText, View typeIndicator) {
        this.root = root;
        this.actionButton = actionButton;
        this.typeIcon = typeIcon;
        this.questionNumber = questionNumber;
        this.webView = webView;
        this.mathView = mathView;
        this.sectionText = sectionText;
        this.sectionCard = sectionCard;
        this.solutionText = solutionText;
        this.typeIndicator = typeIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
