/*
 * Handles the reply to the course list request. A 2xx reply dismisses the wait dialog, sets or
 * clears the COURSE paid tag and hands the courses to the navigator. It then arms a timer for the
 * earliest future expiry, saves the list twice, marks MY_COURSE_CALLED_ONCE and schedules course
 * alarms on a background thread. Any other status goes to the view model's handleErrorAuth, while
 * a transport failure shows the no-connection layout and a toast. The expiry timer is static, so
 * every instance of this callback shares it.
 */
package com.tornevo.core.viewmodel;

import android.app.AlarmManager;
import android.os.AsyncTask;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.ViewBlinkTimerTask;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import helpers.ListItemBinding;
import topics.NestedListBinding;
import listeners.CourseNavigator;
import logging.AppLogger;
import notifications.NotificationScheduler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MyCoursesCallback implements Callback<CourseResponseModel> {
    final CourseViewModel viewModel;
    /**
     * May be null; the UI calls made on it here are guarded by null checks.
     */
    final CourseNavigator courseListListener;
    /**
     * Static so that a later response replaces the timer armed by an earlier one, leaving at most
     * one pending expiry task.
     */
    private static Timer expiryTimer;

    public MyCoursesCallback(CourseViewModel viewModel, CourseNavigator courseListListener) {
        this.viewModel = viewModel;
        this.courseListListener = courseListListener;
    }

    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
        boolean isSuccessful = response.raw().isSuccessful();
        if (isSuccessful && response.raw().code() < 300) {
            ListItemBinding listItemBinding = new ListItemBinding(this.viewModel.getApplication());
            if (this.courseListListener != null) {
                this.courseListListener.dismissPleaseWaitDialog();
            }

            if (response.body() != null) {
                AppLogger.log(((CourseResponseModel) response.body()).getData().size());
            }

            CourseResponseModel responseBody = (CourseResponseModel) response.body();
            // Any course that is not free marks the "COURSE" tag; otherwise it is cleared
            priceCheck:
            {
                if (!AppUtils.isNullOrEmpty(responseBody.getData())) {
                    Iterator iterator = responseBody.getData().iterator();

                    // The loop advances while prices equal "0", and running out of items means
                    // every course was free. With prices "0","0" the iterator empties and the tag
                    // is removed. With "0","499" the second check fails, the loop exits and the
                    // tag is added below.
                    do {
                        if (!iterator.hasNext()) {
                            listItemBinding.removePaidTag("COURSE");
                            break priceCheck;
                        }
                    } while (((CourseModel) iterator.next()).getPrice().equals("0"));

                    listItemBinding.addPaidTag("COURSE");
                } else {
                    listItemBinding.removePaidTag("COURSE");
                }
            }

            if (this.courseListListener != null) {
                this.courseListListener.setCourses(responseBody.getData());
            }

            NotificationScheduler notificationScheduler = new NotificationScheduler(this.viewModel.getApplication());
            List<CourseModel> courses = responseBody.getData();
            if (!AppUtils.isNullOrEmpty(courses)) {
                ArrayList expiryDates = new ArrayList();
                for (CourseModel course : courses) {
                    // Blank dates and the all-zero date are skipped. Each remaining date is parsed
                    // as 23:59:59 on that day at offset +05:30, giving the instant at the end of
                    // that day.
                    if (!AppUtils.isBlank(course.getExpiryDate()) && !"0000-00-00".equals(course.getExpiryDate())) {
                        long expiryDateInMillis = AppUtils.getMillis(course.getExpiryDate() + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
                        expiryDates.add(expiryDateInMillis);
                    }
                }

                if (!AppUtils.isNullOrEmpty(expiryDates)) {
                    if (expiryDates.size() > 1) {
                        Collections.sort(expiryDates);
                    }

                    // Schedule a task at the earliest upcoming course expiry
                    long timeToSchedule = (Long) expiryDates.get(0);
                    if (System.currentTimeMillis() < timeToSchedule) {
                        if (expiryTimer != null) {
                            // Timer.cancel discards the earlier timer's scheduled task before the
                            // replacement is created.
                            expiryTimer.cancel();
                        }
                        expiryTimer = new Timer();
                        expiryTimer.schedule(new ViewBlinkTimerTask(notificationScheduler, 9), new Date(timeToSchedule));
                        AppLogger.log(timeToSchedule);
                    }
                }
            }

            listItemBinding.saveCourses("FIREBASE_MY_COURSES", responseBody.getData());
            CourseViewModel.getEditor2(this.viewModel).putString("MY_COURSE_LIST", (new Gson()).toJson(responseBody.getData())).apply();
            CourseViewModel.getPreferences(this.viewModel).edit().putBoolean("MY_COURSE_CALLED_ONCE", true).apply();
            // Alarm scheduling runs on AsyncTask's shared executor after the preference writes,
            // off the thread that delivered the response.
            AsyncTask.execute(() -> scheduleCourses(response));
        } else {
            this.viewModel.handleErrorAuth(this.courseListListener, response.raw().code());
        }

    }

    /**
     * Static entry point that forwards to the private scheduleCourses of the given callback.
     */
    static void runScheduleCourses(MyCoursesCallback callback, Response<CourseResponseModel> response) {
        callback.scheduleCourses(response);
    }

    private void scheduleCourses(Response<CourseResponseModel> response) {
        NestedListBinding nestedListBinding = new NestedListBinding(this.viewModel.getApplication());
        // From API 31, alarms are set only when AlarmManager.canScheduleExactAlarms allows it, and
        // otherwise nothing is scheduled. Older releases always schedule.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            AlarmManager alarmManager = (AlarmManager) this.viewModel.getApplication().getSystemService(AlarmManager.class);
            if (alarmManager.canScheduleExactAlarms()) {
                nestedListBinding.scheduleAlarms(((CourseResponseModel) response.body()).getData());
            }
        } else {
            nestedListBinding.scheduleAlarms(((CourseResponseModel) response.body()).getData());
        }
    }

    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
        AppLogger.log(t.toString());
        if (this.courseListListener != null) {
            this.courseListListener.setLayoutForNoConnection();
            this.courseListListener.dismissPleaseWaitDialog();
        }

        // Shows a toast from a fixed string resource id once the UI has switched to its
        // no-connection state.
        ActivityUtils.showCourseToast(this.viewModel, 2132018523, this.viewModel.getApplication(), 0);
    }
}
