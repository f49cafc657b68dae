package app.ui;

import com.tornevo.core.adapter.TelegramClickListener;
import com.tornevo.core.model.TelegramModel;

/** Forwards a tapped group link of the list (kind 18) to the telegram screen. */
public final class FragmentCallback implements TelegramClickListener {
    public final TelegramFragment target;
    public final int kind;

    public FragmentCallback(TelegramFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTelegramClick(TelegramModel model) {
        target.onTelegramClick(model);
    }
}
