/*
 * Supplies note categories and note lists to screens through asynchronous Retrofit calls.
 * Categories are cached as JSON under NOTES_UNIQUE_CATEGORY and reused until VersionHelper reports
 * that the category version needs an update or the cache is empty. A successful fetch refreshes
 * the cache, marks the version updated and hands the list to the callback. Note lists are never
 * cached: each call fetches them and installs a new adapter on the holder passed in as the
 * listener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.MultiTypeStudyAdapter;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ui.FreeClassPdfHolder;

import listeners.ActivityCallback;
import listeners.NoteListListener;

import network.ApiService;

import network.ApiClient;

import logging.AppLogger;

import retrofit2.Callback;

import retrofit2.Call;

import retrofit2.Response;

import helper.VersionHelper;

public class NoteViewModel extends CustomViewModel {
    private static final String TAG = "NoteViewModel";
    /**
     * Created once per view model and shared by both fetch methods.
     */
    private ApiService api = ApiClient.getInstance().createService();
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private LoginPrefs loginManager;

    public NoteViewModel(Application application) {
        super(application);
        // The category cache is read and written through this preferences instance.
        this.sharedpreferences = AppUtils.getPreferences(getApplication());
        this.editor = sharedpreferences.edit();
        loginManager = new LoginPrefs(getApplication());
    }

    /**
     * An empty cache and a missing cache both come back as a new empty list, so callers never see
     * null.
     */
    public ArrayList<NoteCategoryModel> getCacheNoteUniqueCategory () {
        Type type = new TypeToken<ArrayList<NoteCategoryModel>>() {
        }.getType();
        String json = sharedpreferences.getString("NOTES_UNIQUE_CATEGORY",null);

        ArrayList<NoteCategoryModel> categoryList = new Gson().fromJson(json,type);
        if(categoryList == null || categoryList.isEmpty()){
            return new ArrayList<>();
        }
        return categoryList;
    }

    public void getNoteUniqueCategory(final ActivityCallback noteListener) {

        VersionHelper versionHelper = new VersionHelper(getApplication());
        // The cache is read twice, once for the emptiness check and once to deliver it. A current
        // version with an empty cache falls through to the network.
        if (!versionHelper.isUpdateRequired("NOTES_CATEGORY_API_VERSION") && !AppUtils.isNullOrEmpty(getCacheNoteUniqueCategory())) {
            noteListener.setCategory(getCacheNoteUniqueCategory());
        } else {
            // The wait dialog is dismissed in both onResponse and onFailure, so it closes however
            // the call ends.
            noteListener.showPleaseWaitDialog();
            api.fetchNoteUniqueCategories().enqueue(new Callback<NoteCategoryResponseModel>() {
                @Override
                public void onResponse(Call<NoteCategoryResponseModel> call, Response<NoteCategoryResponseModel> response) {
                    AppLogger.log(response.code());
                    noteListener.dismissPleaseWaitDialog();
                    if (response.isSuccessful() && response.body() != null) {
                        // Only a successful response with a body marks the version and rewrites
                        // the cache. On error the old cache stays and the version is left
                        // unmarked, so the next call fetches again.
                        versionHelper.markUpdated("NOTES_CATEGORY_API_VERSION");
                        NoteCategoryResponseModel categories = response.body();
                        AppLogger.log(categories.getCategoryList());
                        // apply() persists in the background and does not block this callback.
                        sharedpreferences.edit()
                                .putString("NOTES_UNIQUE_CATEGORY",new Gson().toJson(categories.getCategoryList())).apply();
                        noteListener.setCategory(categories.getCategoryList());
                    } else {
                        // A non-2xx code or an empty body goes to handleErrorAuth with the HTTP
                        // code, and the listener gets no category list.
                        handleErrorAuth(noteListener,response.code());
                    }
                }

                @Override
                public void onFailure(Call<NoteCategoryResponseModel> call, Throwable throwable) {
                    // A transport failure only logs and closes the dialog; the listener receives
                    // neither data nor an error code.
                    AppLogger.log(throwable.toString());
                    noteListener.dismissPleaseWaitDialog();
                }
            });
        }
    }

    public void getNotes(NoteListListener noteListListener, String category) {

        // The first query argument is fixed at -1; only the category varies.
        api.fetchNotes(-1,category).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    MaterialResponse materialResponse = response.body();
                    List<StudyModel> data = materialResponse.getData();
                    // The listener must really be a FreeClassPdfHolder, otherwise this cast throws
                    // ClassCastException. The results are wired straight into that holder's
                    // recyclerView.
                    FreeClassPdfHolder holder = (FreeClassPdfHolder) noteListListener;
                    AppLogger.log(data.toString());
                    FragmentActivity activity = holder.requireActivity();
                    MultiTypeStudyAdapter adapter = new MultiTypeStudyAdapter(activity, data, holder.studyAdapterFlag, holder);
                    holder.recyclerView.setHasFixedSize(true);
                    holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.requireActivity()));
                    // Each successful response installs a new adapter, replacing earlier results
                    // rather than appending to them.
                    holder.recyclerView.setAdapter(adapter);
                } else {
                    handleErrorAuth(noteListListener,response.code());
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable throwable) {
                // A failure is only logged, and the list on screen stays as it was.
                AppLogger.log(throwable.toString());
            }
        });
    }
}
