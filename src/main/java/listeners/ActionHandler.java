/*
 * Extends ActivityContext with kill, a loading flag, a pin code status (a boolean and a string),
 * and a product list.
 */
package listeners;

import com.tornevo.core.model.ProductDataItem;
import java.util.List;

public interface ActionHandler extends ActivityContext {
    void kill();
    void loadingData(boolean arg0);
    void pinCodeStatus(boolean arg0, String arg1);
    void setProducts(List<ProductDataItem> list);
}
