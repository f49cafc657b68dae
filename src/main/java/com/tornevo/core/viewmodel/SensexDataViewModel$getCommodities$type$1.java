package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CommoditiesModel;
import java.util.List;

/** Gson type of the payload that getCommodities reads back from the preferences. */
public final class SensexDataViewModel$getCommodities$type$1 extends TypeToken<List<CommoditiesModel>> {
}
