/*
 * Gives Gson a TypeToken subclass that carries the AllRecordModel type for deserialization.
 */
package com.tornevo.core.utils;

import com.tornevo.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

class AllRecordModelTypeToken extends TypeToken<AllRecordModel>{
    public AllRecordModelTypeToken() {}
}
