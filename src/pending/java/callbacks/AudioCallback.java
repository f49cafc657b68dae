package callbacks;

import com.devlomi.record_view.RecordPermissionHandler;

public interface AudioCallback {
    // com.devlomi.record_view.RecordPermissionHandler boolean isPermissionGranted();
    // callbacks.AudioCallback void onValueReceived(Object obj);
}
