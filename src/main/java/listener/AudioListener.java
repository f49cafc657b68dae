/*
 * Extends ActivityContext with setView, which receives a list of AudioModel.
 */
package listener;

import listeners.ActivityContext;
import java.util.List;
import com.tornevo.core.model.AudioModel;

public interface AudioListener extends ActivityContext {
    void setView(List<AudioModel> list);
}
