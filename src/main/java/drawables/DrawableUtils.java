package drawables;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.tornevo.core.utils.GlideImageGetter;
import com.tornevo.core.utils.ReadMoreSpan;

/** HTML text that folds to a few lines with "Read more". */
public final class DrawableUtils {
    private static final String READ_MORE = "... Read more";
    private static final String READ_LESS = " Read less";

    private DrawableUtils() {}

    /**
     * Shows the HTML text (its images loaded by imageGetter): all of it with a "Read less" link
     * when expanded, else its first maxLines lines with a "Read more" link when it is longer.
     */
    public static void setExpandableText(final TextView textView, final String text, final int maxLines,
                                         boolean expanded, final GlideImageGetter imageGetter) {
        final Spanned html = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (expanded) {
            SpannableStringBuilder builder = new SpannableStringBuilder(html).append(READ_LESS);
            builder.setSpan(new ReadMoreSpan(true, textView, text, maxLines, imageGetter, textView.getContext()),
                    builder.length() - READ_LESS.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder, TextView.BufferType.SPANNABLE);
            return;
        }
        textView.setText(html);
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLayout() == null || textView.getLineCount() <= maxLines) return;
                int end = textView.getLayout().getLineEnd(maxLines - 1);
                int cut = Math.max(0, Math.min(html.length(), end - READ_MORE.length()));
                SpannableStringBuilder builder = new SpannableStringBuilder(html.subSequence(0, cut)).append(READ_MORE);
                builder.setSpan(new ReadMoreSpan(false, textView, text, maxLines, imageGetter, textView.getContext()),
                        builder.length() - "Read more".length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder, TextView.BufferType.SPANNABLE);
            }
        });
    }
}
