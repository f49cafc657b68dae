/*
 * Builds a lookup table once, when the class loads, from each AttemptType constant's ordinal to a
 * fixed case number: correct maps to 1, wrong to 2 and unattempted to 3.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AttemptType;

public abstract class AttemptTypeMapping {
    // Maps AttemptType ordinals to the case numbers used by switch statements.
    public static final int[] $SwitchMap$com$appx$core$model$AttemptType;

    static {
        int[] is = new int[AttemptType.values().length];
        // If a constant no longer exists at run time, NoSuchFieldError is swallowed and that slot
        // stays 0, so a switch on it falls to its default instead of failing class initialisation.
        try {
            is[AttemptType.correct.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttemptType.wrong.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AttemptType.unattempted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appx$core$model$AttemptType = is;
    }
}
