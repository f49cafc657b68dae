/*
 * Gson TypeToken for a HashMap that maps String keys to String values.
 */
package com.tornevo.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, String>>{
    public StringMapTypeToken() {}
}
