/*
 * Gson TypeToken for a HashMap that maps String keys to Integer values.
 */
package com.tornevo.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IntegerMapTypeToken extends TypeToken<HashMap<String, Integer>>{
    public IntegerMapTypeToken() {}
}
