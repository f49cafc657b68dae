/*
 * Callbacks a record list hands to its host: opening a folder, choosing a video, showing PDF or
 * test options, reporting whether screenshots are allowed or a test paper exists, and requesting
 * HLS links, subjective tests, test titles and video quizzes.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestPaperModel;

import listeners.HlsLinkListener;

public interface RecordActionListener4 {
    void folderOnClick(AllRecordModel allRecordModel);

    TestPaperModel getTestPaperPresent(String testId);

    boolean isScreenshotEnabled();

    boolean isTestPaperPresent(String testId);

    void setSelectedRecordVideo(AllRecordModel allRecordModel);

    void showPdfOptions(AllRecordModel allRecordModel);

    void showTestOptions(AllRecordModel allRecordModel);

    /**
     * The result comes back through the given HlsLinkListener, not a return value.
     */
    void getHlsLinks(String url, HlsLinkListener listener);

    void getTestSubjective(String testId);

    void getTestTitle(String testSections, boolean isFromMockTest);

    void getVideoQuiz(String videoId);
}
