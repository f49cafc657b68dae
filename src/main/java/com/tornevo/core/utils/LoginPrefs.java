/*
 * Keeps the signed-in user's data in two SharedPreferences stores. The private "login-check" store
 * holds the login flag, the app category and the encryption switch. The default preferences hold
 * the profile fields, token and user ids. saveSignIn copies a SignInModel into both stores.
 * setUserId compares the new id with the last one to decide whether downloads should be cleared,
 * and clearPreferences wipes both stores except the last user id. getInstance lazily creates a
 * shared instance bound to the application object.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.SignInModel;

import codec.TextCodec;
import config.AppConfig;
import logging.AppLogger;

import java.util.Iterator;

public final class LoginPrefs {
    public static LoginPrefs instance;
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * One editor is created here and reused; its changes are written synchronously by commit().
     */
    public final SharedPreferences.Editor editor;
    
    public LoginPrefs(Context context) {
        super();
        this.context = context;
        this.prefs = context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public static LoginPrefs getInstance() {
        if (instance == null) {
            instance = new LoginPrefs(Appx.instance);
        }
        return instance;
    }

    public final String getAppCategory() {
        String value = prefs.getString("app_category", "-1");
        // Returns "-1" when the key is missing or when the stored value is blank after
        // normalizeValue.
        if (AppUtils.isBlank(AppUtils.normalizeValue(value))) {
            value = "-1";
        }
        return value;
    }

    public final String getCd() {
        String value = PreferenceManager.getDefaultSharedPreferences(context).getString("cd", "");
        // The stored value is decoded with TextCodec on read. setCd stores its argument unchanged,
        // so that argument must already be in encoded form.
        return AppUtils.isNullOrEmpty(value) ? "" : TextCodec.decode(value);
    }

    public final String getEmailId() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("emailid", "");
    }

    public final String getFbToken() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("fbtoken", "");
    }
    public final String getInfo1() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("info_1", "");
    }

    public final boolean isTester() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_tester", false);
    }

    public final String getName() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("name", "");
    }

    public final String getPhone() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("phone", "");
    }

    public final String getPhoto() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("photo", "");
    }

    public final String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("token", "");
    }

    public final String getUserId() {
        // Returns "-2" when no user id has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("userid", "-2");
    }

    public final boolean isLoggedIn() {
        // The flag is stored inverted: an absent key reads as true, so the user counts as logged
        // out until clearLoginFlag writes false.
        return !prefs.getBoolean("islogin1", true);
    }

    public final boolean isLoggedOut() {
        return prefs.getBoolean("islogin1", true);
    }

    public final String getUserName() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("username", "");
    }

    public final String getWatermarkText() {
        // The watermark is the stored phone number.
        return getPhone();
    }

    public final boolean isEncryptionDisabled() {
        return prefs.getBoolean("disable_encryption", false);
    }

    public final String getUserData() {
        return getUserId();
    }

    public final void setCd(String value) {
        DefaultPrefs.putString(context, "cd", value);
    }

    public final void setEmailId(String value) {
        DefaultPrefs.putString(context, "emailid", value);
    }

    public final void setFbToken(String value) {
        DefaultPrefs.putString(context, "fbtoken", value);
    }
    public final void setInfo1(String value) {
        DefaultPrefs.putString(context, "info_1", value);
    }
    public final void saveSignIn(SignInModel model){
        model.toString();
        AppLogger.log();
        // The login flag is cleared first, which marks the user as logged in; the app category is
        // then committed synchronously to the private store.
        clearLoginFlag();
        editor.putString("app_category", model.getAppCategory());
        editor.commit();
        setToken(model.getToken());
        setUserId(model.getId());
        setReportUrl(model.getReportUrl());
        setEmailId(model.getEmail());
        setName(model.getName());
        setPhone(model.getPhone());
        setUsername(model.getUsername());
        setCd(model.getCd());
        // is_tester, photo and district have no setters here, so they are written directly with
        // apply().
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_tester", model.getIsTester()).apply();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("photo", model.getPhoto()).apply();
        setState(model.getState());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("district", model.getDistrict()).apply();
        setInfo1(model.getInfo_1());
    }

    /** Empties this sign-in store (before a new account's values go in). */
    public final void clear() {
        this.prefs.edit().clear().apply();
    }

    public final void clearLoginFlag() {
        editor.putBoolean("islogin1", false);
        editor.commit();
    }

    public final void setName(String value) {
        DefaultPrefs.putString(context, "name", value);
    }

    public final void setPhone(String value) {
        DefaultPrefs.putString(context, "phone", value);
    }

    public final void setReportUrl(String value) {
        DefaultPrefs.putString(context, "report_url", value);
    }

    public final void setUsername(String value) {
        DefaultPrefs.putString(context, "username", value);
    }

    public final void setState(String value) {
        DefaultPrefs.putString(context, "state", value);
    }
    public final void setToken(String value) {
        DefaultPrefs.putString(context, "token", value);
    }

    /**
     * A different user sets CLEAR_DOWNLOADS to true. For the same user, the flag comes from
     * REMOVE_DOWNLOAD_ON_LOGOUT: "1" gives true, and any other non-empty value gives false. If the
     * config or the value is missing, the flag is true. For example, the same id with a config
     * value of "0" gives false.
     */
    public final void setUserId(String value) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        String lastUserId = sharedPrefs.getString("last_userid", "");
        boolean isSameUser = lastUserId.equals(value);
        if (!isSameUser) {
            AppUtils.getPreferences(Appx.instance).edit().putBoolean("CLEAR_DOWNLOADS", true).apply();
        } else {
            boolean clearDownloads = AppConfig.isConfigAvailable() && !AppUtils.isNullOrEmpty(AppConfig.getConfig().getBasic().getREMOVE_DOWNLOAD_ON_LOGOUT()) ?
                    "1".equals(AppConfig.getConfig().getBasic().getREMOVE_DOWNLOAD_ON_LOGOUT()) : true;
            AppUtils.getPreferences(Appx.instance).edit()
                    .putBoolean("CLEAR_DOWNLOADS", clearDownloads)
                    .apply();
        }

        // last_userid survives clearPreferences, so the next sign-in can compare against it.
        sharedPrefs.edit().putString("last_userid", value).apply();
        sharedPrefs.edit().putString("userid", value).apply();
    }

    /**
     * Removes every default-preference key except last_userid, one key at a time through
     * PrefsWriter.remove, and then empties the private store.
     */
    public final void clearPreferences() {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        Iterator iter = sharedPrefs.getAll().keySet().iterator();

        while(iter.hasNext()) {
            String it = (String)iter.next();
            if (!it.equals("last_userid")) {
                com.tornevo.core.utils.PrefsWriter.remove(sharedPrefs, it);
            }
        }

        // Clearing the private store drops "islogin1", so isLoggedIn() reads false again.
        this.prefs.edit().clear().apply();
    }
}
