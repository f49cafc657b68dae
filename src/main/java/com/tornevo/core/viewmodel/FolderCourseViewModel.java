package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import listener.FeaturedFolderCoursesListener;
import listener.FolderCourseListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The folder-wise course the user has open, kept in the shared preferences. */
public class FolderCourseViewModel extends CustomViewModel {

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    /** A missing SELECTED_FOLDER_COURSE gives an empty CourseModel. */
    public CourseModel getSelectedCourse() {
        CourseModel courseModel = new Gson().fromJson(getSharedPreferences().getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class);
        return courseModel == null ? new CourseModel() : courseModel;
    }

    public void setSelectedCourse(CourseModel courseModel) {
        getEditor().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).commit();
    }

    /** The folder-level course list kept under FOLDER_LEVEL_COURSES; empty when none is stored. */
    public List<CourseModel> getCachedFolderCourses() {
        List<CourseModel> courses = new Gson().fromJson(getSharedPreferences().getString("FOLDER_LEVEL_COURSES", ""), new TypeToken<ArrayList<CourseModel>>() {
        }.getType());
        return courses == null ? new ArrayList<>() : courses;
    }

    /** The featured folder courses kept under FEATURED_FOLDER_COURSES; empty when none is stored. */
    public List<CourseModel> getFeaturedFolderCourses() {
        List<CourseModel> courses = new Gson().fromJson(getSharedPreferences().getString("FEATURED_FOLDER_COURSES", ""), new TypeToken<ArrayList<CourseModel>>() {
        }.getType());
        return courses == null ? new ArrayList<>() : courses;
    }

    /** Asks for the featured courses, keeps them under FEATURED_FOLDER_COURSES and hands them to the listener. */
    public void getFeaturedFolderCourses(FeaturedFolderCoursesListener listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        getApi().getFeaturedCourses("-1").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getEditor().putString("FEATURED_FOLDER_COURSES", new Gson().toJson(response.body().getData())).apply();
                    listener.setFeaturedFolderCourses(response.body().getData());
                    return;
                }
                handleError(listener, response.code());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /** The buyer's book order details kept under SELECTED_BOOK_USER_MODEL; a missing value gives an empty model. */
    public StoreOrderModel getSelectedBookUserModel() {
        StoreOrderModel storeOrderModel = new Gson().fromJson(getSharedPreferences().getString("SELECTED_BOOK_USER_MODEL", ""), StoreOrderModel.class);
        return storeOrderModel == null ? new StoreOrderModel() : storeOrderModel;
    }

    /** The YouTube token of the signed-in account goes to the fragment that asked for it. */
    public void getYoutubeRecords(String token, app.ui.CourseUpsellFragment fragment) {
        fragment.setSignInToken(token);
    }

    /** Loads one course by id and hands it (or null when the server has none) to the listener. */
    public void getFolderCourseById(FolderCourseListener listener, String courseId) {
        getApi().getCourseById(courseId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                List<CourseModel> data = body == null ? null : body.getData();
                listener.setFolderCourse(data == null || data.isEmpty() ? null : data.get(0));
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                listener.setFolderCourse(null);
            }
        });
    }
}
