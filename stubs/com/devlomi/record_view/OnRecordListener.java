/* Stand-in for com.devlomi.record_view.OnRecordListener (not served): the members the app's listeners implement. */
package com.devlomi.record_view;

import java.util.List;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void h(List list);

    void j();

    void k();
}
