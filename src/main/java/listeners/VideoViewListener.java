/*
 * Declares a request for video details by ids, with an adapter, and a view update.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface VideoViewListener {
    void getVideoDetailsById(RecyclerView.Adapter adapter, String courseId, String ytFlag, String id, String folderWiseCourse);
    void updateVideoView(String id, int ytFlag);
}
