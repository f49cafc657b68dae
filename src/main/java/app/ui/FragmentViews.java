package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Plain views for the app's simple fragments: a page of text lines, and a list of items as text rows. */
public final class FragmentViews {
    private FragmentViews() {
    }

    /** A vertical page: the title, one line per argument of the fragment, then one per given value. */
    public static LinearLayout page(Fragment fragment, String title, Object... values) {
        Context context = fragment.requireContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(text(context, title));
        Bundle args = fragment.getArguments();
        if (args != null) {
            for (String key : args.keySet()) page.addView(text(context, key + ": " + args.get(key)));
        }
        for (Object value : values) {
            if (value != null) page.addView(text(context, String.valueOf(value)));
        }
        return page;
    }

    public static TextView text(Context context, CharSequence s) {
        TextView view = new TextView(context);
        view.setPadding(24, 12, 24, 12);
        view.setText(s);
        return view;
    }

    /** A list of the items, each row showing label(item). */
    public static <T> RecyclerView list(Context context, List<T> items, Function<T, CharSequence> label) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new TextAdapter<>(items, label));
        return list;
    }

    /** Rows of text over a list that the owner may replace. */
    public static final class TextAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<T> items = new ArrayList<>();
        private final Function<T, CharSequence> label;

        public TextAdapter(List<T> items, Function<T, CharSequence> label) {
            if (items != null) this.items.addAll(items);
            this.label = label;
        }

        public void setItems(List<? extends T> newItems) {
            items.clear();
            if (newItems != null) items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(text(parent.getContext(), "")) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(label.apply(items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
