/*
 * Extends ActivityContext with setVideoLinks, which passes a YouTube class model and a list of
 * VimeoProgressiveModel entries.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.VimeoProgressiveModel;

public interface AllRecordYoutubeLinkListener extends ActivityContext {
    void setVideoLinks(AllRecordYoutubeClassModel model, List<VimeoProgressiveModel> list);
}
