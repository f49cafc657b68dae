/*
 * Supplies one of two values made by DashboardViewModel's static factories, chosen by the id given
 * at construction.
 */
package com.tornevo.core.viewmodel;

import java.util.function.Supplier;

public final /* synthetic */ class DashboardSupplier implements Supplier {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ DashboardSupplier(int classId) {
        this.$r8$classId = classId;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Id 0 calls lambda$new$0 and any other id calls lambda$new$1. A new call is made on every
        // get.
        switch (this.$r8$classId) {
            case 0:
                return DashboardViewModel.lambda$new$0();
            default:
                return DashboardViewModel.lambda$new$1();
        }
    }
}
