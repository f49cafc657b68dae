package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TopGainerX;
import java.util.List;

/** Gson type of the payload that getTopGainers reads back from the preferences. */
public final class TopGainerListTypeToken extends TypeToken<List<TopGainerX>> {
}
