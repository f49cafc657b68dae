/*
 * Shows a list of TelegramModel entries fetched by TelegramViewModel and opens a tapped entry's
 * link in a matching app or in any viewer. onCreateView inflates the layout and builds
 * TelegramLayoutBinding by hand. onViewCreated starts the fetch with this fragment as listener,
 * and results arrive through onTelegramLoaded or onEmpty. binding is set only in onCreateView, so
 * every callback that touches it needs the view to exist first.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.adapter.TelegramClickListener;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TelegramViewModel;

import java.util.List;

import viewbinding.EmptyLayoutBinding;
import databinding.GridItemBinding;
import databinding.TelegramLayoutBinding;
import listeners.TelegramListener;

public final class TelegramFragment extends BaseFragment implements TelegramListener, TelegramClickListener {
    public TelegramLayoutBinding binding;
    public FreeClassAdapter telegramAdapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent and left unattached; the fragment framework attaches the
        // returned view itself.
        View rootView = layoutInflater.inflate(R.layout.telegram_layout, (ViewGroup) null, false);
        // missingId always holds the id about to be looked up, so the exception below names the
        // first required view that is absent. If empty_layout exists but loadingLayout does not,
        // the message names loadingLayout.
        int missingId = R.id.empty_layout;
        View emptyView = views.ViewFinder.findChildViewById(R.id.empty_layout, rootView);
        if (emptyView != null) {
            EmptyLayoutBinding emptyBinding = EmptyLayoutBinding.bind(emptyView);
            missingId = R.id.loadingLayout;
            View loadingView = views.ViewFinder.findChildViewById(R.id.loadingLayout, rootView);
            if (loadingView != null) {
                // The loading layout is looked up and bound only to require that it exists; its
                // binding is not kept.
                GridItemBinding.bind(loadingView);
                missingId = R.id.telegram_cr;
                RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(R.id.telegram_cr, rootView);
                if (recyclerView != null) {
                    RelativeLayout root = (RelativeLayout) rootView;
                    this.binding = new TelegramLayoutBinding(root, emptyBinding, recyclerView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // fetch runs on every view creation, so coming back to this fragment loads the list again.
        TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // ViewModelProvider.get does not return null, so only the first branch runs. In the guard
        // pattern used throughout this class, throwUninitializedPropertyAccessException always
        // throws, and the throw null after it never runs.
        if (telegramViewModel != null) {
            telegramViewModel.fetch(this, "-1", "3");
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
    }

    @Override
    public final void onTelegramLoaded(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "telegramModelList");
        TelegramLayoutBinding layoutBinding = this.binding;
        FreeClassAdapter multiTypeAdapter = null;
        // Each read of binding repeats this check. A null binding means the callback ran before
        // onCreateView, and it fails with UninitializedPropertyAccessException naming binding.
        if (layoutBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hides the empty layout and shows the list, the reverse of onEmpty.
        layoutBinding.emptyLayout.root.setVisibility(View.GONE);
        TelegramLayoutBinding layoutBinding2 = this.binding;
        if (layoutBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding2.telegramRecycler.setVisibility(View.VISIBLE);
        // A new adapter over the whole list is created on each load and replaces any earlier one.
        this.telegramAdapter = new FreeClassAdapter(getContext(), list, new FragmentCallback(this, 18), 10);
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        TelegramLayoutBinding layoutBinding3 = this.binding;
        if (layoutBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding3.telegramRecycler.setLayoutManager(linearLayoutManager);
        TelegramLayoutBinding layoutBinding4 = this.binding;
        if (layoutBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // telegramAdapter was assigned a few lines above, so this check passes on this path.
        FreeClassAdapter multiTypeAdapter2 = this.telegramAdapter;
        if (multiTypeAdapter2 != null) {
            multiTypeAdapter = multiTypeAdapter2;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
            throw null;
        }
        layoutBinding4.telegramRecycler.setAdapter(multiTypeAdapter);
    }

    @Override
    public final void onEmpty() {
        TelegramLayoutBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding.telegramRecycler.setVisibility(View.GONE);
        TelegramLayoutBinding layoutBinding2 = this.binding;
        if (layoutBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding2.emptyLayout.root.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTelegramClick(TelegramModel telegramModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(telegramModel, "model");
        // Null or empty links stop here with a toast, so the matching below always has a non-empty
        // string.
        if (AppUtils.isNullOrEmpty(telegramModel.getLink())) {
            Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
            return;
        }
        String link = telegramModel.getLink();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
        // Matching is case-sensitive and runs in order. A link containing "wa.me" or
        // "whatsapp.com" goes to AppUtils.openWhatsApp, then one containing "t.me" goes to
        // AppUtils.openTelegram, and any other link is offered to apps handling ACTION_VIEW.
        if (kotlin.text.StringsKt.contains(link, "wa.me", false) || kotlin.text.StringsKt.contains(telegramModel.getLink(), "whatsapp.com", false)) {
            AppUtils.openWhatsApp(context, telegramModel.getLink());
        } else if (kotlin.text.StringsKt.contains(telegramModel.getLink(), "t.me", false)) {
            AppUtils.openTelegram(context, telegramModel.getLink());
        } else {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No app can open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
