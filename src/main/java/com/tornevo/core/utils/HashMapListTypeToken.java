/*
 * Gson TypeToken for a HashMap that maps String keys to lists of maps from String to String.
 */
package com.tornevo.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HashMapListTypeToken extends TypeToken<HashMap<String, List<Map<String, String>>>>{
    public HashMapListTypeToken() {}
}
