package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Lands a shared link (".../course/ID", ".../product/ID"): loads the app settings as the start does
 * (LiveDataObserver kind 0), then opens the course (as CourseActivity's deep link: "id" and
 * IS_DEEP_LINK) or the product (StoreActivity by "id"); any other link opens the home, and a
 * signed-out user the opening screen.
 */
public class DynamicLinksActivity extends CustomAppCompatActivity {

    public static void handleObservedString(DynamicLinksActivity activity, String value) {
        if ("0".equals(value) || activity.isFinishing()) return;
        Uri link = activity.getIntent().getData();
        String kind = link == null || link.getPathSegments().size() < 2 ? "" : link.getPathSegments().get(0);
        Intent next;
        if ("-2".equals(activity.loginManager.getUserId())) {
            next = new Intent(activity, OpeningActivity.class);
        } else if ("course".equals(kind)) {
            next = new Intent(activity, CourseActivity.class).putExtra("id", link.getLastPathSegment()).putExtra("IS_DEEP_LINK", true);
        } else if ("product".equals(kind)) {
            next = new Intent(activity, StoreActivity.class).putExtra("id", link.getLastPathSegment());
        } else {
            next = new Intent(activity, MainActivity.class);
        }
        activity.startActivity(next);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel.moveToNextActivity().observe(this, new LiveDataObserver(this, 0));
        dashboardViewModel.getTilesJson();
    }
}
