package com.tornevo.core.activity;

import androidx.lifecycle.Observer;

import g5.l_2;

/**
 * Adapts a function into a LiveData observer, and each changed value is passed straight to it.
 */
public final class FunctionObserver implements Observer, h5.f_2 {

    public final l_2 function;

    public FunctionObserver(ListenerFunction listenerFunction) {
        this.function = listenerFunction;
    }

    @Override
    public final T4.a_2 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two wrappers are equal when their delegates compare equal, so a new wrapper around the same
     * function matches an existing one.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof Observer) && (obj instanceof h5.f_2)) {
            result = h5.i.a(getFunctionDelegate(), ((h5.f_2) obj).getFunctionDelegate());
        }
        return result;
    }

    /**
     * Hashes the delegate so that hashCode stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
