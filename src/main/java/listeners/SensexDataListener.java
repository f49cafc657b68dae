/*
 * Declares eight market-data callbacks, each a default with an empty body, so any that are not
 * overridden silently discard their argument.
 */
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

/** The market server's answers; a screen takes the ones it shows. */
public interface SensexDataListener extends ActivityContext {
    /**
     * This is the one callback that takes a single model rather than a list.
     */
    default void setSensexNiftyData(SensexNiftyResponseModel model) {
    }
    default void setCommoditiesData(List<CommoditiesModel> list) {
    }
    default void setCurrencies(List<CurrencyModel> list) {
    }
    default void setFeaturedStocksData(List<FeaturedStocksModel> list) {
    }
    /**
     * Search results use AllShareModel, an element type that no other callback here shares.
     */
    default void setSearchData(List<AllShareModel> list) {
    }
    default void setTopGainersData(List<TopGainerX> list) {
    }
    default void setTopLoosersData(List<TopLooser> list) {
    }
    default void setTrendingNewsData(List<TrendingNew> list) {
    }
}
