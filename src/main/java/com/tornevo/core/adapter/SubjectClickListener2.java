/*
 * Callback given the test series subject that was clicked.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

public interface SubjectClickListener2 {
    void onClick(TestSeriesSubjectDataModel subject);
}
