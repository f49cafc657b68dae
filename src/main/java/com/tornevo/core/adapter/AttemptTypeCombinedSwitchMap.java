/*
 * Builds a table from AttemptType ordinals to case numbers 1 to 4 (correct, wrong, unattempted,
 * combined), so a switch on the enum can work on plain ints.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AttemptType;

// Maps AttemptType ordinals, including the combined type, to switch case indices.
public abstract class AttemptTypeCombinedSwitchMap {
    public static final int[] $SwitchMap$com$appx$core$model$AttemptType;

    static {
        int[] iArr = new int[AttemptType.values().length];
        // A constant absent at run time throws NoSuchFieldError; catching it leaves that slot at
        // 0, a value no case uses.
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
        try {
            iArr[AttemptType.combined.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$appx$core$model$AttemptType = iArr;
    }
}
