/*
 * Forwards a MaterialSpinner selection to one of two static NewStreamingActivity handlers, picked
 * by a kind code. The list supplied at construction is passed along with the spinner, position, id
 * and item.
 */
package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener;

public final class SpinnerItemSelectedListener implements OnItemSelectedListener {
    public final int kind;
    public final List list;
    public final NewStreamingActivity activity;

    public SpinnerItemSelectedListener(final List list, final NewStreamingActivity activity, final int kind) {
        this.kind = kind;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(final MaterialSpinner materialSpinner, final int n, final long n2, final Object o) {
        switch (this.kind) {
            default: {
                NewStreamingActivity.callFetchDataAndSetInitialUILambda23(this.list, this.activity, materialSpinner, n, n2, o);
                return;
            }
            case 0: {
                // Kind 0 casts the list to ArrayList and the item to String. It therefore needs an
                // ArrayList with string items, or it throws ClassCastException. Every other kind
                // passes both through uncast.
                NewStreamingActivity.callInitPlayerLambda30((ArrayList) this.list, this.activity, materialSpinner, n, n2, (String) o);
                return;
            }
        }
    }
}
