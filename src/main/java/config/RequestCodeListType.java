package config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass keeps the list-of-alarm-request-codes type for Gson.
 */
public class RequestCodeListType extends TypeToken<List<String>> {
    public RequestCodeListType() {}
}
