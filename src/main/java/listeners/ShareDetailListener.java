/*
 * Adds a ShareDetailModel callback and an empty-data call that carries a String.
 */
package listeners;

import com.tornevo.core.model.ShareDetailModel;

public interface ShareDetailListener extends ActivityContext {
    void emptyDataSet(String arg0);
    void setShareData(ShareDetailModel model);
}
