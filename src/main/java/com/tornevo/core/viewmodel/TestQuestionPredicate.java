/*
 * Filters TestQuestionModel items by a question number, using one of four static TestViewModel
 * checks chosen by kind: 0 isQuestionNumber, 1 isNextQuestionNumber, 2 isOriginalQuestionNumber,
 * and any other value isTranslatedQuestionNumber. and, or and negate fall through to the interface
 * defaults for every kind.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.TestQuestionModel;

import java.util.function.Predicate;

public final class TestQuestionPredicate implements Predicate {
    public final int kind;
    public final int number;

    /**
     * Arguments come number first, then kind, the reverse of the field order.
     */
    public TestQuestionPredicate(int number, int kind) {
        this.kind = kind;
        this.number = number;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.or(predicate);
    }

    /**
     * The raw Predicate accepts any Object, but test casts it, so anything other than a
     * TestQuestionModel or null throws ClassCastException.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return TestViewModel.isQuestionNumber(this.number, (TestQuestionModel) obj);
            case 1:
                return TestViewModel.isNextQuestionNumber(this.number, (TestQuestionModel) obj);
            case 2:
                return TestViewModel.isOriginalQuestionNumber(this.number, (TestQuestionModel) obj);
            default:
                return TestViewModel.isTranslatedQuestionNumber(this.number, (TestQuestionModel) obj);
        }
    }
}
