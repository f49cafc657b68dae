/*
 * Runs the course screens end to end under Robolectric against the in-process test backend. Each
 * test seeds records through Backend, builds an activity, waits for its rows or fragments to
 * appear, and then taps through to dialogs or to the next activity, whose intent it takes from the
 * shadow's started-activity queue. The backend is started before every test, and most tests null
 * LoginPrefs.instance before signing in. The tall h4000dp screen gives each RecyclerView room to
 * lay out every row, so a row's index in Backend.rowTexts can be used as its child index. The
 * private helpers find fragments by tag, gather visible texts, find a course row by name and look
 * a purchase up in the server store.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.util.ArrayList;
import java.util.List;

import network.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Courses of the learner's own found in the catalogue and its category, their detail and installments, buying one and enrolling in a free one; a course slider's page with its teachers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CourseCatalogueTest {
    /**
     * Course record in single-quoted JSON with one pricing plan and two installments of 750. The
     * first test expects the detail to show the plan's 900 with "for 6 months", built from
     * validity and validity_type, and "2 installments of ₹ 750", which matches the two
     * installationModels entries and installmentAmount.
     */
    private static final String ROBOTICS = "{'id':'901','courseName':'Robot Arms','examCategory':'Robotics','courseDescription':'Build an arm that sorts parts',"
            + "'price':'1500','mrp':'2000','isPaid':'0','liveClassCount':'0','installmentAmount':'750',"
            + "'pricingPlans':[{'id':'71','price':'900','mrp':'1200','validity':'6','validity_type':'months'}],"
            + "'installationModels':[{'insNo':1,'insPrice':750.0},{'insNo':2,'insPrice':750.0}]}";

    @Before
    public void backend() throws Exception {
        // Runs before every test, not once per class as in the other course tests.
        TestBackend.start();
    }


    @Test
    public void aCourseIsFoundInItsCategoryAndItsDetailShowsPricePlansAndInstallments() throws Exception {
        Backend.online();
        Backend.signedIn("Ira", "ira@example.org", "9000000181", "secret18");
        Backend.add("categories", Backend.record("{'id':'902','examCategory':'Robotics','logo':''}"));
        Backend.add("courses", Backend.record(ROBOTICS));
        Backend.startLoadsConfiguration();

        // setup() drives the activity through create, start and resume, so its category list has
        // begun loading by the time this returns.
        CategorizedCourseActivity screen = Robolectric.buildActivity(CategorizedCourseActivity.class).setup().get();
        RecyclerView categories = screen.findViewById(R.id.courseList);
        // The failure message is built before the wait starts, so it shows the rows that were
        // present when waiting began.
        assertTrue(Backend.rowTexts(categories, R.id.txt_progress).toString(), Backend.waitFor(() -> Backend.rowTexts(categories, R.id.txt_progress).contains("Robotics")));
        // Clicks subtitle_view inside the Robotics row, not the row itself; the child index comes
        // from the row's position in rowTexts.
        categories.getChildAt(Backend.rowTexts(categories, R.id.txt_progress).indexOf("Robotics")).findViewById(R.id.subtitle_view).performClick();

        // The fragment is looked up again on every poll because it may not be added yet, and its
        // view may still be null once it is.
        assertTrue(Backend.waitFor(() -> fragment(screen, "COURSE_CATEGORY") != null && fragment(screen, "COURSE_CATEGORY").getView() != null
                && ((RecyclerView) fragment(screen, "COURSE_CATEGORY").getView().findViewById(R.id.courseList)).getChildCount() == 1));
        RecyclerView courses = fragment(screen, "COURSE_CATEGORY").getView().findViewById(R.id.courseList);
        // Only the one course whose examCategory matches the tapped category is listed.
        assertEquals("[Robot Arms]", Backend.rowTexts(courses, R.id.course_name).toString());
        assertEquals("[Buy Now]", Backend.rowTexts(courses, R.id.buy_button).toString());
        // Tapping the card rather than Buy Now opens the detail fragment in the same activity.
        courses.getChildAt(0).findViewById(R.id.card).performClick();

        assertTrue(Backend.waitFor(() -> fragment(screen, "COURSE_DETAIL") != null && fragment(screen, "COURSE_DETAIL").getView() != null));
        View detail = fragment(screen, "COURSE_DETAIL").getView();
        // One plan row is expected, from ROBOTICS' single pricingPlans entry.
        assertTrue(Backend.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.detailPlans)).getChildCount() == 1));
        List<String> shown = texts(detail);
        // containsAll ignores order and any extra texts; 1500 and 2000 are the course price and
        // mrp, and 900 is the plan price.
        assertTrue(shown.toString(), shown.containsAll(List.of("Robot Arms", "Build an arm that sorts parts", "₹ 1500", "₹ 2000", "₹ 900", "for 6 months", "2 installments of ₹ 750")));

        // a picked plan is what the payment sheet asks
        detail.findViewById(R.id.detailBuyButton).performClick();
        // Buy opens a plan-picking dialog first; the payment sheet comes only after a plan is
        // picked.
        Dialog plans = ShadowDialog.getLatestDialog();
        RecyclerView planRows = plans.findViewById(R.id.recycler_view);
        assertTrue(Backend.waitFor(() -> planRows.getChildCount() == 1));
        planRows.getChildAt(0).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        // Compares references, so this proves that a second dialog opened rather than the plan
        // dialog staying the latest.
        assertTrue(payment != plans && payment.isShowing());
        // The total is the picked plan's 900, not the course's 1500.
        assertEquals("₹900", ((TextView) payment.findViewById(R.id.total_price_text)).getText().toString());
        payment.dismiss();

        detail.findViewById(R.id.detailInstallmentButton).performClick();
        // Robolectric records started intents instead of launching them, so the test builds
        // CourseInstallmentActivity itself from the recorded intent.
        android.content.Intent open = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseInstallmentActivity.class.getName(), open.getComponent().getClassName());
        CourseInstallmentActivity installments = Robolectric.buildActivity(CourseInstallmentActivity.class, open).setup().get();
        RecyclerView rows = installments.findViewById(R.id.installments_list);
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && rows.getChildCount() == 2));
        // Two rows, one per installationModels entry, titled by insNo.
        assertEquals("[Installment No : 1, Installment No : 2]", Backend.rowTexts(rows, R.id.txt_card_title).toString());
        assertEquals("Robot Arms", ((TextView) installments.findViewById(R.id.course_name_2)).getText().toString());
    }

    @Test
    public void buyingFromTheDetailReachesThePaymentAndAFreeCourseEnrols() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Omar", "omar@example.org", "9000000182", "secret18");
        Backend.add("courses", Backend.record("{'id':'903','courseName':'Circuit Design','examCategory':'Robotics','price':'800','mrp':'800','isPaid':'0'}"));
        Backend.add("courses", Backend.record("{'id':'904','courseName':'Sensors Taster','examCategory':'Robotics','price':'-10','mrp':'0','isPaid':'0'}"));

        // refer-and-earn on in the configuration that the start loads; the referral screen fetches the learner's 150 credits
        synchronized (backend.BackendServer.class) {
            // The configuration and user records are edited in the server store while holding the
            // BackendServer class lock, the same lock purchaseOf takes. This has to happen before
            // SplashActivity fetches the configuration.
            backend.BackendServer.store.getAsJsonArray("getConfiguration").get(0).getAsJsonObject().addProperty("enableReferEarn", "1");
            for (JsonElement u : backend.BackendServer.store.getAsJsonArray("users")) u.getAsJsonObject().addProperty("referCredits", "150");
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the saved CONFIGURATION_MODEL preference contains enableReferEarn, which
        // shows the splash stored the edited configuration before later screens read it.
        assertTrue(Backend.waitFor(() -> AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("CONFIGURATION_MODEL", "").contains("enableReferEarn")));
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        // The referral screen's text shows the 150 credits set on the user records above.
        assertTrue(Backend.waitFor(() -> "Referral credits: 150".equals(((TextView) referral.findViewById(R.id.referral_credits_text)).getText().toString())));

        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.courseList);
        // Waits for the second seeded course, which is the last to appear.
        assertTrue(Backend.rowTexts(rows, R.id.name_text).toString(), Backend.waitFor(() -> Backend.rowTexts(rows, R.id.name_text).contains("Sensors Taster")));
        // The names are read once and their indexes are reused below for both rows.
        List<String> names = Backend.rowTexts(rows, R.id.name_text);

        // The course is not bought, so tapping its container opens the detail fragment rather than
        // another activity.
        rows.getChildAt(names.indexOf("Circuit Design")).findViewById(R.id.container).performClick();
        assertTrue(Backend.waitFor(() -> fragment(screen, "COURSE_DETAIL") != null && fragment(screen, "COURSE_DETAIL").getView() != null));
        fragment(screen, "COURSE_DETAIL").getView().findViewById(R.id.detailBuyButton).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment != null && payment.isShowing());

        // On this sheet price_label carries the course name.
        assertEquals("Circuit Design", ((TextView) payment.findViewById(R.id.price_label)).getText().toString());
        ((EditText) payment.findViewById(R.id.discount_code_input)).setText("NOSUCH10");
        payment.findViewById(R.id.apply_discount_button).performClick();
        // An unknown code must give the invalid toast, and the next line checks that no success
        // toast was shown alongside it.
        assertTrue(Backend.waitFor(() -> ShadowToast.showedToast("Invalid coupon code")));
        assertFalse(ShadowToast.showedToast("Coupon applied"));
        // a coupon the server knows takes its flat discount off the sheet's total
        Backend.add("checkDiscount", Backend.record("{'couponCode':'CIRCUIT100','couponMessage':'Flat 100 off','flatPrice':'100'}"));
        ((EditText) payment.findViewById(R.id.discount_code_input)).setText("CIRCUIT100");
        payment.findViewById(R.id.apply_discount_button).performClick();
        TextView total = payment.findViewById(R.id.total_price_text);
        // The total falls from 800 to 700: the course price minus the coupon's flatPrice of 100.
        assertTrue(total.getText().toString(), Backend.waitFor(() -> total.getText().toString().equals("₹700")));
        android.widget.CheckBox credits = payment.findViewById(R.id.referral_credits_check_box);
        // The credits box is visible because refer-and-earn was switched on and the user has 150
        // credits; its label prints the amount as a decimal, 150.0.
        assertTrue(credits.isShown());
        assertEquals("Use Credits : ₹ 150.0", credits.getText().toString());
        payment.dismiss();

        // The second course is enrolled from its row's free_button, and no payment sheet opens.
        rows.getChildAt(names.indexOf("Sensors Taster")).findViewById(R.id.free_button).performClick();
        // The enrolment is confirmed by a purchase with item_id 904 appearing in the server store.
        assertTrue(Backend.waitFor(() -> purchaseOf("904") != null));
        assertTrue(Backend.waitFor(() -> screen.getString(R.string.successfully_enrolled).equals(ShadowToast.getTextOfLatestToast())));

        // the course list shows it bought from then on: it opens on its tabs, not its detail
        while (org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity() != null) { }
        // A new activity is built so the list is fetched again after the purchase.
        CourseActivity again = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // The open_button being shown marks the row as bought.
        assertTrue(Backend.waitFor(() -> row(again, "Sensors Taster") != null && row(again, "Sensors Taster").findViewById(R.id.open_button).isShown()));
        row(again, "Sensors Taster").findViewById(R.id.container).performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        // The bought course is handed to MyCourseActivity under the courseid extra.
        assertEquals("904", opened.getStringExtra("courseid"));
        // Building it from that intent checks that it sets up without throwing.
        Robolectric.buildActivity(MyCourseActivity.class, opened).setup();
    }


    @Test
    public void subscriptionCoursesAreListedAndOneOpens() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Pia", "pia@example.org", "9000000183", "secret18");
        // A course that has a subscriptions entry, so the subscription screen lists it.
        Backend.add("courses", Backend.record("{'id':'905','courseName':'Maker Membership','price':'300','mrp':'300','isPaid':'0','subscriptions':[{'id':'1','price':'300'}]}"));

        SubscriptionCoursesActivity screen = Robolectric.buildActivity(SubscriptionCoursesActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.courseList);
        assertTrue(Backend.waitFor(() -> rows.getChildCount() == 1));
        assertEquals("[Maker Membership]", Backend.rowTexts(rows, R.id.course_name).toString());
        // Tapping item_layout starts CourseActivity, carrying the course id in the id extra.
        rows.getChildAt(0).findViewById(R.id.item_layout).performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("905", opened.getStringExtra("id"));
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, opened).setup().get();
        // Opened with that id, CourseActivity goes straight to the course's detail fragment.
        assertTrue(Backend.waitFor(() -> fragment(course, "COURSE_DETAIL") != null && fragment(course, "COURSE_DETAIL").getView() != null));
        assertTrue(texts(fragment(course, "COURSE_DETAIL").getView()).contains("Maker Membership"));
    }

    /** The course list's row of this course, as the screen shows it now. */
    private static View row(CourseActivity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.courseList);
        // at is -1 when the list is missing or no row has the name, which gives null, so polling
        // lambdas can call this before the list fills.
        int at = list == null ? -1 : Backend.rowTexts(list, R.id.name_text).indexOf(name);
        return at < 0 ? null : list.getChildAt(at);
    }

    @Test
    public void aCourseSliderOpensTheCoursePageWithItsTeachers() throws Exception {
        Backend.online();
        com.tornevo.core.utils.LoginPrefs.instance = null;
        Backend.signedIn("Tara", "tara@example.org", "9000000183", "secret18");
        // Two instructors with empty pictures; the page is expected to list them in this order.
        Backend.add("courses", Backend.record("{'id':'906','courseName':'Drone Basics','courseDescription':'Fly and map a field','price':'1200','mrp':'1500','isPaid':'0',"
                + "'instructorDataItems':[{'id':'61','name':'Meera Rao','picture':''},{'id':'62','name':'Arjun Das','picture':''}]}"));

        // as a home slider of type 1 opens it
        SliderCourseActivity page = Robolectric.buildActivity(SliderCourseActivity.class, new android.content.Intent()
                .putExtra("type", "1").putExtra("id", "906").putExtra("url", "").putExtra("is_notification", false)).setup().get();
        // On this page the teachers are listed in slider_sections_list.
        RecyclerView teachers = page.findViewById(R.id.slider_sections_list);
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && teachers.getChildCount() == 2));
        assertEquals("[Meera Rao, Arjun Das]", Backend.rowTexts(teachers, R.id.name_tv).toString());
        assertEquals("Drone Basics", ((TextView) page.findViewById(R.id.srcCourseName)).getText().toString());
    }

    @Test
    public void aFirstInstallmentWithItsCompulsoryBookOpensTheBookOrder() throws Exception {
        Backend.online();
        com.tornevo.core.utils.LoginPrefs.instance = null;
        Backend.signedIn("Nia", "nia@example.org", "9000000185", "secret18");
        // showEmiPay makes the installment entry visible, and bookCompulsory with bookModel ties a
        // required book to the course.
        Backend.add("courses", Backend.record("{'id':'907','courseName':'Rover Wiring','price':'1000','mrp':'1000','isPaid':'0','showEmiPay':1,"
                + "'installationModels':[{'insNo':1,'insPrice':500.0,'insCanselect':1},{'insNo':2,'insPrice':500.0,'insCanselect':1}],'bookCompulsory':'1','bookModel':{'title':'Rover Manual','price':'200','image':''}}"));
        SliderCourseActivity page = Robolectric.buildActivity(SliderCourseActivity.class, new android.content.Intent()
                .putExtra("type", "1").putExtra("id", "907").putExtra("url", "").putExtra("is_notification", false)).setup().get();
        View emi = page.findViewById(R.id.ll_course_installment);
        // The installment entry appears only once the course has loaded, hence the wait.
        assertTrue(Backend.waitFor(emi::isShown));
        emi.performClick();
        CourseInstallmentActivity installments = Robolectric.buildActivity(CourseInstallmentActivity.class, org.robolectric.Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView rows = installments.findViewById(R.id.installments_list);
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && rows.getChildCount() == 2));
        // The first installment is picked before Buy Now is tapped.
        rows.getChildAt(0).performClick();
        installments.findViewById(R.id.buy_now_button).performClick();

        // the system carries the intent to the book order screen in a parcel
        Parcel parcel = Parcel.obtain();
        // Writing the started intent to a parcel and reading it back fails if any extra cannot be
        // parcelled, as would happen when the system delivers it.
        org.robolectric.Shadows.shadowOf(installments).getNextStartedActivity().writeToParcel(parcel, 0);
        // The parcel is rewound so createFromParcel reads from the start.
        parcel.setDataPosition(0);
        BookOrderDetailActivity order = Robolectric.buildActivity(BookOrderDetailActivity.class, android.content.Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // The order screen names the course together with its book and the book's price of 200.
        assertTrue(texts(order.getWindow().getDecorView()).contains("Rover Wiring + Rover Manual (₹ 200)"));
    }

    @Test
    public void aCourseSliderOpenedOfflineSaysSoAndLeavesNoWaitDialog() throws Exception {
        Backend.online();
        com.tornevo.core.utils.LoginPrefs.instance = null;
        Backend.signedIn("Tara", "tara.offline@example.org", "9000000184", "secret18");
        android.net.ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // Replaces the active network's capabilities with an empty set, so the app sees no
        // internet connection even though Backend.online() was called.
        org.robolectric.Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());

        Robolectric.buildActivity(SliderCourseActivity.class, new android.content.Intent()
                .putExtra("type", "1").putExtra("id", "906").putExtra("url", "").putExtra("is_notification", false)).setup();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        Dialog shown = ShadowDialog.getLatestDialog();
        // Passes when the latest dialog is null, is not a ProgressDialog, or has been closed.
        assertFalse(shown instanceof android.app.ProgressDialog && shown.isShowing());
    }

    /**
     * Scans the server's purchases under the server class lock and returns the first one whose
     * item_id matches, or null when there is no purchases key or no match.
     */
    private static JsonElement purchaseOf(String itemId) {
        synchronized (backend.BackendServer.class) {
            if (!backend.BackendServer.store.has("purchases")) return null;
            for (JsonElement p : backend.BackendServer.store.getAsJsonArray("purchases")) {
                if (itemId.equals(p.getAsJsonObject().get("item_id").getAsString())) return p;
            }
        }
        return null;
    }

    static Fragment fragment(androidx.fragment.app.FragmentActivity screen, String tag) {
        // Returns null when no fragment with that tag has been added.
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Walks the view tree depth first and collects the text of each shown TextView, which includes
     * buttons and edit fields. A view counts only if isShown() is true, so views inside a hidden
     * ancestor are left out.
     */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }
}
