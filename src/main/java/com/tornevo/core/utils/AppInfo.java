package com.tornevo.core.utils;

import com.google.gson.annotations.SerializedName;

/**
 * An app whose backend the user reaches: the study-pass app the user picked, a linked course's
 * app, or this app itself. Requests to it go to its API URL and carry its id.
 */
public final class AppInfo {
    @SerializedName("id")
    private String id;

    @SerializedName("apiUrl")
    private String apiUrl;

    public AppInfo(String id, String apiUrl) {
        this.id = id;
        this.apiUrl = apiUrl;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getApiUrl() {
        return apiUrl == null ? "" : apiUrl;
    }
}
