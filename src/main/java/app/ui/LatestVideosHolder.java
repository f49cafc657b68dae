package app.ui;

import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;

/** The latest exam-special videos, shared with the YouTube player screens. */
public final class LatestVideosHolder {
    public static final ArrayList<ExamSpecialModel> latestVideos = new ArrayList<>();

    private LatestVideosHolder() {
    }
}
