package listeners;

import java.util.List;
import com.tornevo.core.model.StockTrackerDataModel;

public interface StockListener extends ActivityContext {
    void setStockCompanies(List<StockTrackerDataModel> list);

    void onClick(StockTrackerDataModel model);

    /** Adds (add) or removes a stock from the bookmarks; showChecks says which list mode the tap came from. */
    void bookMark(boolean add, StockTrackerDataModel model, boolean showChecks);
}
