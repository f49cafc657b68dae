/* Stand-in for com.devlomi.record_view.RecordPermissionHandler (not served). */
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
