package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;

/** Host of a doubt's comment list: deletes a comment or plays its audio. */
public interface DoubtCommentListener {
    void deleteComment(DoubtCommentDataModel comment);

    void setSelectedRecord(AllRecordModel allRecordModel);
}
