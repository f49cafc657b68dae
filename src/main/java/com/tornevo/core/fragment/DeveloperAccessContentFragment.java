/*
 * Lists, in a vertical RecyclerView, those home tiles saved in preferences whose item ID is in a
 * fixed table. onCreateView inflates the layout and stores the root and its RecyclerView in
 * binding; onViewCreated, which needs that binding, reads the HOME_TILES JSON. It keeps each
 * matching tile as its mapped number plus its name, in two parallel lists that go to a
 * MultiViewAdapter.
 */
package com.tornevo.core.fragment;

import views.ViewFinder;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;
import ui.CourseAdapter;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.GridModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bindings.ArgFactory;

public final class DeveloperAccessContentFragment extends BaseFragment {
    /**
     * Set only by onCreateView; onViewCreated throws if it is still null.
     */
    public ArgFactory binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_developer_access_content, null, false);
        int missingId = R.id.r_v_tiles;
        // A layout without this RecyclerView ends in the NullPointerException below, which names
        // the missing ID.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.r_v_tiles, inflate);
        if (recyclerView != null) {
            LinearLayout root = (LinearLayout) inflate;
            this.binding = new ArgFactory(root, recyclerView);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Maps item IDs to the numbers passed to the adapter; tiles with any other ID are left
        // out, so a tile with item ID 30 adds 4 and its name, while ID 2 adds nothing.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put(1, 1);
        arrayMap.put(3, 2);
        arrayMap.put(4, 3);
        arrayMap.put(30, 4);
        arrayMap.put(19, 5);
        arrayMap.put(35, 6);
        arrayMap.put(39, 7);
        arrayMap.put(40, 8);
        arrayMap.put(45, 9);
        arrayMap.put(43, 10);
        Type type = new CourseAdapter().getType();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // An absent HOME_TILES key gives an empty string, which Gson parses to null, so a missing
        // entry and an empty array both show the toast.
        Object fromJson = new Gson().fromJson(this.sharedPreferences.getString("HOME_TILES", ""), type);
        if (fromJson == null || ((List) fromJson).isEmpty()) {
            Toast.makeText(this.context, "Empty Tiles", Toast.LENGTH_SHORT).show();
        } else {
            Iterator it = ((Iterable) fromJson).iterator();
            while (it.hasNext()) {
                GridModel gridModel = (GridModel) it.next();
                // The two lists grow together, so position n in each describes the same tile, in
                // stored order.
                if (arrayMap.containsKey(gridModel.getItemID())) {
                    Object obj = arrayMap.get(gridModel.getItemID());
                    Intrinsics.checkNotNull(obj);
                    arrayList.add(obj);
                    arrayList2.add(gridModel.getName());
                }
            }
        }
        // The adapter is set even when no tile matched, which leaves an empty list on screen.
        ArgFactory argFactory = this.binding;
        if (argFactory != null) {
            argFactory.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ArgFactory argFactory2 = this.binding;
            if (argFactory2 != null) {
                argFactory2.recyclerView.setAdapter(new MultiViewAdapter(arrayList, arrayList2, 3));
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
