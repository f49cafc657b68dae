package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CurrencyModel;
import java.util.List;

/** Gson type of the payload that getCurrencies reads back from the preferences. */
public final class CurrencyListTypeToken extends TypeToken<List<CurrencyModel>> {
}
