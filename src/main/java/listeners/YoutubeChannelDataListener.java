/*
 * Declares the callback that receives a YouTube data result, on top of ChatRoomViewHolder.
 */
package listeners;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface YoutubeChannelDataListener extends ChatRoomViewHolder {
    void setData(YoutubeDataApiModel response);
}
