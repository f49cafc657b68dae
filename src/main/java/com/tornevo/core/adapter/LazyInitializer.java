package com.tornevo.core.adapter;

import kotlin.jvm.functions.Function0;

/** Makes the diff callback that an adapter's lazy value asks for by index (4: matched questions). */
public final class LazyInitializer implements Function0 {
    public final int index;

    public LazyInitializer(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index == 4) {
            return new MatchedQuestionDiffCallback();
        }
        throw new IllegalArgumentException("No lazy value for index " + index);
    }
}
