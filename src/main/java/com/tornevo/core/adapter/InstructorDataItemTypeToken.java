package com.tornevo.core.adapter;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.InstructorDataItem;

/** Gson type of a stored InstructorDataItem. */
public final class InstructorDataItemTypeToken extends TypeToken<InstructorDataItem> {
}
