package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestPaperModel;

import listeners.DownloadLinksListener;

/** The screen behind a RecordAdapter3: playback selection, HLS links, tests and quizzes. */
public interface DataManager {
    void setSelectedRecordVideo(AllRecordModel allRecordModel);

    /** Returns nothing. Links come back through the given listener. */
    void getHlsLinks(String mediaId, DownloadLinksListener listener);

    boolean isTestPaperPresent(String testId);

    TestPaperModel getTestPaperPresent(String testId);

    boolean isScreenshotEnabled();

    void getVideoQuiz(String quizTitleId);

    void getTestTitle(String testId, boolean isFromMockTest);

    void showTestOptions(AllRecordModel allRecordModel);
}
