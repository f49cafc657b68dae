package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

/** Receives the subject tapped in the subject list. */
public interface SubjectClickHandler {
    void onClick(TestSeriesSubjectDataModel subject);
}
