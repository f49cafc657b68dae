/*
 * Lists FacultyDataModel entries as cards showing an image, a name and a subject. Rows arrive
 * through addItems, which appends to the faculty list and redraws everything. onCreateViewHolder
 * inflates item_faculty into a CircleImageViewHolder, and onBindViewHolder fills its
 * ContentBinding from the model at the position.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.utils.AppUtils;

import content.ContentBinding;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FacultyAdapter extends RecyclerView.Adapter {
    /**
     * Untyped list that starts empty and only grows through addItems; each element is cast to
     * FacultyDataModel when it is bound.
     */
    public final ArrayList faculty = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.faculty.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CircleImageViewHolder holder = (CircleImageViewHolder) viewHolder;
        Object obj = this.faculty.get(i);
        // Throws NullPointerException if the stored element is null, before the cast is reached.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FacultyDataModel facultyDataModel = (FacultyDataModel) obj;
        ContentBinding binding = holder.binding;
        // The context comes from the bound card view because the adapter keeps none. After the
        // image, the name and subject are set, the subject is marked selected, and the card is
        // enabled with a code 20 listener that holds the binding and the model.
        AppUtils.loadImage(binding.card.getContext(), binding.image, facultyDataModel.getImage());
        ((TextView) binding.name).setText(facultyDataModel.getName());
        ((TextView) binding.subject).setText(facultyDataModel.getSubject());
        ((TextView) binding.subject).setSelected(true);
        ((CardView) binding.card).setEnabled(true);
        ((CardView) binding.card).setOnClickListener(new ClickActionListener(20, binding, facultyDataModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CircleImageViewHolder(ActivityUtils.inflateNamedLayout(parent, R.layout.item_faculty, parent, false, "inflate(...)"));
    }

    public final void addItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Existing items are kept and duplicates are not filtered, so adding the same list twice
        // shows each entry twice; notifyDataSetChanged then rebinds every row.
        this.faculty.addAll(list);
        notifyDataSetChanged();
    }
}
