/*
 * Opens a social link from a row according to the model's type: email through a mailto view
 * intent, phone through the dialer, WhatsApp and Telegram through AppUtils helpers, and anything
 * else as a plain view intent on the URL. Both mode values run the same chain of checks, comparing
 * the model type with each SocialLinksType constant in that order using a null-safe equality, so
 * the first match wins. Every launch uses the context of the binding's root, which must be a
 * RelativeLayout for the casts to succeed.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import viewbinding.SocialLinkBinding;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final SocialLinksModel model;
    public final SocialLinkBinding binding;

    public SocialLinkClickListener(SocialLinksModel socialLinksModel, SocialLinkBinding socialLinkBinding, int i) {
        this.mode = i;
        this.model = socialLinksModel;
        this.binding = socialLinkBinding;
    }

    @Override
    public final void onClick(View view) {
        // mode does not change the outcome: case 0 and the default perform the same steps on the
        // same model and binding.
        switch (this.mode) {
            case 0:
                SocialLinksModel mModel = this.model;
                // The URL is appended to the scheme as it is, so an EMAIL model's url must hold
                // only the address, with no scheme of its own. A type that matches none of the
                // four constants, or a null type, falls through to the last branch, which treats
                // url as a complete URI.
                if (Intrinsics.areEqual(mModel.getType(), SocialLinksType.EMAIL.getType())) {
                    // The email and phone launches are caught. If no app handles mailto, a short toast is
                    // shown instead of a crash.
                    try {
                        ((RelativeLayout) this.binding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + mModel.getUrl())));
                    } catch (Exception e) {
                        // The toast uses the same root context as the launch, so it appears on the
                        // screen that holds the row.
                        Toast.makeText(this.binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Intrinsics.areEqual(mModel.getType(), SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL only fills the dialer with the number and leaves placing the
                    // call to the user.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + mModel.getUrl()));
                    try {
                        ((RelativeLayout) this.binding.root).getContext().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this.binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Intrinsics.areEqual(mModel.getType(), SocialLinksType.WHATSAPP.getType())) {
                    // For WhatsApp and Telegram the raw url is handed to AppUtils together with
                    // the root context.
                    AppUtils.openWhatsApp(((RelativeLayout) this.binding.root).getContext(), mModel.getUrl());
                } else if (Intrinsics.areEqual(mModel.getType(), SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(((RelativeLayout) this.binding.root).getContext(), mModel.getUrl());
                } else {
                    ((RelativeLayout) this.binding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mModel.getUrl())));
                }
                return;
            default:
                // Mirrors case 0 step for step, including the caught email and phone launches and
                // the toast fallback.
                SocialLinksModel mModel2 = this.model;
                if (Intrinsics.areEqual(mModel2.getType(), SocialLinksType.EMAIL.getType())) {
                    try {
                        ((RelativeLayout) this.binding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + mModel2.getUrl())));
                    } catch (Exception e2) {
                        Toast.makeText(this.binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Intrinsics.areEqual(mModel2.getType(), SocialLinksType.PHONE.getType())) {
                    Intent intent2 = new Intent("android.intent.action.DIAL");
                    intent2.setData(Uri.parse("tel:" + mModel2.getUrl()));
                    try {
                        ((RelativeLayout) this.binding.root).getContext().startActivity(intent2);
                    } catch (Exception e2) {
                        Toast.makeText(this.binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Intrinsics.areEqual(mModel2.getType(), SocialLinksType.WHATSAPP.getType())) {
                    AppUtils.openWhatsApp(((RelativeLayout) this.binding.root).getContext(), mModel2.getUrl());
                } else if (Intrinsics.areEqual(mModel2.getType(), SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(((RelativeLayout) this.binding.root).getContext(), mModel2.getUrl());
                } else {
                    ((RelativeLayout) this.binding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mModel2.getUrl())));
                }
                return;
        }
    }
}
