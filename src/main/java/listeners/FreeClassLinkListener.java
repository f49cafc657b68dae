/*
 * Adds to ActivityContext one callback that delivers a FreeClassModel paired with a request model.
 */
package listeners;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.VimeoRequestModel;

public interface FreeClassLinkListener extends ActivityContext {
    void setVideoLinks(FreeClassModel model, VimeoRequestModel request);
}
