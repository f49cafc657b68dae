/*
 * Holds the generic type HashMap<String, String> so Gson can parse JSON into string maps.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
