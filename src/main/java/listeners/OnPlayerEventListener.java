/*
 * Adds to ActivityContext one callback that takes an ArrayList of QualityModel links.
 */
package listeners;

import java.util.ArrayList;
import com.tornevo.core.model.QualityModel;

public interface OnPlayerEventListener extends ActivityContext {
    void setMpdDrmLinks(ArrayList<QualityModel> list);
}
