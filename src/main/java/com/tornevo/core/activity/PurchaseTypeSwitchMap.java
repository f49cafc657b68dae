/*
 * Lookup table sized to the PurchaseType constants. Course's ordinal maps to 1 and TestSeries's to
 * 2, and every other slot stays 0, which a switch reads as no match.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.PurchaseType;

// Ordinal lookup table used by switches over PurchaseType.
public abstract class PurchaseTypeSwitchMap {
    public static final int[] $SwitchMap$com$appx$core$model$PurchaseType = new int[PurchaseType.values().length];

    static {
        // Catching NoSuchFieldError means a constant the enum lacks at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            $SwitchMap$com$appx$core$model$PurchaseType[PurchaseType.Course.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$appx$core$model$PurchaseType[PurchaseType.TestSeries.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
