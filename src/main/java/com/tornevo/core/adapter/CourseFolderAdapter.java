package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

/** Course folder list owner as ClickActionListener sees it: the host that opens a folder. */
public final class CourseFolderAdapter {
    public final Listener listener;

    public CourseFolderAdapter(Listener listener) {
        this.listener = listener;
    }

    /** Host of the course folder list. */
    public interface Listener {
        void folderOnClick(CourseModel model);
    }
}
