package listeners;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface YoutubeChannelDataListener {
    void setData(YoutubeDataApiModel response);
}
