package helpers;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.DialogPaymentModel;
import java.util.List;

/** Gson type of the stored cart items. */
public final class CartItemsTypeToken extends TypeToken<List<DialogPaymentModel>> {
}
