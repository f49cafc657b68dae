/*
 * Holds the views of a quiz question card that a caller has already found and passes in; nothing
 * is inflated or looked up here, so the constructor's argument order is the only link between each
 * view and its field.
 */
package questionviews;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** Views of a quiz question row (QuizOptionViewHolder). */
public final class QuizQuestionViewModel implements ViewBinding {
    public final CardView root;
    public final Button actionButton;
    public final TextView questionNumber;
    public final AdvancedWebView webView;
    public final MathView mathView;
    public final TextView sectionText;
    public final CardView sectionCard;
    public final TextView solutionText;
    public final View typeIndicator;

    /**
     * Every field is final and taken as given, so a null argument stays null for the life of the
     * object.
     */
    public QuizQuestionViewModel(CardView root, Button actionButton, TextView questionNumber, AdvancedWebView webView, MathView mathView, TextView sectionText, CardView sectionCard, TextView solutionText, View typeIndicator) {
        this.root = root;
        this.actionButton = actionButton;
        this.questionNumber = questionNumber;
        this.webView = webView;
        this.mathView = mathView;
        this.sectionText = sectionText;
        this.sectionCard = sectionCard;
        this.solutionText = solutionText;
        this.typeIndicator = typeIndicator;
    }

    /**
     * Returns the card itself, narrowing the ViewBinding return type so callers get a CardView
     * without casting.
     */
    @Override
    public CardView getRoot() {
        return root;
    }
}
