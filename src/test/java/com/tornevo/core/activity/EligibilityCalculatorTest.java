/*
 * Robolectric checks of two screens. The eligibility calculator shows the age and whether it is
 * within a limit, and refuses to calculate with a field empty. The alarm screen stores the wake
 * time picked in its dialog.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

/** The eligibility calculator gives the age and whether it is within the limit, and refuses an empty field; the alarm screen keeps a picked time. */
@RunWith(RobolectricTestRunner.class)
public class EligibilityCalculatorTest {

    @Test
    public void calculatorGivesTheAgeAndWhetherItIsWithinTheLimit() {
        EligibilityCalculatorActivity screen = Robolectric.buildActivity(EligibilityCalculatorActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.eligibilityDob)).setText("15/06/2000");
        // With only the date of birth typed, the progress label already reads 25%.
        assertEquals("25%", ((TextView) screen.findViewById(R.id.layout_percentage)).getText().toString());
        ((EditText) screen.findViewById(R.id.eligibilityAgeLimit)).setText("21");
        screen.findViewById(R.id.eligibilityCalculate).performClick();
        // The expected age is computed against the current date, so the text matches whenever the
        // test runs; an age past the limit of 21 gives the not-eligible message.
        int age = Period.between(LocalDate.of(2000, 6, 15), LocalDate.now()).getYears();
        assertEquals("Age: " + age + " years\nYou are not eligible", ((TextView) screen.findViewById(R.id.eligibilityResult)).getText().toString());
        // After a calculation the progress bar reaches 100.
        assertEquals(100, screen.layoutProgress.getProgress());

        // Reset clears the date of birth, so after the limit is typed only one field is filled and
        // the calculation is refused.
        screen.findViewById(R.id.eligibilityReset).performClick();
        ((EditText) screen.findViewById(R.id.eligibilityAgeLimit)).setText("40");
        screen.findViewById(R.id.eligibilityCalculate).performClick();
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
        // The refused calculation leaves the result text empty.
        assertEquals("", ((TextView) screen.findViewById(R.id.eligibilityResult)).getText().toString());
    }

    @Test
    public void alarmScreenKeepsThePickedWakeUpTime() {
        AlarmSetActivity screen = Robolectric.buildActivity(AlarmSetActivity.class).setup().get();
        screen.findViewById(R.id.alarmWakeTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work, so the time listener has saved its values before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The default of -1 makes a missing WAKE_HOUR or WAKE_MIN fail instead of matching a
        // stored 0.
        assertEquals(7, AlarmSetActivity.getPrefs(screen).getInt("WAKE_HOUR", -1));
        assertEquals(30, AlarmSetActivity.getPrefs(screen).getInt("WAKE_MIN", -1));
    }
}
