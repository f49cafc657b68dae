/*
 * Seeds courses, purchases, invoices and combos into the shared test server's store, then walks
 * the purchase screens as a signed-in learner would. Records go in through add and out through
 * drop, which edits BackendServer.store directly. enrol makes a purchase by calling the server's
 * free-purchase endpoint for whoever is signed in. purchasesPage reaches My Purchases from a home
 * tile, buy taps a course's buy button, and texts gathers every text in a view tree for checks on
 * dialogs. The store outlives each test, so several tests drop records they added.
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
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import backend.BackendServer;
import network.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** After "buy": the purchases page and a purchase's invoice, and a course's upsell on to payment. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void learner() throws Exception {
        // Clears the static LoginPrefs instance so the sign-in below is not read through one kept
        // from an earlier test.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Asha", "asha@example.org", "9000000029", "secret29");
    }

    private static void add(String collection, String json) {
        Backend.add(collection, JsonParser.parseString(json).getAsJsonObject());
    }

    private static void drop(String collection, String id) {
        // The removal runs inside the BackendServer class monitor, the same lock taken by any code
        // synchronized on that class.
        synchronized (BackendServer.class) {
            JsonArray rows = BackendServer.store.getAsJsonArray(collection);
            // Walks backwards so that removing a row does not shift the next one to check. With
            // rows whose ids are 5, 7, 7, dropping 7 removes index 2 and then index 1, where a
            // forward walk would skip the second 7. Every row with the id goes, and a collection
            // missing from the store throws.
            for (int i = rows.size() - 1; i >= 0; i--) if (id.equals(rows.get(i).getAsJsonObject().get("id").getAsString())) rows.remove(i);
        }
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Collects depth first, parent before children. A TextView's own text is added, and since
        // a TextView is not a ViewGroup, the loop below ends at once for it. Buttons and fields
        // count too, since they are TextViews.
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    /** Taps the buy button of the course of this name on the course screen. */
    private static CourseActivity buy(String name) throws Exception {
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.courseList);
        // the test's course is the last of the list: scroll it into view
        assertTrue(Backend.waitFor(() -> {
            // Each poll scrolls to the last row again, since the adapter may grow between polls;
            // an empty or missing adapter is left alone.
            if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Backend.rowTexts(rows, R.id.name_text).contains(name);
        }));
        rows.getChildAt(Backend.rowTexts(rows, R.id.name_text).indexOf(name)).findViewById(R.id.buy_button).performClick();
        return screen;
    }

    /** Enrols the signed-in learner in a free course at the server's enrol endpoint, as a course's Enrol does; the purchase's id. */
    private static String enrol(String courseId) throws Exception {
        // execute runs the request on this thread, so the purchase is in the store when the next
        // line reads it. The response itself is not checked.
        network.ApiClient.getInstance().getApi().addFreePurchase("1", courseId, "", "-1").execute();
        JsonArray all = BackendServer.store.getAsJsonArray("purchases");
        // Takes the last purchase in the store as the new one, so this relies on the server
        // appending there.
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** Opens My Purchases from its home tile. */
    private static MyPurchaseActivity purchasesPage() {
        // commit writes synchronously, so the home built next sees this single tile.
        RuntimeEnvironment.getApplication().getSharedPreferences("TILES_CONFIG", 0).edit()
                .putString("TILES_CONFIG", "{\"tiles\":[{\"type\":\"MyPurchaseActivity\",\"title\":\"My Purchases\"}]}").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.r_v_tiles)).getChildAt(0).performClick();
        // The tap only records an intent; building the activity from it gives the screen the home
        // would have opened.
        return Robolectric.buildActivity(MyPurchaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void purchasesPageListsTheLearnersEnrolmentsAndOpensASignedInvoice() throws Exception {
        add("courses", "{\"id\":\"2911\",\"courseName\":\"Free Geometry\",\"price\":\"0\",\"isPaid\":\"0\"}");
        add("courses", "{\"id\":\"2912\",\"courseName\":\"Free Algebra\",\"price\":\"0\",\"isPaid\":\"0\"}");
        enrol("2911");
        // The invoice is tied to the second enrolment's purchase id, so the Free Algebra row is
        // the one whose invoice is fetched below.
        add("invoices", "{\"id\":\"2901\",\"purchase_id\":\"" + enrol("2912") + "\",\"url\":\"{base}files/invoice-77.html\"}");
        MyPurchaseActivity purchases = purchasesPage();
        RecyclerView list = purchases.findViewById(R.id.purchasesList);
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(list, R.id.title).containsAll(java.util.Arrays.asList("Free Geometry", "Free Algebra"))));
        assertEquals(View.GONE, purchases.findViewById(R.id.purchasesEmpty).getVisibility());

        // the signed invoice's button asks the server for the invoice
        list.getChildAt(Backend.rowTexts(list, R.id.title).indexOf("Free Algebra")).findViewById(R.id.invoice).performClick();
        // The page asks the server before starting the viewer, so the wait is for the next started
        // activity to appear.
        assertTrue(Backend.waitFor(() -> shadowOf(purchases).peekNextStartedActivity() != null));
        Intent invoice = shadowOf(purchases).getNextStartedActivity();
        assertEquals(ViewInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        assertTrue(invoice.getStringExtra("url").endsWith("files/invoice-77.html"));

        ViewInvoiceActivity screen = Robolectric.buildActivity(ViewInvoiceActivity.class, invoice).setup().get();
        screen.findViewById(R.id.invoiceDownload).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith("files/invoice-77.html?download=true"));
        // The store is static and outlives the test, so the invoice is taken back out.
        drop("invoices", "2901");
    }

    @Test
    public void anotherLearnerSeesOnlyTheirsAndOneWithNoneSeesNoPurchases() throws Exception {
        add("courses", "{\"id\":\"2913\",\"courseName\":\"Free Physics\",\"price\":\"0\",\"isPaid\":\"0\"}");
        add("courses", "{\"id\":\"2914\",\"courseName\":\"Free Botany\",\"price\":\"0\",\"isPaid\":\"0\"}");
        enrol("2913");
        // After the switch, the purchases page must show only Bina's enrolment, not Asha's 2913
        // made just before.
        Backend.signedIn("Bina", "bina@example.org", "9000000030", "secret30");
        enrol("2914");
        RecyclerView list = purchasesPage().findViewById(R.id.purchasesList);
        assertTrue(Backend.waitFor(() -> list.getChildCount() > 0));
        assertEquals(java.util.Arrays.asList("Free Botany"), Backend.rowTexts(list, R.id.title));

        Backend.signedIn("Chandra", "chandra@example.org", "9000000031", "secret31");
        MyPurchaseActivity none = purchasesPage();
        // isShown is true only when the view and every ancestor are visible and attached, so this
        // waits for the page to actually show the empty state.
        assertTrue(Backend.waitFor(() -> none.findViewById(R.id.purchasesEmpty).isShown()));
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.purchasesList)).getChildCount());
    }

    @Test
    public void courseUpsellOffersItsItemsAndGoesOnToPayment() throws Exception {
        add("courses", "{\"id\":\"2903\",\"courseName\":\"Upsell Chemistry\",\"price\":\"400\",\"isPaid\":\"0\","
                + "\"upSellModelList\":[{\"id\":\"71\",\"title\":\"Chemistry Lab Kit\",\"price\":\"300\",\"discountPrice\":\"150\"}]}");
        CourseActivity screen = buy("Upsell Chemistry");
        Dialog upsell = ShadowDialog.getLatestDialog();
        RecyclerView items = upsell.findViewById(R.id.up_sell_list);
        assertTrue(Backend.waitFor(() -> items.getChildCount() == 1));
        assertTrue(texts(items.getChildAt(0)).containsAll(java.util.Arrays.asList("Chemistry Lab Kit", "₹ 150")));
        items.getChildAt(0).findViewById(R.id.check_box).performClick();
        // Ticking the item adds its discountPrice, not its price. Course 400 plus 150 gives 550,
        // where 300 would have given 700.
        assertEquals("Total Price : ₹ 550", ((TextView) upsell.findViewById(R.id.total_price)).getText().toString());

        upsell.findViewById(R.id.continue_button).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        assertNotSame(upsell, payment);
        assertTrue(payment.isShowing());
        assertTrue(texts(payment.getWindow().getDecorView()).contains("Upsell Chemistry"));
        // the sheet asks the course with its picked upsell, and Pay orders that total
        assertTrue(texts(payment.getWindow().getDecorView()).contains("₹550"));
        payment.findViewById(R.id.pay_button).performClick();
        // ViewModelProvider on the same activity hands back the screen's own
        // CustomPaymentViewModel, so this reads the order that Pay built.
        assertEquals("550", new ViewModelProvider(screen).get(CustomPaymentViewModel.class).getCurrentOrderModel().getPrice());
        drop("courses", "2903");
    }

    @Test
    public void bundleUpsellOffersItsItemsAndGoesOnToPayment() throws Exception {
        add("courses", "{\"id\":\"2905\",\"courseName\":\"Bundle Biology\",\"price\":\"600\",\"isPaid\":\"0\",\"subscriptions\":[{\"id\":\"5\"}],"
                + "\"upSellModelList\":[{\"id\":\"72\",\"title\":\"Biology Atlas\",\"price\":\"200\",\"discountPrice\":\"100\"}]}");
        SubscriptionCoursesActivity host = Robolectric.buildActivity(SubscriptionCoursesActivity.class).setup().get();
        app.ui.BundleUpsellFragment bundles = new app.ui.BundleUpsellFragment();
        // commitNow runs the transaction at once, so the fragment's view exists on the next line;
        // with a plain commit, getView could still be null there.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bundles).commitNow();
        RecyclerView list = bundles.getView().findViewById(R.id.courseList);
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(list, R.id.title).contains("Bundle Biology")));
        list.getChildAt(Backend.rowTexts(list, R.id.title).indexOf("Bundle Biology")).findViewById(R.id.buy_button).performClick();

        Dialog upsell = ShadowDialog.getLatestDialog();
        RecyclerView items = upsell.findViewById(R.id.up_sell_list);
        assertTrue(Backend.waitFor(() -> items.getChildCount() == 1));
        items.getChildAt(0).findViewById(R.id.check_box).performClick();
        // Course 600 plus the atlas's discount price of 100 gives 700.
        assertEquals("Total Price : ₹ 700", ((TextView) upsell.findViewById(R.id.total_price)).getText().toString());
        upsell.findViewById(R.id.continue_button).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        assertNotSame(upsell, payment);
        assertTrue(texts(payment.getWindow().getDecorView()).contains("Bundle Biology"));
        // Continue saves the ticked items as a map from upsell id to the price used, here 72 to
        // 100.
        assertEquals("{\"72\":\"100\"}", bundles.sharedPreferences.getString("COURSE_UPSELL_ITEMS", ""));
        drop("courses", "2905");
    }

    @Test
    public void aComboCardOrdersTheComboUnpaid() throws Exception {
        add("getCombos", "{\"id\":\"2907\",\"title\":\"Combo Maths\",\"feature1\":\"40 classes\",\"price\":\"999\",\"imageLink\":\"\",\"description\":\"\"}");
        CourseActivity host = Robolectric.buildActivity(CourseActivity.class).setup().get();
        fragment.ComboFragment combos = new fragment.ComboFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, combos).commitNow();
        RecyclerView list = combos.getView().findViewById(R.id.comboList);
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(list, R.id.name_edit_text).contains("Combo Maths")));
        list.getChildAt(Backend.rowTexts(list, R.id.name_edit_text).indexOf("Combo Maths")).findViewById(R.id.card).performClick();
        // the server makes the combo's order; the payment (Razorpay, no key here) stays unpaid
        assertTrue(Backend.waitFor(() -> !AppUtils.getPreferences(host).getString("RAZORPAY_ORDER_ID", "").isEmpty()));
        // The combo must not have become a purchase: either no purchases collection exists yet, or
        // its text holds no 2907 anywhere.
        assertTrue(!BackendServer.store.has("purchases") || BackendServer.store.getAsJsonArray("purchases").toString().indexOf("2907") < 0);
        drop("getCombos", "2907");
    }
}
