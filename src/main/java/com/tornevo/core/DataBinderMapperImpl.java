/*
 * Maps this module's layout resources to their generated data-binding classes. A static table
 * gives each of seven layouts an index from 1 to 7. getDataBinder looks up that index, checks that
 * the root view's tag is the expected "layout/<name>_0" string and builds the matching binding; an
 * unknown layout gives null, while a known layout with a missing or wrong tag throws. getLayoutId
 * turns a tag back into a layout id, and collectDependencies adds two further mappers so that
 * bindings from those libraries are found as well.
 */
package com.tornevo.core;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import bindings.DownloadedClassesBinding;
import bindings.ActivityEpSpecialWatchBinding;
import bindings.MyPurchasesBinding;
import bindings.PreviousBinding;
import bindings.CoursePurchaseListItemBinding;
import bindings.OtherPurchaseListItemBinding;
import bindings.SpecialLiveListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a key it does not hold, which is why the indices start at
     * 1: 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(7);

    static {
        layoutIdToIndex.put(R.layout.activity_ep_special_watch, 1);
        layoutIdToIndex.put(R.layout.course_purchase_list_item, 2);
        layoutIdToIndex.put(R.layout.fragment_downloaded_clasess, 3);
        layoutIdToIndex.put(R.layout.fragment_my_purchases, 4);
        layoutIdToIndex.put(R.layout.fragment_previous, 5);
        layoutIdToIndex.put(R.layout.other_purchase_list_item, 6);
        layoutIdToIndex.put(R.layout.special_live_list_item, 7);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.islamkhsh.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id that is not in the table gives 0, the block is skipped and the
        // method returns null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A layout that is mapped here but has no tag is treated as an error rather than
                // an unhandled layout.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_ep_special_watch_0".equals(tag)) {
                        return new ActivityEpSpecialWatchBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ep_special_watch is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/course_purchase_list_item_0".equals(tag)) {
                        Object viewsWithIds = CoursePurchaseListItemBinding.viewsWithIds;
                        // Views of the layout, indexed as mapped by the binding
                        Object[] boundViews = CoursePurchaseListItemBinding.mapBindings(view, 16, CoursePurchaseListItemBinding.viewsWithIds);
                        // mapBindings fills 16 slots, indexes 0 to 15, and each slot is cast to
                        // the widget type expected at that index. If the layout changes and a view
                        // moves to another index, these casts throw ClassCastException.
                        MaterialButton firstButton = (MaterialButton) boundViews[13];
                        MaterialButton secondButton = (MaterialButton) boundViews[12];
                        MaterialButton thirdButton = (MaterialButton) boundViews[11];
                        MaterialButton fourthButton = (MaterialButton) boundViews[14];
                        MaterialButton fifthButton = (MaterialButton) boundViews[15];
                        MaterialTextView labelText = (MaterialTextView) boundViews[10];
                        LinearLayout itemLayout = (LinearLayout) boundViews[9];
                        ImageView firstImage = (ImageView) boundViews[7];
                        ImageView secondImage = (ImageView) boundViews[8];
                        // Index 0 is the root view of the item, a MaterialCardView.
                        MaterialCardView card = (MaterialCardView) boundViews[0];
                        MaterialTextView firstText = (MaterialTextView) boundViews[1];
                        MaterialTextView secondText = (MaterialTextView) boundViews[2];
                        MaterialTextView thirdText = (MaterialTextView) boundViews[3];
                        MaterialTextView fourthText = (MaterialTextView) boundViews[4];
                        MaterialTextView fifthText = (MaterialTextView) boundViews[5];
                        MaterialTextView sixthText = (MaterialTextView) boundViews[6];
                        CoursePurchaseListItemBinding binding = new CoursePurchaseListItemBinding(view, firstButton, secondButton,
                                thirdButton, fourthButton, fifthButton, labelText, firstImage, secondImage, card, firstText,
                                secondText, thirdText, fourthText, fifthText, sixthText);
                        // A value of -1 sets every dirty bit while the binding is being set up.
                        binding.dirtyFlags = -1L;
                        // Clears the plain tags on the bound views once they have been mapped.
                        binding.firstBoundView.setTag(null);
                        binding.secondBoundView.setTag(null);
                        binding.thirdBoundView.setTag(null);
                        binding.fourthBoundView.setTag(null);
                        binding.fifthBoundView.setTag(null);
                        binding.sixthBoundView.setTag(null);
                        binding.seventhBoundView.setTag(null);
                        // Keeps the binding on the root view as a keyed tag, separate from the
                        // plain tag checked above.
                        view.setTag(2131362381, binding);
                        // The flags are written under the binding's own lock. The value 2L
                        // replaces the -1 set earlier, leaving one bit set before requestRebind is
                        // called.
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for course_purchase_list_item is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_downloaded_clasess_0".equals(tag)) {
                        return new DownloadedClassesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_downloaded_clasess is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_my_purchases_0".equals(tag)) {
                        return new MyPurchasesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_purchases is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_previous_0".equals(tag)) {
                        return new PreviousBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_previous is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/other_purchase_list_item_0".equals(tag)) {
                        return new OtherPurchaseListItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for other_purchase_list_item is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/special_live_list_item_0".equals(tag)) {
                        return new SpecialLiveListItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for special_live_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in the table.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With no views there is no tag to check, so null is returned.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Even for a known layout that has a tag, this overload returns null; it only throws when
        // the first view has no tag.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A tag of a layout not handled here gives 0.
        if (tag == null) {
            return 0;
        }
        // Null is handled above because a switch on a null String throws NullPointerException.
        switch (tag) {
            case "layout/activity_ep_special_watch_0":
                return R.layout.activity_ep_special_watch;
            case "layout/course_purchase_list_item_0":
                return R.layout.course_purchase_list_item;
            case "layout/fragment_downloaded_clasess_0":
                return R.layout.fragment_downloaded_clasess;
            case "layout/fragment_my_purchases_0":
                return R.layout.fragment_my_purchases;
            case "layout/fragment_previous_0":
                return R.layout.fragment_previous;
            case "layout/other_purchase_list_item_0":
                return R.layout.other_purchase_list_item;
            case "layout/special_live_list_item_0":
                return R.layout.special_live_list_item;
            default:
                return 0;
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only the id 0 ("_all", every variable) is named here.
        return localId == 0 ? "_all" : null;
    }
}
