package com.tornevo.core.activity;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QualityModel;

import java.util.List;

/** Gson type of a saved list of QualityModel. */
public final class QualityModelListType extends TypeToken<List<QualityModel>> {
}
