package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.SensexNiftyResponseModel;

/** Gson type of the payload that getCachedSenNifty reads back from the preferences. */
public final class SensexNiftyTypeToken extends TypeToken<SensexNiftyResponseModel> {
}
