package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SocialLinksModel;

import viewbinding.SocialLinkBinding;

/**
 * The institute's social links (email, phone, Telegram, WhatsApp, web pages), one row each; a tap
 * opens the link. The list is given through differ. inDialog tells whether the list shows in the
 * links dialog (true) or on a screen (false).
 */
public final class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.LinkViewHolder> {
    public final boolean inDialog;
    public final AsyncListDiffer<SocialLinksModel> differ;

    @SuppressWarnings("unchecked")
    public SocialLinksAdapter(boolean inDialog) {
        this.inDialog = inDialog;
        this.differ = new AsyncListDiffer<SocialLinksModel>(this, new SocialLinksDiffCallback());
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkViewHolder(SocialLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        SocialLinksModel model = differ.getCurrentList().get(position);
        holder.binding.root.setContentDescription(model.getType());
        holder.binding.root.setOnClickListener(new SocialLinkClickListener(model, holder.binding, inDialog ? 1 : 0));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final SocialLinkBinding binding;

        public LinkViewHolder(SocialLinkBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
