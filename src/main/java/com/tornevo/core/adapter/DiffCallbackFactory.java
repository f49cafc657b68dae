package com.tornevo.core.adapter;

import kotlin.jvm.functions.Function0;

/** Function0 that builds the diff callback chosen by index; each call returns a new instance. */
public final class DiffCallbackFactory implements Function0 {
    public final int index;

    public DiffCallbackFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return new TestimonialDiffCallback();
    }
}
