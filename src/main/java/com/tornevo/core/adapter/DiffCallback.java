package com.tornevo.core.adapter;

import kotlin.jvm.functions.Function0;

/** Makes a list differ's item callback when it is first needed; type 13 is the test series subject list. */
public final class DiffCallback implements Function0<Object> {
    public final int type;

    public DiffCallback(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        return new SubjectDiffCallback();
    }
}
