/*
 * Keeps the app language in the preferences returned by AppUtils.getPreferences, reading and
 * writing the LANGUAGE key.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.tornevo.core.utils.AppUtils;

public class CrashViewModel extends CustomViewModel {
    private SharedPreferences sharedpreferences;

    public CrashViewModel(@NonNull Application application) {
        super(application);
        // The preferences handle is fetched once here and reused by both accessors.
        this.sharedpreferences = AppUtils.getPreferences(getApplication());
    }

    /**
     * Returns "en" when no language has been stored yet.
     */
    public String getLanguage() {
        return sharedpreferences.getString("LANGUAGE", "en");
    }

    /** Stores the language that the screens read on their next start. */
    public void setLanguage(String language) {
        sharedpreferences.edit().putString("LANGUAGE", language).apply();
    }

}
