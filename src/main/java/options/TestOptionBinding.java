/*
 * Binds a test answer option row whose text part comes from an included layout: the constructor
 * looks up the row's own views and then wraps the included view with TextOptionBinding, so
 * textOption.textView is reached through this binding.
 */
package options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_option.xml. */
public final class TestOptionBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View rowLayout;
    public android.widget.TextView numberText;
    public io.github.kexanie.library.MathView mathView;
    public im.delight.android.webview.AdvancedWebView webView;
    public optiontext.TextOptionBinding textOption;
    public android.widget.LinearLayout optionContainer;
    public android.widget.ImageView optionImage;

    private TestOptionBinding(View rootView) {
        root = (android.view.View) rootView;
        rowLayout = rootView.findViewById(R.id.row_layout);
        numberText = rootView.findViewById(R.id.number_text);
        mathView = rootView.findViewById(R.id.math_view);
        webView = rootView.findViewById(R.id.web_view);
        // A view with id text_option must exist; a null here reaches TextOptionBinding's
        // constructor, whose findViewById call on it throws NullPointerException.
        textOption = optiontext.TextOptionBinding.bind(rootView.findViewById(R.id.text_option));
        optionContainer = rootView.findViewById(R.id.option_container);
        optionImage = rootView.findViewById(R.id.option_image);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TestOptionBinding bind(View view) {
        return new TestOptionBinding(view);
    }

    public static TestOptionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TestOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done by addView below and
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.test_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
