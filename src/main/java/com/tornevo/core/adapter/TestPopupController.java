package com.tornevo.core.adapter;

/** The popup a test list is shown in; it is closed when a test starts. */
public interface TestPopupController {
    void dismiss();
}
