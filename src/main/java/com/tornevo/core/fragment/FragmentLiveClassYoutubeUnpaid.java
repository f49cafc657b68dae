/*
 * Shows a locked live class with its course details and how much of a 300-second watch allowance
 * has been used, and reports watch time when the screen pauses or stops. onCreateView reads the
 * arguments bundle, which must be present, into static classId and watchedSeconds. It fills the
 * labels only when both course and class models were passed, and wires the courses row to a
 * DialogDismissListener. updateWatchTime sends those statics with the user ID; a payment success
 * shows a toast.
 */
package com.tornevo.core.fragment;

import config.AppConfig;

import listeners.DialogDismissListener;

import logging.AppLogger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.BaseFragment;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.utils.LoginPrefs;
import com.razorpay.PaymentResultListener;

import callbacks.FreeClassAdapter;

import network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public class FragmentLiveClassYoutubeUnpaid extends BaseFragment implements PaymentResultListener {
    /**
     * Static, so all instances share it, and updateWatchTime sends whatever value the last
     * onCreateView wrote.
     */
    public static int classId;
    public ModelAllCourseData courseData;
    public View rootView;
    public LoginPrefs session;
    public TextView timeLabel;
    public ImageView thumbnailView;
    /**
     * Seconds already watched, from the "time" argument; also static and sent as-is by
     * updateWatchTime.
     */
    public static int watchedSeconds;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_live_unpaid, container, false);
        this.thumbnailView = (ImageView) this.rootView.findViewById(R.id.thumbnail_img);
        this.session = new LoginPrefs(getHostContext());
        getArguments().getString("link");
        watchedSeconds = getArguments().getInt("time");
        classId = getArguments().getInt("classId");
        AppLogger.trace();
        ModelAllCourseData course = (ModelAllCourseData) getArguments().getSerializable("modelAllCourseData");
        ModelLiveClassesData classModel = (ModelLiveClassesData) getArguments().getSerializable("modelLiveClassesData");
        // Progress is a percentage of 300 seconds: 150 watched seconds give 50, and values above
        // 300 pass 100, which ProgressBar clamps to its maximum.
        if (course != null && classModel != null) {
            ((ProgressBar) this.rootView.findViewById(R.id.progressBar)).setProgress((watchedSeconds * 100) / 300);
            this.timeLabel = (TextView) this.rootView.findViewById(R.id.time_1);
            TextView lblTitle = (TextView) this.rootView.findViewById(R.id.lblTitle);
            TextView lblDescription = (TextView) this.rootView.findViewById(R.id.lblDescription);
            TextView feature_1_txt = (TextView) this.rootView.findViewById(R.id.feature_1_txt);
            TextView feature_2_txt = (TextView) this.rootView.findViewById(R.id.feature_2_txt);
            TextView feature_3_txt = (TextView) this.rootView.findViewById(R.id.feature_3_txt);
            TextView feature_4_txt = (TextView) this.rootView.findViewById(R.id.feature_4_txt);
            TextView feature_5_txt = (TextView) this.rootView.findViewById(R.id.feature_5_txt);
            // Formats watched time as m:ss, padding seconds below 10, so 125 seconds shows 2:05.
            int minutes = watchedSeconds / 60;
            int seconds = watchedSeconds % 60;
            String sec = "" + seconds;
            if (seconds < 10) {
                sec = Intrinsics.stringPlus("0", Integer.valueOf(seconds));
            }
            TextView textView = this.timeLabel;
            if (textView != null) {
                textView.setText(getHostActivity().getResources().getString(R.string.watched) + " " + minutes + ":" + sec + " " + getHostActivity().getResources().getString(R.string.out_of_5_mins));
            }
            lblTitle.setText(classModel.getTitle() + " | " + classModel.getExam());
            lblDescription.setText(course.getCourse_name());
            feature_1_txt.setText(course.getCourse_feature_1());
            feature_2_txt.setText(course.getCourse_feature_2());
            feature_3_txt.setText(course.getCourse_feature_3());
            feature_4_txt.setText(course.getCourse_feature_4());
            feature_5_txt.setText(course.getCourse_feature_5());
        }
        // Stored even when null, because the arguments may omit the course.
        this.courseData = course;
        ((LinearLayout) this.rootView.findViewById(R.id.courses)).setOnClickListener(new DialogDismissListener(this, 13));
        return this.rootView;
    }

    public final void updateWatchTime() {
        fetch.FetchClient config = Appx.downloadComponents;
        // The request is queued asynchronously with the user ID, class ID and watched seconds;
        // each call sends one request.
        ApiClient.getInstance().getApi().updateLiveClassWatchTime(session.getUserId(), classId, watchedSeconds).enqueue(new FreeClassAdapter(2));
    }

    @Override
    public final void onScreenPaused() {
        // Pause and stop both report, so leaving the screen usually sends the same values twice.
        super.onScreenPaused();
        updateWatchTime();
    }

    @Override
    public final void onScreenStopped() {
        super.onScreenStopped();
        updateWatchTime();
    }

    @Override
    public void onPaymentError(int i, String str) {
    }

    @Override
    public void onPaymentSuccess(String str) {
        // Only a successful payment gives feedback here.
        Toast.makeText(getHostContext(), getHostActivity().getResources().getString(R.string.txt_payment_success), Toast.LENGTH_SHORT).show();
    }
}
