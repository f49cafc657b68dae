/*
 * Checks the teachers list and a teacher's page against the test server. Tests seed instructors
 * and courses through Backend, build screens with Robolectric, and move from the list to a page by
 * replaying the intent the list starts. The purchase test reads the server's stored orders
 * directly through orderOf, which holds the BackendServer class lock. It finds the course detail
 * through the fragment manager by its 'COURSE_DETAIL' tag. The server is started once for the
 * whole class.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import backend.BackendServer;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The teachers screen lists the server's teachers; a teacher's page lists that teacher's courses only, sells one from a labelled sheet and opens its details. */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aTeachersPageListsTheTeachersCourses() throws Exception {
        Backend.online();
        // Teacher '9' has an empty picture, and one course's teacherId '9' ties the course to that
        // teacher. Its courseFeature1 is what the row's subtitle must show below.
        Backend.add("instructors", JsonParser.parseString("{'id': '9', 'name': 'R. Iyer', 'picture': ''}").getAsJsonObject());
        Backend.add("courses", JsonParser.parseString("{'id': '81', 'courseName': 'Organic Chemistry Crash Course', 'teacherId': '9', 'price': '0', 'mrp': '0',"
                + " 'courseFeature1': '40 live classes'}").getAsJsonObject());
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class).setup().get();
        RecyclerView list = teachers.findViewById(R.id.teachersList);
        // The wait needs exactly one laid-out row, so this teacher must be the only one the list
        // gets.
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("[R. Iyer]", Backend.rowTexts(list, R.id.name_edit_text).toString());
        // The row's action container opens the teacher's page. Its intent carries the id as
        // 'teacher_id', and TeacherDetailsActivity is then built from that intent.
        list.getChildAt(0).findViewById(R.id.courseActionsBtnContainer).performClick();

        Intent page = shadowOf(teachers).getNextStartedActivity();
        assertEquals("9", page.getStringExtra("teacher_id"));
        TeacherDetailsActivity screen = Robolectric.buildActivity(TeacherDetailsActivity.class, page).setup().get();
        assertTrue(Backend.waitFor(() -> screen.findViewById(R.id.teacherCoursesList) != null
                && ((RecyclerView) screen.findViewById(R.id.teacherCoursesList)).getChildCount() > 0));
        RecyclerView courses = screen.findViewById(R.id.teacherCoursesList);
        assertEquals("[Organic Chemistry Crash Course]", Backend.rowTexts(courses, R.id.name_edit_text).toString());
        assertEquals("[40 live classes]", Backend.rowTexts(courses, R.id.subtitle_text).toString());
    }

    /** The server's order of this item that carries its amount. */
    private static JsonObject orderOf(String itemId) {
        // Holds the BackendServer class lock while walking the store's orders. It returns the
        // first order whose item_id matches and that has an amount, skipping orders without one,
        // and returns null when there is no orders array or no match.
        synchronized (BackendServer.class) {
            if (BackendServer.store.has("orders")) for (JsonElement order : BackendServer.store.getAsJsonArray("orders")) {
                if (itemId.equals(order.getAsJsonObject().get("item_id").getAsString()) && order.getAsJsonObject().has("amount")) return order.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * With a 4000dp-tall screen the course list has room to lay out its rows, which the getChildAt
     * lookup below relies on.
     */
    @Test
    @Config(qualifiers = "h4000dp")
    public void aTeachersCourseIsBoughtFromALabelledSheetAndOpensItsOwnDetails() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Ananya", "ananya.teacher@example.org", "9000000091", "secret91");
        // Course 83 sells at price 1100 against an mrp of 1400, with isPaid '0'. The sheet and the
        // stored order must both carry 1100, not the mrp.
        Backend.add("courses", Backend.record("{'id':'83','courseName':'Sanskrit Grammar','teacherId':'10','price':'1100','mrp':'1400','isPaid':'0','courseFeature1':'Panini sutras'}"));
        Backend.startLoadsConfiguration();
        // The page is opened straight from an intent with teacher_id '10', without going through
        // the teachers list; no instructor record for '10' is seeded.
        TeacherDetailsActivity screen = Robolectric.buildActivity(TeacherDetailsActivity.class, new Intent().putExtra("teacher_id", "10")).setup().get();
        assertTrue(Backend.waitFor(() -> screen.findViewById(R.id.teacherCoursesList) != null
                && Backend.rowTexts(screen.findViewById(R.id.teacherCoursesList), R.id.name_edit_text).contains("Sanskrit Grammar")));
        RecyclerView courses = screen.findViewById(R.id.teacherCoursesList);
        // The row index is the title's position among the laid-out rows, which assumes rowTexts
        // walks the children in getChildAt order.
        View row = courses.getChildAt(Backend.rowTexts(courses, R.id.name_edit_text).indexOf("Sanskrit Grammar"));

        assertEquals("Buy Now", ((TextView) row.findViewById(R.id.action_button_4)).getText().toString());
        // the buy sheet names the course and shows its price on a Pay that can be tapped; Pay orders that price
        row.findViewById(R.id.action_button_4).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View pay = sheet.findViewById(R.id.apply_discount_title);
        // Waits until Pay is shown with a nonzero width and height, so the tap below lands on a
        // laid-out view.
        assertTrue(Backend.waitFor(() -> pay.isShown() && pay.getWidth() > 0 && pay.getHeight() > 0));
        assertEquals("Sanskrit Grammar", ((TextView) sheet.findViewById(R.id.sheet_title)).getText().toString());
        assertEquals("Pay ₹1100", ((TextView) sheet.findViewById(R.id.sheet_pay_text)).getText().toString());
        pay.performClick();
        // Polls until the server has stored an order for course 83. Its amount must equal the 1100
        // shown on Pay.
        assertTrue(Backend.waitFor(() -> orderOf("83") != null));
        assertEquals("1100", orderOf("83").get("amount").getAsString());

        // Details shows this course
        row.findViewById(R.id.share_button).performClick();
        // The detail fragment is looked up by tag and waited for until its view exists; a fragment
        // has no view until it has been created.
        assertTrue(Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null
                && screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL").getView() != null));
        View detail = screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL").getView();
        assertEquals("Sanskrit Grammar", ((TextView) detail.findViewById(R.id.detailTitle)).getText().toString());
        // The detail shows the price as '₹ 1100' with a space, unlike the sheet's 'Pay ₹1100'.
        assertEquals("₹ 1100", ((TextView) detail.findViewById(R.id.detailPrice)).getText().toString());
    }
}
