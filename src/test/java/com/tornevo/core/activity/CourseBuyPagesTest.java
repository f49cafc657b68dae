/*
 * Tests the screens that sell a course under Robolectric, at a 4000dp screen height; rows are
 * found among attached children only. Before each test a fresh learner is signed in against the
 * shared test backend. Each test seeds course records, finds a row by its text, clicks through the
 * buy dialogs, and ends at assertPaymentFor, which requires a new, showing dialog that names the
 * course. Totals traced through the flows: a 500 course with a ticked 200 upsell gives 700, a 300
 * course with 60 study material gives 360, and an 800 course with a 210 book gives 1010.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The course pages that sell a course: linked courses, a folder level (a book after its delivery address) and a folder course's detail, each on to the payment dialog at the course's total (unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CourseBuyPagesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Runs before every test, so each test starts from a cleared prefs instance and a new sign-in.
     */
    @Before
    public void learner() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Ravi", "ravi.linked@example.org", "9000000418", "secret418");
    }

    /**
     * Depth-first walk that collects every TextView's text, parent before children, so a dialog or
     * form can be searched without knowing its ids.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Waits until a row's textId view shows the text, then takes the child at the same index in
     * rowTexts; this relies on rowTexts listing attached children in their order.
     */
    private static View row(RecyclerView list, int textId, String text) throws Exception {
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(list, textId).contains(text)));
        return list.getChildAt(Backend.rowTexts(list, textId).indexOf(text));
    }

    /** The payment dialog that the last step opened, for the course of this name. */
    private static void assertPaymentFor(Dialog before, String course) {
        Dialog payment = ShadowDialog.getLatestDialog();
        // Comparing with the dialog that was latest before the step shows that a new dialog
        // opened, rather than the old one still being the latest.
        assertNotSame(before, payment);
        assertTrue(payment.isShowing());
        // The name may be anywhere in the dialog, so the whole decor view is searched.
        assertTrue(texts(payment.getWindow().getDecorView()).contains(course));
    }

    @Test
    public void linkedCoursesListedAndACourseBoughtThroughItsUpsellsOrOpened() throws Exception {
        // A course priced 500 with one upsell whose price is 400 and discounted price is 200.
        Backend.add("courses", Backend.record("{'id':'4101','courseName':'Linked Robotics','price':'500','isPaid':'0',"
                + "'upSellModelList':[{'id':'81','title':'Robot Kit','price':'400','discountPrice':'200'}]}"));
        LinkedCourseActivity screen = Robolectric.buildActivity(LinkedCourseActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.courseList);
        row(list, R.id.title, "Linked Robotics").findViewById(R.id.buy_button).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Linked Robotics", ((TextView) sheet.findViewById(R.id.linkedCourseName)).getText().toString());
        // The sheet's buy button leads to the upsell dialog; its details button, used at the end,
        // opens the course detail screen.
        sheet.findViewById(R.id.linkedCourseBuy).performClick();
        Dialog upsell = ShadowDialog.getLatestDialog();
        RecyclerView items = upsell.findViewById(R.id.up_sell_list);
        assertTrue(Backend.waitFor(() -> items.getChildCount() == 1));
        items.getChildAt(0).findViewById(R.id.check_box).performClick();
        // Ticking the kit adds its discountPrice, not its price: 500 + 200 = 700.
        assertEquals("Total Price : ₹ 700", ((TextView) upsell.findViewById(R.id.total_price)).getText().toString());
        upsell.findViewById(R.id.continue_button).performClick();
        assertPaymentFor(upsell, "Linked Robotics");
        // The ticked upsell is stored in preferences as a JSON map from item id to discounted
        // price.
        assertEquals("{\"81\":\"200\"}", AppUtils.getPreferences(screen).getString("COURSE_UPSELL_ITEMS", ""));

        // The buy sheet is opened again from the same row to follow the details path.
        row(list, R.id.title, "Linked Robotics").findViewById(R.id.buy_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linkedCourseDetails).performClick();
        assertEquals(CourseDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmiPricedLinkedCourseTotalsItsTickedUpsell() throws Exception {
        // Price is 'EMI - 500', and the total below is still 700, so the 500 is what gets added to
        // the 200 upsell.
        Backend.add("courses", Backend.record("{'id':'4105','courseName':'Linked Drones','price':'EMI - 500','isPaid':'0',"
                + "'upSellModelList':[{'id':'82','title':'Drone Kit','price':'400','discountPrice':'200'}]}"));
        LinkedCourseActivity screen = Robolectric.buildActivity(LinkedCourseActivity.class).setup().get();
        row(screen.findViewById(R.id.courseList), R.id.title, "Linked Drones").findViewById(R.id.buy_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linkedCourseBuy).performClick();
        Dialog upsell = ShadowDialog.getLatestDialog();
        RecyclerView items = upsell.findViewById(R.id.up_sell_list);
        assertTrue(Backend.waitFor(() -> items.getChildCount() == 1));
        items.getChildAt(0).findViewById(R.id.check_box).performClick();
        assertEquals("Total Price : ₹ 700", ((TextView) upsell.findViewById(R.id.total_price)).getText().toString());
    }

    @Test
    public void aFolderLevelSellsACourseWithItsStudyMaterialAndShowsItsDetail() throws Exception {
        Backend.add("courses", Backend.record("{'id':'4102','courseName':'Level Drawing','examName':'Art Level','price':'300','mrp':'300','isPaid':'0',"
                + "'courseDemoVideo':'https://youtu.be/draw1','studyMaterial':{'title':'Sketch Book','price':'90','discountPrice':'60'}}"));
        // The level filter is set to exam Art Level, which both seeded courses carry, so two rows
        // are expected.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("NEW_COURSE_FILTER", "Art Level").commit();
        Backend.add("courses", Backend.record("{'id':'4103','courseName':'Level Colours','examName':'Art Level','price':'-10','isPaid':'0'}"));
        FolderLevelCoursesActivity level = Robolectric.buildActivity(FolderLevelCoursesActivity.class, new Intent().putExtra("title", "Art")).setup().get();
        RecyclerView list = level.findViewById(R.id.folderLevelList);
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2)); // only the level's exam
        // The course priced -10 offers an enroll button rather than buy.
        row(list, R.id.name_text, "Level Colours").findViewById(R.id.enroll_button).performClick(); // a free course is enrolled in
        // The enrolment is checked in the server's purchases store as JSON that contains item_id
        // 4103.
        assertTrue(Backend.waitFor(() -> String.valueOf(backend.BackendServer.store.get("purchases")).contains("\"item_id\":\"4103\"")));
        row(list, R.id.name_text, "Level Drawing").findViewById(R.id.buy_button).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        // A course with study material first offers that material, titled by it.
        assertEquals("Sketch Book", ((TextView) choice.findViewById(R.id.title)).getText().toString());
        TextView skip = choice.findViewById(R.id.skip_button), add = choice.findViewById(R.id.add_button);
        // Waits until both buttons are shown and have a width, so the dialog is laid out before
        // their text is read and Add is clicked.
        assertTrue(Backend.waitFor(() -> skip.isShown() && skip.getWidth() > 0 && add.isShown() && add.getWidth() > 0));
        assertEquals("Skip", skip.getText().toString());
        assertEquals("Add", add.getText().toString());
        add.performClick();
        assertPaymentFor(choice, "Level Drawing");
        // the sheet asks the course with its study material: 300 + 60
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("₹360"));

        // The details button starts FolderCourseDetailActivity; its intent is replayed below to
        // build the detail screen.
        row(list, R.id.name_text, "Level Drawing").findViewById(R.id.details_button).performClick();
        Intent opened = shadowOf(level).getNextStartedActivity();
        assertEquals(FolderCourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        FolderCourseDetailActivity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class, opened).setup().get();
        TextView name = detail.findViewById(R.id.folderDetailName);
        // The detail name fills in asynchronously, so the test waits for it.
        assertTrue(Backend.waitFor(() -> "Level Drawing".equals(name.getText().toString())));
        // The expected price goes through AppUtils.formatPrice, so the assertion follows whatever
        // format that method produces.
        assertEquals(AppUtils.formatPrice("300"), ((TextView) detail.findViewById(R.id.folderDetailPrice)).getText().toString());
        // This course was seeded with a courseDemoVideo, and its player must be visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.folderDetailPlayer).getVisibility());
        // Recorded before the click so that assertPaymentFor can tell the new dialog apart.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.folderDetailBuy).performClick();
        assertPaymentFor(before, "Level Drawing");
    }

    @Test
    public void aFolderLevelsBookAsksTheAddressBeforeThePayment() throws Exception {
        // A course priced 800 with a book priced 210.
        Backend.add("courses", Backend.record("{'id':'4104','courseName':'Level Printing','examName':'Print Level','price':'800','mrp':'800','isPaid':'0',"
                + "'bookModel':{'title':'Natural Dyes','price':'210','image':''}}"));
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("NEW_COURSE_FILTER", "Print Level").commit();
        FolderLevelCoursesActivity level = Robolectric.buildActivity(FolderLevelCoursesActivity.class, new Intent().putExtra("title", "Print")).setup().get();
        row(level.findViewById(R.id.folderLevelList), R.id.name_text, "Level Printing").findViewById(R.id.buy_button).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        // Adding the book leads to the address form, not to payment.
        choice.findViewById(R.id.add_button).performClick();

        // the address form comes first, headed by the course with its book; no payment sheet yet
        assertTrue(Backend.waitFor(() -> level.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL") != null));
        // The closed choice dialog is still the latest dialog, so no payment dialog has opened
        // yet.
        assertTrue(ShadowDialog.getLatestDialog() == choice && !choice.isShowing());
        View form = level.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL").getView();
        // The form header puts the name and the total on two lines: 800 + 210 = 1010.
        assertTrue(texts(form).contains("Level Printing\n₹ 1010"));
        // All seven address fields are filled before the form is submitted.
        type(form, R.id.address_name, "Ishita Banerjee");
        type(form, R.id.address_phone, "9000000418");
        type(form, R.id.address_text, "4 Lake Road, Ballygunge");
        type(form, R.id.address_landmark, "Near the lake");
        type(form, R.id.address_area, "Ballygunge");
        type(form, R.id.address_city, "Kolkata");
        type(form, R.id.address_state, "West Bengal");
        form.findViewById(R.id.address_submit).performClick();
        // Submitting the form opens the payment dialog, which must show the same 1010 total.
        assertPaymentFor(choice, "Level Printing");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("₹1010"));

        // Pay posts the address given, then asks the total
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_button).performClick();
        // Pay posts the address to the server first; the test waits until the street line appears
        // in the addresses store.
        assertTrue(Backend.waitFor(() -> String.valueOf(BackendServer.store.get("addresses")).contains("4 Lake Road, Ballygunge")));
        // The order held by the activity-scoped CustomPaymentViewModel carries the combined total
        // as the string 1010.
        assertEquals("1010", new ViewModelProvider(level).get(CustomPaymentViewModel.class).getCurrentOrderModel().getPrice());
    }
}
