/*
 * Adds to ActivityContext one setData callback that takes a single response model.
 */
package listeners;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface ChatRoomViewHolder extends ActivityContext {
    void setData(YoutubeDataApiModel response);
}
