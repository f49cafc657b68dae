package listeners;

import com.tornevo.core.model.SensexNiftyResponseModel;

public interface SensexDataListener extends ActivityContext {
    void setSensexNiftyData(SensexNiftyResponseModel model);
}
