/*
 * Robolectric test that starts the shared test backend once for the class, seeds one testimonial
 * record, opens the testimonials screen and checks that its list shows exactly that record's name,
 * text and rating. The seeding happens before the activity is built.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The testimonials screen lists the server's testimonials with their names and ratings. */
@RunWith(RobolectricTestRunner.class)
public class TestimonialTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void testimonialsListed() throws Exception {
        Backend.online();
        Backend.add("testimonials", JsonParser.parseString("{'name': 'Meera K.', 'testimonial': 'The mock tests were spot on.', 'rating': '4.5', 'image': ''}").getAsJsonObject());
        TestimonialActivity screen = Robolectric.buildActivity(TestimonialActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.testimonials_view);
        // The list fills asynchronously, so the test polls with Backend.waitFor until exactly one
        // row exists instead of asserting straight after setup.
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("[Meera K.]", Backend.rowTexts(list, R.id.name_edit_text).toString());
        // The testimonial text is expected in each row's rating_count view.
        assertEquals("[The mock tests were spot on.]", Backend.rowTexts(list, R.id.rating_count).toString());
        // The record's rating string '4.5' must come out as the bar's float rating, and 0.01
        // allows for float rounding.
        assertEquals(4.5f, ((RatingBar) list.getChildAt(0).findViewById(R.id.rating_bar)).getRating(), 0.01f);
    }
}
