/*
 * Builds the same kind of ordinal-to-case table as the combined version, but maps only correct,
 * wrong and unattempted, to 1, 2 and 3.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AttemptType;

// Maps AttemptType ordinals to switch case indices.
public abstract class AttemptTypeSwitchMap {
    public static final int[] $SwitchMap$com$appx$core$model$AttemptType;

    static {
        // The array is sized by the whole enum, so any other constant, combined included, keeps
        // the default 0.
        int[] iArr = new int[AttemptType.values().length];
        try {
            iArr[AttemptType.correct.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AttemptType.wrong.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AttemptType.unattempted.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$appx$core$model$AttemptType = iArr;
    }
}
