/*
 * Acts as a Retrofit callback for FitAppSliderCourseActivity, with its behaviour chosen by type:
 * type 0 fills the screen with a course's details, and any other type only logs. On a good type 0
 * response, the first course in the body is stored in courseModel. That course then drives the
 * demo video or thumbnail, the name, the buy-button text, a one-entry instructor list, the price
 * and crossed-out MRP, and up to five feature lines. Every view touched here is a field of the
 * activity, so those fields must already be bound when the response arrives. Retrofit on Android
 * delivers these callbacks on the main thread, which these view updates rely on.
 */
package com.tornevo.core.activity;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.InstructorListAdapter;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import android.view.View;

public final class SliderCourseCallback implements retrofit2.Callback {
    public final int type;
    public final FitAppSliderCourseActivity activity;

    public SliderCourseCallback(FitAppSliderCourseActivity fitAppSliderCourseActivity, int i) {
        this.type = i;
        this.activity = fitAppSliderCourseActivity;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        // Type 0 answers any failure with one fixed string resource; other types show the
        // throwable's own message, and for longer.
        switch (this.type) {
            case 0:
                th.getMessage();
                logging.AppLogger.log();
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                Toast.makeText(fitAppSliderCourseActivity, fitAppSliderCourseActivity.getResources().getString(2132018523), Toast.LENGTH_SHORT).show();
                return;
            default:
                th.getMessage();
                logging.AppLogger.log();
                Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.type) {
            case 0:
                okhttp3.Response httpStatus = response.raw();
                // A response is treated as failed if OkHttp marks it unsuccessful or its code is
                // 300 or more. Only 401 gets handling, a toast followed by logout(); any other
                // failing code returns with nothing shown.
                if (!httpStatus.isSuccessful() || httpStatus.code() >= 300) {
                    int i = httpStatus.code();
                    if (401 == i) {
                        FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                        Toast.makeText(fitAppSliderCourseActivity.fitAppSliderCourseActivity, fitAppSliderCourseActivity.fitAppSliderCourseActivity.getResources().getString(2132018526), Toast.LENGTH_SHORT).show();
                        fitAppSliderCourseActivity.logout();
                        return;
                    }
                    return;
                }
                // The body is cast to SliderCourseResponse. A null or empty data list leaves the
                // screen untouched, and only index 0 is used, so a list of three courses shows
                // just the first.
                Object obj = response.body();
                if (((SliderCourseResponse) obj).getData() != null && !((SliderCourseResponse) obj).getData().isEmpty()) {
                    FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                    // The course is kept on the activity, and every step below reads it back from
                    // courseModel.
                    fitAppSliderCourseActivity2.courseModel = ((SliderCourseResponse) obj).getData().get(0);
                    // With a blank demo video, the player is hidden and the thumbnail is loaded
                    // with Glide into courseLogo; otherwise the player is shown and started with
                    // the video URL, and the logo is hidden. Both branches set both views, so only
                    // one of them is visible afterwards.
                    if (AppUtils.isBlank(fitAppSliderCourseActivity2.courseModel.getCourseDemoVideo())) {
                        fitAppSliderCourseActivity2.simpleExoPlayerView.setVisibility(View.GONE);
                        fitAppSliderCourseActivity2.courseLogo.setVisibility(View.VISIBLE);
                        com.bumptech.glide.Glide.with(fitAppSliderCourseActivity2).load(fitAppSliderCourseActivity2.courseModel.getCourseThumbnail()).into(fitAppSliderCourseActivity2.courseLogo);
                    } else {
                        fitAppSliderCourseActivity2.simpleExoPlayerView.setVisibility(View.VISIBLE);
                        fitAppSliderCourseActivity2.courseLogo.setVisibility(View.GONE);
                        fitAppSliderCourseActivity2.initializePlayer(fitAppSliderCourseActivity2.courseModel.getCourseDemoVideo());
                    }
                    fitAppSliderCourseActivity2.name.setText(fitAppSliderCourseActivity2.courseModel.getCourseName());
                    // Duration is hidden on every successful load, whatever the course holds.
                    fitAppSliderCourseActivity2.duration.setVisibility(View.GONE);
                    // An isPaid of exactly "1" selects one buy-button string, and any other value,
                    // null included, selects the other. When viewCourseIfNotPurchased is set,
                    // viewCourse is shown and then hidden again for the "1" case; when it is not
                    // set, viewCourse keeps its earlier visibility.
                    if (fitAppSliderCourseActivity2.viewCourseIfNotPurchased) {
                        fitAppSliderCourseActivity2.viewCourse.setVisibility(View.VISIBLE);
                        if (fitAppSliderCourseActivity2.courseModel.getIsPaid() == null || !"1".equals(fitAppSliderCourseActivity2.courseModel.getIsPaid())) {
                            fitAppSliderCourseActivity2.buyNowTv.setText(fitAppSliderCourseActivity2.getResources().getString(2132017324));
                        } else {
                            fitAppSliderCourseActivity2.viewCourse.setVisibility(View.GONE);
                            fitAppSliderCourseActivity2.buyNowTv.setText(fitAppSliderCourseActivity2.getResources().getString(2132018752));
                        }
                    } else if (fitAppSliderCourseActivity2.courseModel.getIsPaid() == null || !"1".equals(fitAppSliderCourseActivity2.courseModel.getIsPaid())) {
                        fitAppSliderCourseActivity2.buyNowTv.setText(fitAppSliderCourseActivity2.getResources().getString(2132017324));
                    } else {
                        fitAppSliderCourseActivity2.buyNowTv.setText(fitAppSliderCourseActivity2.getResources().getString(2132018752));
                    }
                    // The instructor list always holds exactly one entry, built from the course's
                    // teacher name, id and image. A new adapter and layout manager are created on
                    // each response, replacing any set earlier.
                    ArrayList arrayList = new ArrayList();
                    String teacherName = fitAppSliderCourseActivity2.courseModel.getTeacherName();
                    String teacherId = fitAppSliderCourseActivity2.courseModel.getTeacherId();
                    String teacherImage = fitAppSliderCourseActivity2.courseModel.getTeacherImage();
                    arrayList.add(new InstructorDataItem(teacherName, teacherId, teacherImage));
                    fitAppSliderCourseActivity2.instructorAdapter = new InstructorListAdapter(fitAppSliderCourseActivity2.fitAppSliderCourseActivity, true);
                    fitAppSliderCourseActivity2.instructorAdapter.addInstructors(arrayList);
                    fitAppSliderCourseActivity2.instructors_recycler.setHasFixedSize(true);
                    fitAppSliderCourseActivity2.instructors_recycler.setLayoutManager(new LinearLayoutManager(fitAppSliderCourseActivity2.fitAppSliderCourseActivity));
                    fitAppSliderCourseActivity2.instructors_recycler.setAdapter(fitAppSliderCourseActivity2.instructorAdapter);
                    fitAppSliderCourseActivity2.instructors_recycler.setVisibility(View.VISIBLE);
                    fitAppSliderCourseActivity2.instructor.setVisibility(View.VISIBLE);
                    // The price text is set even when the MRP row below is hidden.
                    fitAppSliderCourseActivity2.price.setText(fitAppSliderCourseActivity2.courseModel.getPrice());
                    // The MRP row (mrp, rupeeMrp, discountRange) is hidden when either string is
                    // empty, the MRP is not above the price, or either value is not positive.
                    // Because of the short-circuit order, parseInt runs only once both strings are
                    // non-empty, and from then on they must hold integer text or
                    // NumberFormatException propagates. For example, mrp "999" and price "499"
                    // pass every test and show the row, while "499" and "499" hide it.
                    if (fitAppSliderCourseActivity2.courseModel.getMrp().isEmpty() || fitAppSliderCourseActivity2.courseModel.getPrice().isEmpty() || Integer.parseInt(fitAppSliderCourseActivity2.courseModel.getMrp()) <= Integer.parseInt(fitAppSliderCourseActivity2.courseModel.getPrice()) || Integer.parseInt(fitAppSliderCourseActivity2.courseModel.getMrp()) <= 0 || Integer.parseInt(fitAppSliderCourseActivity2.courseModel.getPrice()) <= 0) {
                        fitAppSliderCourseActivity2.mrp.setVisibility(View.GONE);
                        fitAppSliderCourseActivity2.rupeeMrp.setVisibility(View.GONE);
                        fitAppSliderCourseActivity2.discountRange.setVisibility(View.GONE);
                    } else {
                        fitAppSliderCourseActivity2.mrp.setVisibility(View.VISIBLE);
                        fitAppSliderCourseActivity2.rupeeMrp.setVisibility(View.VISIBLE);
                        fitAppSliderCourseActivity2.discountRange.setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        // The MRP is set with a SPANNABLE buffer so getText() can be cast to
                        // Spannable and struck through over its whole length; "999" gets a span
                        // from 0 to 3. The discount text then comes from AppUtils.getDiscountText
                        // with the MRP and the price.
                        fitAppSliderCourseActivity2.mrp.setText(fitAppSliderCourseActivity2.courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                        ((Spannable) fitAppSliderCourseActivity2.mrp.getText()).setSpan(strikethroughSpan, 0, fitAppSliderCourseActivity2.courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        fitAppSliderCourseActivity2.discountRange.setText(AppUtils.getDiscountText(fitAppSliderCourseActivity2.courseModel.getMrp(), fitAppSliderCourseActivity2.courseModel.getPrice()));
                    }
                    // Each feature view is made visible and filled only when its text is non-null
                    // and non-empty. None is hidden here, so an empty feature keeps whatever
                    // visibility it had before.
                    if (fitAppSliderCourseActivity2.courseModel.getCourseFeature1() != null && !fitAppSliderCourseActivity2.courseModel.getCourseFeature1().isEmpty()) {
                        fitAppSliderCourseActivity2.feature1.setVisibility(View.VISIBLE);
                        fitAppSliderCourseActivity2.feature1.setText(fitAppSliderCourseActivity2.courseModel.getCourseFeature1());
                    }
                    if (fitAppSliderCourseActivity2.courseModel.getCourseFeature2() != null && !fitAppSliderCourseActivity2.courseModel.getCourseFeature2().isEmpty()) {
                        fitAppSliderCourseActivity2.feature2.setVisibility(View.VISIBLE);
                        fitAppSliderCourseActivity2.feature2.setText(fitAppSliderCourseActivity2.courseModel.getCourseFeature2());
                    }
                    if (fitAppSliderCourseActivity2.courseModel.getCourseFeature3() != null && !fitAppSliderCourseActivity2.courseModel.getCourseFeature3().isEmpty()) {
                        fitAppSliderCourseActivity2.feature3.setVisibility(View.VISIBLE);
                        fitAppSliderCourseActivity2.feature3.setText(fitAppSliderCourseActivity2.courseModel.getCourseFeature3());
                    }
                    if (fitAppSliderCourseActivity2.courseModel.getCourseFeature4() != null && !fitAppSliderCourseActivity2.courseModel.getCourseFeature4().isEmpty()) {
                        fitAppSliderCourseActivity2.feature4.setVisibility(View.VISIBLE);
                        fitAppSliderCourseActivity2.feature4.setText(fitAppSliderCourseActivity2.courseModel.getCourseFeature4());
                    }
                    // The fifth feature test is inverted so the empty case returns early; nothing
                    // runs after it either way.
                    if (fitAppSliderCourseActivity2.courseModel.getCourseFeature5() == null || fitAppSliderCourseActivity2.courseModel.getCourseFeature5().isEmpty()) {
                        return;
                    }
                    fitAppSliderCourseActivity2.feature5.setVisibility(View.VISIBLE);
                    fitAppSliderCourseActivity2.feature5.setText(fitAppSliderCourseActivity2.courseModel.getCourseFeature5());
                    return;
                }
                return;
            default:
                // Non-zero types only read the status code and log; the body is not used.
                int code = response.code();
                logging.AppLogger.log();
                return;
        }
    }
}
