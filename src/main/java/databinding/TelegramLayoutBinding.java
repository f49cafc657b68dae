/*
 * Binds a list view made of a RecyclerView, found by the id telegram_cr, and an empty-state block
 * wrapped in its own EmptyLayoutBinding. It is built either by id lookup through bind and inflate,
 * or by handing in ready views through the public constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import viewbinding.EmptyLayoutBinding;

/** View binding of res/layout/telegram_layout.xml. */
public final class TelegramLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public EmptyLayoutBinding emptyLayout;
    public androidx.recyclerview.widget.RecyclerView telegramRecycler;

    private TelegramLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        // The found empty-state view goes straight into EmptyLayoutBinding.bind, which resolves
        // that block's children within it.
        emptyLayout = EmptyLayoutBinding.bind(rootView.findViewById(R.id.empty_layout));
        telegramRecycler = rootView.findViewById(R.id.telegram_cr);
    }

    /**
     * Stores the given views as they are, without any lookup; this path takes the root as a
     * RelativeLayout, while bind accepts any View.
     */
    public TelegramLayoutBinding(android.widget.RelativeLayout rootView, EmptyLayoutBinding emptyLayout, androidx.recyclerview.widget.RecyclerView telegramRecycler) {
        this.root = rootView;
        this.emptyLayout = emptyLayout;
        this.telegramRecycler = telegramRecycler;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TelegramLayoutBinding bind(View view) {
        return new TelegramLayoutBinding(view);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params; a true flag then
     * adds the view and needs a non-null parent.
     */
    public static TelegramLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.telegram_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
