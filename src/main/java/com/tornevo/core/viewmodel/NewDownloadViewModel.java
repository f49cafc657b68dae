/*
 * Keeps lists of NewDownloadModel records as Gson JSON in shared preferences, one list per
 * caller-supplied key, plus single "latest" records for video and PDF. Every list operation starts
 * with getNewDownloadModelList, which decodes the stored array or yields an empty list, and then
 * scans it. Each writer rebuilds the whole list, stores it back under the same key and commits.
 * Lookups match on id, download link or saved path, and the by-URL lookup also checks that the
 * saved file still exists on disk.
 */
package com.tornevo.core.viewmodel;

import logging.AppLogger;

import android.app.Application;

import com.tornevo.core.model.NewDownloadModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public class NewDownloadViewModel extends CustomViewModel {
    private static final String TAG = "NewDownloadViewModel";
    /**
     * Holds the Gson type token. Each getter that uses it assigns it first, so a value left by an
     * earlier call never matters.
     */
    Type type;

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    /**
     * True only when both ids are non-null and equal, so two null ids do not count as a match.
     */
    private boolean checkWithId(String downloadModelId, String courseId) {
        return downloadModelId != null && courseId != null && downloadModelId.equals(courseId);
    }

    private boolean checkWithURL(String downloadUrlFromModel,String downloadUrlRequested) {
        return downloadUrlFromModel.equals(downloadUrlRequested);
    }

    /**
     * Reads the disk on every call, so the result reflects files deleted after the record was
     * stored.
     */
    private boolean checkIfFileExists(NewDownloadModel model) {
        File file = new File(model.getSavedPath());
        return file.exists();
    }

    /**
     * Appends without checking for duplicates, then rewrites the whole list, old entries plus the
     * new one, as JSON.
     */
    public void addToDownloadList(NewDownloadModel model,String preferencesKey){
        ArrayList<NewDownloadModel> downloadModels = getNewDownloadModelList(preferencesKey);
        downloadModels.add(model);
        getEditor().putString(preferencesKey,new Gson().toJson(downloadModels));
        getEditor().commit();
    }

    /**
     * Drops every entry whose link equals downloadLink, not just the first, and keeps the rest in
     * their order. With no match, the list is rewritten unchanged.
     */
    public void deleteFileFromDownloadList(String downloadLink,String preferenceKey
                                            ){
        ArrayList<NewDownloadModel> downloadedModels = getNewDownloadModelList(preferenceKey);
        ArrayList<NewDownloadModel> newDownloadModels = new ArrayList<>();
        for(NewDownloadModel newDownloadModel:downloadedModels){
            if(downloadLink.equals(newDownloadModel.getDownloadLink())){
                continue;
            }
            newDownloadModels.add(newDownloadModel);
        }
        getEditor().putString(preferenceKey,new Gson().toJson(newDownloadModels));
        getEditor().commit();
    }

    /**
     * Gson returns null when the key is missing, so the null check turns "nothing stored yet" into
     * an empty, mutable list that callers can add to.
     */
    public ArrayList<NewDownloadModel> getNewDownloadModelList(String preferencesKey) {
        type = new TypeToken<ArrayList<NewDownloadModel>>() {
        }.getType();
        String json = getSharedPreferences().getString(preferencesKey, null);
        ArrayList<NewDownloadModel> newDownloadModelArrayList = new Gson().fromJson(json, type);
        if (newDownloadModelArrayList == null) {
            newDownloadModelArrayList = new ArrayList<>();
        }
        return newDownloadModelArrayList;
    }

    /**
     * Stops at the first entry that matches either the URL or the id. For example, an entry with a
     * different link but the same id still counts as present.
     */
    public boolean isDownloadAlreadyPresent(
                                            String id, String downloadUrl, String preferencesKey) {
        ArrayList<NewDownloadModel> downloadModels = getNewDownloadModelList(preferencesKey);
        NewDownloadModel downloadModel = null;
        for (NewDownloadModel model : downloadModels) {
            if (!checkWithURL(downloadUrl, model.getDownloadLink()) && !checkWithId(id, model.getId()))
                continue;
            downloadModel = model;
            break;
        }

        return downloadModel != null;
    }

    /**
     * Exact string match on the link only; ids are ignored.
     */
    public boolean isDownloadAlreadyPresentUsingURL(
            String downloadUrl, String preferencesKey) {
        ArrayList<NewDownloadModel> downloadModels = getNewDownloadModelList(preferencesKey);
        NewDownloadModel downloadModel = null;
        for (NewDownloadModel model : downloadModels) {
            if (!downloadUrl.equals(model.getDownloadLink())) continue;
            downloadModel = model;
            break;
        }
        return downloadModel != null;
    }

    /**
     * Returns the first entry whose saved path equals absPath, or null when none does.
     */
    public NewDownloadModel getDownloadModel(String absPath, String preferencesKey) {
        ArrayList<NewDownloadModel> downloadModels = getNewDownloadModelList(preferencesKey);
        NewDownloadModel downloadModel = null;
        for (NewDownloadModel model : downloadModels) {
            if (!absPath.equals(model.getSavedPath())) continue;
            downloadModel = model;
            break;
        }

        return downloadModel;
    }

    /**
     * Skips entries whose file is gone. A stored record with the right URL but a deleted file
     * therefore yields null.
     */
    public NewDownloadModel getNewDownloadModelByUrl(String url, String preferencesKey) {
        ArrayList<NewDownloadModel> downloadModels = getNewDownloadModelList(preferencesKey);
        NewDownloadModel downloadModel = null;
        for (NewDownloadModel newDownloadModel : downloadModels) {
            if (!checkIfFileExists(newDownloadModel)) continue;
            if (url.equals(newDownloadModel.getDownloadLink())) {
                downloadModel = newDownloadModel;
                break;
            }
        }
        return downloadModel;
    }

    /**
     * Sets the encryption value on every entry saved at absPath. The entries are freshly decoded
     * from JSON, so the change only lasts because the full list is written back.
     */
    public void setEncryptionValue(String absPath,String preferencesKey
                              ,String encryption){
        ArrayList<NewDownloadModel> downloadModels = getNewDownloadModelList(preferencesKey);
        ArrayList<NewDownloadModel> modelArrayList = new ArrayList<>();
        for(NewDownloadModel downloadModel:downloadModels){
            if(absPath.equals(downloadModel.getSavedPath())){
                AppLogger.log();
                downloadModel.setEncryption(encryption);
                downloadModel.toString();
                AppLogger.log();
            }
            modelArrayList.add(downloadModel);
        }
        getEditor().putString(preferencesKey,new Gson().toJson(modelArrayList));
        getEditor().commit();
    }

    /**
     * Same rewrite pattern as setEncryptionValue, but it matches on the download link and always
     * sets the value "1".
     */
    public void setEncryptFile(String downLoadLink
            , String preferencesKey) {
        ArrayList<NewDownloadModel> downloadModels = getNewDownloadModelList(preferencesKey);
        ArrayList<NewDownloadModel> modelArrayList = new ArrayList<>();
        for (NewDownloadModel downloadModel : downloadModels) {
            if (downLoadLink.equals(downloadModel.getDownloadLink())) {
                downloadModel.setEncryption("1");
                downloadModel.toString();
                AppLogger.log();
            }
            modelArrayList.add(downloadModel);
        }
        getEditor().putString(preferencesKey, new Gson().toJson(modelArrayList));
        getEditor().commit();
    }

    /**
     * Returns null when no latest video record has been saved.
     */
    public NewDownloadModel getLatestVideoDownloadModel() {
        type = new TypeToken<NewDownloadModel>() {
        }.getType();
        String json = getSharedPreferences().getString(
                "LATEST_VIDEO_DOWNLOAD_MODEL",
                null
        );
         NewDownloadModel newDownloadModel = new Gson().fromJson(json,type);
        return newDownloadModel;
    }

    /**
     * Overwrites the single stored record; no history is kept.
     */
    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        getEditor().putString("LATEST_VIDEO_DOWNLOAD_MODEL", new Gson().toJson(model));
        getEditor().commit();
    }

    /**
     * PDF counterpart of getLatestVideoDownloadModel, with its own key; null when nothing has been
     * saved.
     */
    public NewDownloadModel getLatestPdfDownloadModel() {
        type = new TypeToken<NewDownloadModel>() {
        }.getType();
        String json = getSharedPreferences().getString(
                "LATEST_PDF_DOWNLOAD_MODEL",
                null
        );


        NewDownloadModel newDownloadModel = new Gson().fromJson(json,type);
        return newDownloadModel;
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        getEditor().putString("LATEST_PDF_DOWNLOAD_MODEL", new Gson().toJson(model));
        getEditor().commit();
    }
}
