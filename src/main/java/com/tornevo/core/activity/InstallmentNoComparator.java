/*
 * Sorts course installments by installment number, lowest first.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

/** Orders installments by installment number, lowest first. */
public final class InstallmentNoComparator implements Comparator<CourseInstallationModel> {
    @Override
    public int compare(CourseInstallationModel first, CourseInstallationModel second) {
        // Integer.compare cannot overflow the way subtraction can, and two equal numbers compare
        // as 0.
        return Integer.compare(first.getInsNo(), second.getInsNo());
    }
}
