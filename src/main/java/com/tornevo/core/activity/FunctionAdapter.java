/*
 * Wraps a Kotlin Function1 selector as a java.util.function.Function so AddDoubtActivity can apply
 * it where a Java function is expected. Mode 0 applies it as the exam selector and any other mode
 * as the teacher selector.
 */
package com.tornevo.core.activity;

import kotlin.jvm.functions.Function1;

import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final int mode;
    public final Function1 selector;

    public FunctionAdapter(int n, Function1 selector) {
        this.mode = n;
        this.selector = selector;
    }

    @Override
    public final Function andThen(Function function) {
        // Both branches call the same interface default, so composition behaves the same for every
        // mode.
        switch (this.mode) {
            default: {
                return Function.super.andThen(function);
            }
            case 1: 
        }
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        // The selector must actually be a SelectorFunction; any other Function1 fails here with a
        // ClassCastException.
        switch (this.mode) {
            default: {
                return AddDoubtActivity.applyTeacherSelector((SelectorFunction)this.selector, object);
            }
            case 0: 
        }
        return AddDoubtActivity.applyExamSelector((SelectorFunction)this.selector, object);
    }

    @Override
    public final Function compose(Function function) {
        switch (this.mode) {
            default: {
                return Function.super.compose(function);
            }
            case 1: 
        }
        return Function.super.compose(function);
    }
}
