/*
 * Shows a list of AllConceptModel entries as cards, each with a logo loaded through
 * AppUtils.loadImage and the concept name as its title. onCreateViewHolder inflates the
 * valid_course layout and fills the three view fields of a CardViewHolder3. onBindViewHolder then
 * reads the model at the position into them and wires a click listener on the card. The public
 * context and concepts fields are set from outside and must both be set before the RecyclerView
 * asks for rows.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class ConceptAdapter extends RecyclerView.Adapter {
    public Context context;
    public String firstLabel;
    public List<AllConceptModel> concepts;
    public String secondLabel;
    public String thirdLabel;
    public String fourthLabel;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Throws NullPointerException if concepts was never assigned; an empty list shows no rows.
        return this.concepts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CardViewHolder3 cardViewHolder = (CardViewHolder3) holder;

        AllConceptModel allConceptModel = this.concepts.get(i);
        ImageView imageView = cardViewHolder.icon;
        String concept_logo = allConceptModel.getConcept_logo();
        AppUtils.loadImage(context, imageView, concept_logo);
        cardViewHolder.title.setText(allConceptModel.getConcept_name());

        // A fresh listener with code 20 is made on every bind, so a recycled card carries the
        // model now at this position, not the one it showed before.
        cardViewHolder.card.setOnClickListener(new ActionClickListener3(20, this, allConceptModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.valid_course, viewGroup, false);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CardViewHolder3 cardViewHolder = new CardViewHolder3(inflate);
        // The holder fields are filled here rather than in its constructor, and onBindViewHolder
        // relies on all three being set.
        cardViewHolder.card = (CardView) inflate.findViewById(R.id.cv);
        cardViewHolder.title = (TextView) inflate.findViewById(R.id.coursetitle);
        cardViewHolder.icon = (ImageView) inflate.findViewById(R.id.imv);
        return cardViewHolder;
    }
}
