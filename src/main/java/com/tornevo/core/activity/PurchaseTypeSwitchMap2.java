/*
 * Builds a table that maps PurchaseType ordinals to the labels 1 to 5 used by switch statements.
 * Each entry sits in its own try block, so a constant missing at run time leaves its slot at 0
 * while the others still fill. Ordinals not listed here also stay at 0.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.PurchaseType;

public abstract class PurchaseTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$appx$core$model$PurchaseType;

    static {
        int[] array = new int[PurchaseType.values().length];
        try {
            array[PurchaseType.Course.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            array[PurchaseType.Counselling.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            array[PurchaseType.DynamicNotes.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            array[PurchaseType.TestSeries.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            array[PurchaseType.StudyMaterial.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appx$core$model$PurchaseType = array;
    }
}
