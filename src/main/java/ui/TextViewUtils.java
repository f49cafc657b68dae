/*
 * Renders HTML into a TextView, and when the rendered text is longer than maxLength characters
 * shows only its first maxLength characters followed by a "Read more" link; tapping the link swaps
 * in the whole rendered text.
 */
package ui;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.utils.GlideImageGetter;

/** HTML text cut at a number of characters with a "Read more" link that shows all of it. */
public final class TextViewUtils {
    private static final String READ_MORE = "... Read more";

    private TextViewUtils() {}

    public static void setExpandableText(String text, final TextView textView, int maxLength, GlideImageGetter imageGetter) {
        final Spanned html = Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        // Length is counted on the rendered text, not the HTML source, so tags do not count toward
        // maxLength.
        if (html.length() <= maxLength) {
            textView.setText(html);
            return;
        }
        // Example: maxLength 100 and 250 rendered characters give 100 + 13 = 113 characters, and
        // the span covers only "Read more", 104 to 113. A negative maxLength makes subSequence
        // throw.
        SpannableStringBuilder builder = new SpannableStringBuilder(html.subSequence(0, maxLength)).append(READ_MORE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                textView.setText(html);
            }
        }, builder.length() - "Read more".length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }
}
