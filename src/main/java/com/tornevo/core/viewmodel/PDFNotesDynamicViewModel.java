/*
 * Loads PDF note categories, study material categories and paged note lists for listeners, using
 * the base class API and Retrofit callbacks. PDF note categories follow a cache-then-network path:
 * the list under PDF_DYNAMIC_CATEGORY_LIST is reused while VersionHelper reports no update, and a
 * fetch rewrites it and marks the version updated. Study material categories are always fetched
 * and written to their own key, which only getStudyMaterialUniqueCategoryCache reads. The two
 * paged lists take an offset and report an empty first page as 404. Errors go through handleError
 * with the HTTP code, 500 for a transport failure and 1001 when offline. In the category methods,
 * isSilentModeOn decides which handler runs and whether the failure and offline codes are reported
 * at all.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import helper.VersionHelper;

import listeners.PdfNotesListener;
import listeners.PdfCategoryListener;

import retrofit2.Call;
import retrofit2.Callback;

public class PDFNotesDynamicViewModel extends CustomViewModel{

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    public void getPDFNotesDynamic(PdfCategoryListener listener,boolean isSilentModeOn){
        VersionHelper versionHelper = new VersionHelper(getApplication());

        // Both conditions must hold to skip the network, so an empty cache forces a fetch even
        // when the version is current.
        if(!versionHelper.isUpdateRequired("PDF_NOTES_CATEGORY_API_VERSION") && !AppUtils.isNullOrEmpty(getAllPDFNotesDynamicList())){
            listener.setCategory(getAllPDFNotesDynamicList());
        }
        else if(AppUtils.isNetworkAvailable(getApplication())){
            getApi().fetchPdfNotesDynamic().enqueue(new Callback<PDFNotesDynamicResponseModel>() {
                @Override
                public void onResponse(Call<PDFNotesDynamicResponseModel> call, Response<PDFNotesDynamicResponseModel> response) {
                    AppLogger.log(response.code());
                    if(response.isSuccessful() && response.code() < 300){
                        // A successful response with a null body does nothing: no callback, no
                        // cache write, and the version stays unmarked.
                        if(response.body() != null){
                            versionHelper.markUpdated("PDF_NOTES_CATEGORY_API_VERSION");
                            AppLogger.log(response.body());
                            PDFNotesDynamicResponseModel modelList = response.body();
                            // The listener gets the data before it is cached. An empty list is
                            // still stored, so the next call with a current version sees an empty
                            // cache and fetches again.
                            listener.setCategory(modelList.getData());
                            getEditor().putString("PDF_DYNAMIC_CATEGORY_LIST",new Gson().toJson(modelList.getData()));
                            getEditor().commit();
                            // An empty list shows the no-data layout in both modes, and in silent
                            // mode it also reports 404.
                            if(modelList.getData().size()==0){
                                if(isSilentModeOn){
                                    handleError(listener,404);
                                }
                                listener.setNoDataLayout(true);
                            }
                        }
                    }
                    else{
                        // In silent mode, HTTP errors go to handleError; otherwise they go to
                        // handleErrorAuth.
                        if (isSilentModeOn){
                            handleError(listener,response.code());
                        }
                        else{
                            handleErrorAuth(listener,response.code());
                        }
                    }
                }

                @Override
                public void onFailure(Call<PDFNotesDynamicResponseModel> call, Throwable throwable) {
                    // Outside silent mode a transport failure is swallowed, and the listener hears
                    // nothing.
                    if (isSilentModeOn){
                        handleError(listener,500);
                    }
                }
            });
        }
        else{
            // When offline and not in silent mode, no callback is made either.
            if (isSilentModeOn){
                handleError(listener,1001);
            }
        }
    }

    /**
     * A missing key gives an empty list, never null.
     */
    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList(){

        Type type = new TypeToken<List<PDFNotesDynamicDataModel>>(){}.getType();
        String json = getSharedPreferences().getString("PDF_DYNAMIC_CATEGORY_LIST",null);
        List<PDFNotesDynamicDataModel> list = new Gson().fromJson(json,type);
        return list == null ? new ArrayList<>():list;
    }

    /**
     * Unlike getPDFNotesDynamic, this never checks the cache before fetching. With no network and
     * silent mode off, nothing happens.
     */
    public void getStudyMaterialUniqueCategory(PdfCategoryListener listener,boolean isSilentModeOn){
        AppLogger.log();
        if(AppUtils.isNetworkAvailable(getApplication())){
            getApi().fetchStudyMaterialUniqueCategory().enqueue(new Callback<StudyMaterialUniqueCategoryResponse>() {
                @Override
                public void onResponse(Call<StudyMaterialUniqueCategoryResponse> call, Response<StudyMaterialUniqueCategoryResponse> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300){
                        if (response.body() != null){
                            AppLogger.log(response.body());
                            StudyMaterialUniqueCategoryResponse categories = response.body();
                            listener.setStudyMaterialUniqueCategory(categories.getData());
                            getEditor().putString("STUDY_MATERIAL_UNIQUE_CATEGORY"
                                    ,new Gson().toJson(categories.getData()));
                            getEditor().commit();
                            // An empty result reports 404 only in silent mode, and there is no
                            // no-data layout call here.
                            if(categories.getData().size()==0){
                                if(isSilentModeOn){
                                    handleError(listener,404);
                                }
                            }
                        }
                    }
                    else{
                        if(isSilentModeOn){
                            handleError(listener,response.code());
                        }
                        else{
                            handleErrorAuth(listener,response.code());
                        }
                    }
                }

                @Override
                public void onFailure(Call<StudyMaterialUniqueCategoryResponse> call, Throwable throwable) {
                    if (isSilentModeOn){
                        handleError(listener,500);
                    }
                }
            });
        }
        else{
            if (isSilentModeOn){
                handleError(listener,1001);
            }
        }
    }

    /**
     * Reads what getStudyMaterialUniqueCategory last stored; returns an empty list when nothing
     * has been stored.
     */
    public List<StudyMaterialUniqueCategoryData> getStudyMaterialUniqueCategoryCache(){
        Type type = new TypeToken<List<StudyMaterialUniqueCategoryData>>() {}.getType();
        String json = getSharedPreferences().getString("STUDY_MATERIAL_UNIQUE_CATEGORY",
                null);
        List<StudyMaterialUniqueCategoryData> dataList = new Gson().fromJson(json,type);
        return dataList == null ? new ArrayList<>():dataList;
    }

    public void getPDFNotesDynamicList(PdfNotesListener listener, String subCategory, int currentOffset){
         // In both paged methods, being offline reports 1001 regardless of any mode flag.
         if(isOnline()){
             // loading(true) is paired with loading(false) in both onResponse and onFailure, so
             // the indicator is cleared however the call ends.
             listener.loading(true);
             getApi().fetchPdfNotesDynamicList(currentOffset,subCategory).enqueue(new Callback<PDFNotesDynamicListResponseModel>() {
                 @Override
                 public void onResponse(Call<PDFNotesDynamicListResponseModel> call, Response<PDFNotesDynamicListResponseModel> response) {
                     AppLogger.log(response.code());
                     listener.loading(false);
                     if(response.isSuccessful() && response.code() < 300){
                         if(response.body() != null){
                             AppLogger.log(response.body());
                             // Only an empty first page (offset 0) counts as not found. setNotes
                             // still runs after the 404 with the empty list, and an empty later
                             // page is delivered without an error.
                             if(currentOffset == 0 && response.body().getData().size() == 0){
                                 handleError(listener,404);
                             }
                             listener.setNotes(response.body().getData());
                         }
                     }
                     else{
                         // Here HTTP errors always go to handleError, never to the auth variant.
                         handleError(listener,response.code());
                     }
                 }

                 @Override
                 public void onFailure(Call<PDFNotesDynamicListResponseModel> call, Throwable throwable) {
                     listener.loading(false);
                     handleError(listener,500);
                 }
             });
         }
         else{
             handleError(listener,1001);
         }
    }

    public void getStudyMaterialUniqueCategoryByCategory(PdfNotesListener listener,String uniqueCategory, int currentOffset){
        AppLogger.log();
        // The offset goes into the query map as a string, "type" is fixed at "-1" and "category"
        // is the caller's value. For example, offset 20 gives start=20.
        HashMap<String,String> queryMap = new HashMap<>();
        queryMap.put("start",String.valueOf(currentOffset));
        queryMap.put("type","-1");
        queryMap.put("category",uniqueCategory);

        if(isOnline()){
            listener.loading(true);
            getApi().fetchStudyMaterialUniqueCategoryByCategory(queryMap).enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    AppLogger.log(response.code());
                    listener.loading(false);
                    if (response.isSuccessful() && response.code() < 300){
                        if (response.body() != null){
                            AppLogger.log(response.body());
                            // Same first-page rule as getPDFNotesDynamicList: an empty offset-0
                            // page reports 404, and the empty list is still delivered.
                            if(currentOffset==0 && response.body().getData().size()==0){
                                handleError(listener,404);
                            }
                            listener.setUniqueCategories(response.body().getData());
                        }
                    }
                    else{
                        handleError(listener,response.code());
                    }
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable throwable) {
                    listener.loading(false);
                    handleError(listener,500);
                }
            });
        }
        else{
            handleError(listener,1001);
        }
    }
}
