package text;

import java.util.List;

/** Splitting text at any of some delimiters. */
public final class TextSplitter {
    private TextSplitter() {}

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
