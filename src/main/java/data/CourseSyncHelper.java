package data;

import display.DisplayText;

/** The downloads screen's side of a download row: it drives the download queue and course sync. */
public interface CourseSyncHelper {
    void processDownload(DisplayText task);

    void syncCourse(String courseId, boolean paid);

    void pauseDownload(int id);

    void resumeDownload(int id);

    void cancelDownload(int id);

    void process(DisplayText task);
}
