/*
 * LiveData observer that passes each new value to a Kotlin function and takes its identity from
 * that function.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Used for equality and hashing in place of the observer itself, so two FunctionObserver
     * objects wrapping equal functions are equal and hash alike.
     */
    public final Function1 function;

    public FunctionObserver(ListenerFunction listenerFunction) {
        this.function = listenerFunction;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // Any Observer that is also a FunctionAdapter can compare equal, not only this class.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            result = kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
