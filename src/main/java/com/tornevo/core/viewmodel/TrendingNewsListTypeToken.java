package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TrendingNew;
import java.util.List;

/** Gson type of the payload that getTrendingNews reads back from the preferences. */
public final class TrendingNewsListTypeToken extends TypeToken<List<TrendingNew>> {
}
