/*
 * Checks two test pass screens under Robolectric against a backend started once for the class.
 * Each test seeds backend tables, builds the activity and waits with idle()-led Backend.waitFor
 * conditions for loaded rows or a visible button. Texts are then read back through
 * Backend.rowTexts or view lookups.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import java.time.Duration;
import java.util.Arrays;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The test pass: its page lists the exams and their test series; its offer is bought through the payment sheet. */
@RunWith(RobolectricTestRunner.class)
public class TestPassTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void testPassListsExamCategoriesAndTheirSeries() throws Exception {
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        // The series carries the category's examId 31, and both lists are expected to show one row
        // each.
        Backend.add("test_series_categories", Backend.record("{'examId':'31','examName':'Banking','totalTestSeries':'1'}"));
        Backend.add("test_series", Backend.record("{'id':'98','title':'IBPS Mock Series','examId':'31','isPaid':'0','price':'299','offerPrice':'299'}"));

        // The title extra is what the screen title must show.
        TestPassActivity screen = Robolectric.buildActivity(TestPassActivity.class, new Intent(app, TestPassActivity.class).putExtra("title", "TestPass")).setup().get();
        assertEquals("TestPass", ((TextView) screen.findViewById(R.id.screenTitle)).getText().toString());
        RecyclerView categories = screen.findViewById(R.id.rv_categories);
        RecyclerView series = screen.findViewById(R.id.rv_test_series);
        // The wait covers the series list only; the category row is assumed loaded by the time the
        // series row is bound.
        assertTrue(Backend.waitFor(() -> idle() && series.getAdapter() != null && series.findViewHolderForAdapterPosition(0) != null));
        assertEquals(Arrays.asList("Banking"), Backend.rowTexts(categories, R.id.name_text));
        assertEquals(Arrays.asList("IBPS Mock Series"), Backend.rowTexts(series, R.id.title_view));
    }

    @Test
    public void testPassOfferShownAndBuyOpensPayment() throws Exception {
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        Backend.add("test_pass_subscriptions", Backend.record("{'id':'5','course_name':'Test Pass Yearly','small_course_logo':'','price':'999'}"));

        TestPassNewActivity screen = Robolectric.buildActivity(TestPassNewActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> idle() && screen.findViewById(R.id.testPassBuy).getVisibility() == android.view.View.VISIBLE));
        // The record's price '999' appears with a rupee sign and a space as '₹ 999', and the
        // course name becomes the screen title.
        assertEquals("Test Pass Yearly|₹ 999", ((TextView) screen.findViewById(R.id.screenTitle)).getText() + "|"
                + ((TextView) screen.findViewById(R.id.testPassPrice)).getText());
        screen.findViewById(R.id.testPassBuy).performClick();
        // Runs the looper once more so the dialog created by the tap is shown before the latest
        // dialog is checked.
        idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
    }

    private static boolean idle() {
        // Advances the main looper 20 ms; returning true lets it lead a waitFor condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
