/*
 * Shows a developer-access screen whose card reacts to clicks. onCreateView inflates the layout
 * with the fragment's own getLayoutInflater rather than the inflater passed in. It requires
 * cardView and tv_info to exist and throws a NullPointerException naming the first one missing;
 * only the root and the card go into binding. onViewCreated then attaches a ViewClickListener,
 * built from the root view and the value 3, to the card.
 */
package com.tornevo.core.fragment;

import views.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.R;

import app.ui.BaseFragment;
import ui.ViewClickListener;

import layouts.DeveloperAccessBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeveloperAccessFragment extends BaseFragment {
    public DeveloperAccessBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_developer_access, null, false);
        // missingId follows the view being checked, so the exception reports the right resource
        // name.
        int missingId = R.id.cardView;
        CardView cardView = (CardView) ViewFinder.findChildView(R.id.cardView, inflate);
        if (cardView != null) {
            missingId = R.id.tv_info;
            TextView textView = (TextView) ViewFinder.findChildView(R.id.tv_info, inflate);
            if (textView != null) {
                LinearLayout root = (LinearLayout) inflate;
                this.binding = new DeveloperAccessBinding(root, cardView);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DeveloperAccessBinding developerAccessBinding = this.binding;
        if (developerAccessBinding != null) {
            // binding is set only in onCreateView, so reaching this branch with it null throws
            // instead of leaving the card without a listener.
            developerAccessBinding.cardView.setOnClickListener(new ViewClickListener(view, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
