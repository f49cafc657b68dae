/*
 * A second Gson TypeToken subclass for AllRecordModel that works exactly like
 * AllRecordModelTypeToken.
 */
package com.tornevo.core.utils;

import com.tornevo.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

class AllRecordModelTypeTokenAlt extends TypeToken<AllRecordModel>{
    public AllRecordModelTypeTokenAlt() {}
}
