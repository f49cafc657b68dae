/*
 * Serves the two actions of a current-affairs row, chosen by mode: mode 0 opens the item's PDF
 * link in a web view fragment, and any other mode shares a text message with its title and link.
 * Both read the item at the holder's current adapter position from the owning adapter's list. Both
 * skip the work when that position is -1.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import fragments.CaFragment;
import fragments.WebViewFragment;
import helpers.FragmentUtils;
import logging.AppLogger;

public final class ShareOrViewClickListener implements View.OnClickListener {

    public final int mode;
    public final ToggleViewHolder holder;

    public ShareOrViewClickListener(ToggleViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {

            case 0:
                ContentListAdapter listener = holder.listener;

                // Block repeated taps until the viewer has had time to open
                holder.actionLayout.setEnabled(false);
                // The Handler uses the looper of the thread running onClick, so taps are
                // re-enabled there 2.5 seconds later.
                new Handler().postDelayed(() -> holder.actionLayout.setEnabled(true), 2500L);
                // -1 is RecyclerView.NO_POSITION, reported while the row is being removed or
                // rebound, so no list lookup happens then.
                if ((CaFragment) listener.callback != null && holder.getAdapterPosition() != -1) {
                    Fragment fragment = (CaFragment) listener.callback;
                    CaModel model = (CaModel) listener.items.get(holder.getAdapterPosition());
                    AppLogger.trace();
                    FragmentUtils.showFragment(fragment.getContext(), 2131362733, WebViewFragment.newInstance(model.getPdfLink()), "WebViewFragment");
                }
                return;

            default:
                ContentListAdapter adapter = holder.listener;

            // A result other than 0 (PERMISSION_GRANTED) asks for storage write access with
            // request code 9 and drops this tap; the user must tap again after granting.
            if (ContextCompat.checkSelfPermission((Context) adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0)
                ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
               else if (holder.getAdapterPosition() != -1) {
                StringBuilder sb = new StringBuilder();

                // The adapter's extra must be a String. "Daily", in any case, picks a format
                // string filled with the academy name, and any other value picks a fixed string.
                String institute_prefix = ((String) adapter.extra).equalsIgnoreCase("Daily") ? (((Context) adapter.activity).getResources().getString(2132017465, "Sample Academy")) : (((Context) adapter.activity).getResources().getString(2132018034));
                List items = adapter.items;
                // The message is the prefix, a space, the quoted title, a newline, the PDF link, a
                // newline and a closing string.
                sb.append(institute_prefix).append(" \"").append(((CaModel) items.get(holder.getAdapterPosition())).getTitle()).append("\" \n").append(((CaModel) items.get(holder.getAdapterPosition())).getPdfLink()).append("\n").append(((Context) adapter.activity).getResources().getString(2132017514));
                String someTxt = sb.toString();
                AppLogger.log(((CaModel) items.get(holder.getAdapterPosition())).getPdfLink());
                AppLogger.log(someTxt);
                AppUtils.shareText((Context) adapter.activity, someTxt);
            }
                return;
        }
    }
}
