package listeners;

import com.tornevo.core.model.SensexNiftyResponseModel;
import java.util.List;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

public interface SensexDataListener extends ActivityContext {
    void setSensexNiftyData(SensexNiftyResponseModel model);
    void setCommoditiesData(List<CommoditiesModel> list);
    void setCurrencies(List<CurrencyModel> list);
    void setFeaturedStocksData(List<FeaturedStocksModel> list);
    void setSearchData(List<AllShareModel> list);
    void setTopGainersData(List<TopGainerX> list);
    void setTopLoosersData(List<TopLooser> list);
    void setTrendingNewsData(List<TrendingNew> list);
}
