/*
 * Implements a raw Predicate whose test is chosen by an integer code fixed at construction. Code 0
 * checks that a String is non-empty, and every other code checks the attempt type of a
 * NewTestQuestionCombinedModel. The and, negate and or overrides switch on the code, but every
 * branch falls through to the interface defaults, so combining instances works as it does for any
 * Predicate.
 */
package com.tornevo.core.utils;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class AttemptPredicate implements Predicate {
    /**
     * Codes 1 and 4 match correct, 2 and 5 match unattempted, and 3 or any value outside 0 to 5
     * (negatives included) matches wrong.
     */
    public final int predicateType;

    public AttemptPredicate(int predicateType) {
        this.predicateType = predicateType;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.predicateType) {
            case 0:
                break;
            default:
                break;
        }
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.predicateType) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.predicateType) {
            case 0:
                break;
            default:
                break;
        }
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.predicateType) {
            case 0:
                return !((String) obj).isEmpty();
            case 1:
                return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.correct;
            case 2:
                return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.unattempted;
            case 3:
                return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.wrong;
            case 4:
                return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.correct;
            case 5:
                return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.unattempted;
            default:
                return ((NewTestQuestionCombinedModel) obj).getType() == AttemptType.wrong;
        }
    }
}
