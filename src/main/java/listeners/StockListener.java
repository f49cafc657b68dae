package listeners;

import java.util.List;
import com.tornevo.core.model.StockTrackerDataModel;

public interface StockListener extends ActivityContext {
    void setStockCompanies(List<StockTrackerDataModel> list);

    void onClick(StockTrackerDataModel model);
}
