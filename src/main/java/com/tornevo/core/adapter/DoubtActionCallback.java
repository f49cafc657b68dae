/*
 * Actions a doubt-list host provides; DoubtItemClickListener casts the adapter's context to this
 * type and calls one method per click.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

public
interface DoubtActionCallback {
    void deleteDoubt(String doubtId);

    void setSelectedRecord(AllRecordModel allRecordModel);

    void viewComments(DoubtListDataModel doubtListDataModel);
}
