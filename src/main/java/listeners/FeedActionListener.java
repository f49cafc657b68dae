/*
 * Single callback that passes the FeedDataModel that was clicked.
 */
package listeners;

import com.tornevo.core.model.FeedDataModel;

public interface FeedActionListener {
    void onFeedClick(FeedDataModel model);
}
