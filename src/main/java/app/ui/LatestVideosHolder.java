package app.ui;

import com.tornevo.core.adapter.CommunityAdapter;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;

/** The latest exam-special videos, shared with the YouTube player screens. */
public final class LatestVideosHolder {
    public static final ArrayList<ExamSpecialModel> latestVideos = new ArrayList<>();
    public static final ArrayList<ExamSpecialModel> pageItems = new ArrayList<>();
    public final ArrayList<Object> items = new ArrayList<>();
    public final CommunityAdapter adapter = new CommunityAdapter(items);
    public int pageOffset;
    public int totalCount;

    private LatestVideosHolder() {
    }

    /** Replaces the loading row with the latest videos from offset on, a page of ten at most. */
    public void loadPage(int offset) {
        if (!items.isEmpty() && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
        }
        pageItems.clear();
        for (int i = offset; i < latestVideos.size() && pageItems.size() < 10; i++) {
            pageItems.add(latestVideos.get(i));
        }
        items.addAll(pageItems);
        totalCount = latestVideos.size();
        adapter.loading = false;
        adapter.notifyDataSetChanged();
    }
}
