package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CommoditiesModel;
import java.util.List;

/** Gson type of the payload that getCommodities reads back from the preferences. */
public final class CommodityListTypeToken extends TypeToken<List<CommoditiesModel>> {
}
