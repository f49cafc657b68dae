package taskstatus;

import logging.AppLogger;

/** Logs the outcome of a finished Play services task. */
public final class TaskStatus {
    private TaskStatus() {
    }

    public static void onSuccess() {
        AppLogger.log("task succeeded");
    }

    public static void onFailure(String message) {
        AppLogger.log("task failed", message);
    }
}
