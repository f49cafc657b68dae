package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/j1_course_purchase_list_item.xml. */
public final class CoursePurchaseListItemBinding implements ViewBinding {
    public final android.view.View root;
    public com.google.android.material.button.MaterialButton dirtyFlags;
    public com.google.android.material.button.MaterialButton fifthBoundView;
    public com.google.android.material.button.MaterialButton firstBoundView;
    public com.google.android.material.button.MaterialButton fourthBoundView;
    public com.google.android.material.button.MaterialButton secondBoundView;
    public com.google.android.material.textview.MaterialTextView seventhBoundView;
    public android.widget.ImageView sixthBoundView;
    public android.widget.ImageView thirdBoundView;

    private CoursePurchaseListItemBinding(View rootView) {
        root = (android.view.View) rootView;
        dirtyFlags = rootView.findViewById(R.id.dirty_flags);
        fifthBoundView = rootView.findViewById(R.id.fifth_bound_view);
        firstBoundView = rootView.findViewById(R.id.first_bound_view);
        fourthBoundView = rootView.findViewById(R.id.fourth_bound_view);
        secondBoundView = rootView.findViewById(R.id.second_bound_view);
        seventhBoundView = rootView.findViewById(R.id.seventh_bound_view);
        sixthBoundView = rootView.findViewById(R.id.sixth_bound_view);
        thirdBoundView = rootView.findViewById(R.id.third_bound_view);
    }

    public CoursePurchaseListItemBinding(android.view.View a0, com.google.android.material.button.MaterialButton a1, com.google.android.material.button.MaterialButton a2, com.google.android.material.button.MaterialButton a3, com.google.android.material.button.MaterialButton a4, com.google.android.material.button.MaterialButton a5, com.google.android.material.textview.MaterialTextView a6, android.widget.ImageView a7, android.widget.ImageView a8, com.google.android.material.card.MaterialCardView a9, com.google.android.material.textview.MaterialTextView a10, com.google.android.material.textview.MaterialTextView a11, com.google.android.material.textview.MaterialTextView a12, com.google.android.material.textview.MaterialTextView a13, com.google.android.material.textview.MaterialTextView a14, com.google.android.material.textview.MaterialTextView a15) {
        root = (android.view.View) a0;
        dirtyFlags = a1;
        fifthBoundView = a2;
        firstBoundView = a3;
        fourthBoundView = a4;
        secondBoundView = a5;
        seventhBoundView = a6;
        sixthBoundView = a7;
        thirdBoundView = a8;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CoursePurchaseListItemBinding bind(View view) {
        return new CoursePurchaseListItemBinding(view);
    }

    public static CoursePurchaseListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.j1_course_purchase_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public void requestRebind() {
    }
}
