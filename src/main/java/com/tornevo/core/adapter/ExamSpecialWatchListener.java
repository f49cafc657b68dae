/*
 * Single callback that hands the ExamSpecialModel behind a watch click to its handler.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.ExamSpecialModel;

public interface ExamSpecialWatchListener {
    void onWatchClick(ExamSpecialModel examSpecialModel);
}
