package com.tornevo.core.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TopLooser;
import java.util.List;

/** Gson type of the payload that getTopLoosers reads back from the preferences. */
public final class TopLooserListTypeToken extends TypeToken<List<TopLooser>> {
}
