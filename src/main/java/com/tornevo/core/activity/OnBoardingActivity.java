/*
 * Shows the first-run pages one at a time in a single text view and keeps the shown index in page;
 * Next and Skip share one listener class, told apart by mode 0 and 1, which calls the static
 * handlers.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The first-run pages: Next turns the page, and past the last one, like Skip, opens the sign-in choices. */
public class OnBoardingActivity extends AppCompatActivity {
    private static final String[] PAGES = {"Courses, tests and classes in one place", "Learn live or at your own pace", "Track your progress"};
    private int page;

    public static void handleClick0(OnBoardingActivity activity, View view) {
        // Advances while a page is left: with three pages, page 1 moves to 2, but on page 2 the
        // check 3 < 3 fails and it acts like Skip.
        if (activity.page + 1 < PAGES.length) activity.showPage(activity.page + 1);
        else handleClick1(activity, view);
    }

    public static void handleClick1(OnBoardingActivity activity, View view) {
        activity.startActivity(new Intent(activity, LoginOptionActivity.class));
        // Finishing drops the first-run pages from the back stack, so Back from the sign-in
        // choices doesn't return here.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        findViewById(R.id.onboarding_next).setOnClickListener(new OnBoardingClickListener(this, 0));
        findViewById(R.id.onboarding_skip).setOnClickListener(new OnBoardingClickListener(this, 1));
        showPage(0);
    }

    private void showPage(int page) {
        this.page = page;
        ((TextView) findViewById(R.id.onboarding_text)).setText(PAGES[page]);
    }
}
