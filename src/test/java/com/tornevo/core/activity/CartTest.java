/*
 * Tests the cart screens, which are reached only through a home tile configured in the
 * TILES_CONFIG preference. Each test starts from a signed-in learner and seeds CART_ITEMS in the
 * app preferences, then opens the cart. checkout moves on to the address screen with the fromCart
 * extra. Results are read straight from BackendServer.store, which all tests in the class share.
 * For that reason the first and last tests remove the rows they add, and snackbar finds the newest
 * message by walking the view tree.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import backend.BackendServer;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart (a home tile of type NewCartActivity): its items and total, an item changed and one removed, then the address and the payment, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Starts the backend once; its store persists across the tests in this class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Runs before each test, giving every cart a fresh signed-in learner.
     */
    @Before
    public void learner() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Kiran", "kiran.cart@example.org", "9000000019", "secret19");
    }

    /** Opens the cart from the home tile that names it. */
    private static NewCartActivity openCart() {
        // commit() writes synchronously, so MainActivity reads the single tile at index 0 when it
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("TILES_CONFIG", 0).edit()
                .putString("TILES_CONFIG", "{\"tiles\":[{\"type\":\"NewCartActivity\",\"title\":\"Cart\"}]}").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.r_v_tiles);
        tiles.getChildAt(0).performClick();
        // Builds the cart from the intent that the tile click started.
        return Robolectric.buildActivity(NewCartActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void type(BookOrderDetailActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The newest snackbar's text (an earlier one may still be leaving the screen). */
    private static String snackbar(BookOrderDetailActivity screen) {
        return lastSnackbar(screen.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth-first and returns the text of the last snackbar_text view found,
     * or an empty string; a later match overwrites an earlier one, so with two snackbars the
     * second one's text wins.
     */
    private static String lastSnackbar(android.view.View view) {
        String found = view.getId() == com.google.android.material.R.id.snackbar_text ? ((TextView) view).getText().toString() : "";
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String inner = lastSnackbar(((android.view.ViewGroup) view).getChildAt(i));
            if (!inner.isEmpty()) found = inner;
        }
        return found;
    }

    /**
     * Checkout must start the address screen with fromCart set to true, and that screen is
     * returned ready for input.
     */
    private static BookOrderDetailActivity checkout(NewCartActivity cart) {
        cart.findViewById(R.id.cartCheckout).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(BookOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromCart", false));
        return Robolectric.buildActivity(BookOrderDetailActivity.class, next).setup().get();
    }

    @Test
    public void cartChangesAndRemovesAnItemThenChecksOutUnpaid() throws Exception {
        // The course costs 300 with a 50 book and the test series 200; the cart lists both without
        // the book, so the total is 500.
        Backend.add("courses", Backend.record("{\"id\":\"1901\",\"courseName\":\"Cart Physics\",\"price\":\"300\",\"book_price\":\"50\"}"));
        Backend.add("test_series", Backend.record("{\"id\":\"1902\",\"title\":\"Cart Mock Tests\",\"price\":\"200\"}"));
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CART_ITEMS",
                "[{\"itemId\":\"1901\",\"itemType\":\"Course\",\"title\":\"Cart Physics\",\"price\":\"300\",\"bookPrice\":\"50\"},"
                        + "{\"itemId\":\"1902\",\"itemType\":\"TestSeries\",\"title\":\"Cart Mock Tests\",\"price\":\"200\"}]").commit();

        NewCartActivity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.cartList);
        TextView total = cart.findViewById(R.id.cartTotal);
        // The result is not asserted here; the title and total checks that follow fail if the rows
        // never appear.
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("[Cart Physics, Cart Mock Tests]", Backend.rowTexts(list, R.id.cartItemTitle).toString());
        assertEquals("Total: ₹ 500.0", total.getText().toString());

        list.getChildAt(0).findViewById(R.id.cartItemOptions).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Adding the book renames the row and raises the total by 50: 300 + 50 + 200 = 550.
        sheet.findViewById(R.id.cartOptionBook).performClick();
        // The condition is never true, so the call waits its full time to let pending work finish;
        // its false result is ignored.
        Backend.waitFor(() -> false);
        assertEquals("[Cart Physics + book, Cart Mock Tests]", Backend.rowTexts(list, R.id.cartItemTitle).toString());
        assertEquals("Total: ₹ 550.0", total.getText().toString());

        list.getChildAt(1).findViewById(R.id.cartItemOptions).performClick();
        // Removing the 200 test series leaves 550 - 200 = 350.
        ShadowDialog.getLatestDialog().findViewById(R.id.cartOptionRemove).performClick();
        Backend.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Total: ₹ 350.0", total.getText().toString());

        BookOrderDetailActivity address = checkout(cart);
        type(address, R.id.address_name, "Kiran Rao");
        type(address, R.id.address_phone, "9000000019");
        type(address, R.id.address_text, "12 Lake View Road, Indiranagar");
        type(address, R.id.address_landmark, "Near the park");
        type(address, R.id.address_area, "Indiranagar");
        type(address, R.id.address_city, "Bengaluru");
        type(address, R.id.address_state, "Karnataka");
        type(address, R.id.address_pincode, "560038");
        address.findViewById(R.id.address_submit).performClick();
        // Submitting the address makes the app order the cart, which creates the server's carts
        // collection.
        assertTrue(Backend.waitFor(() -> BackendServer.store.has("carts")));
        JsonObject order = BackendServer.store.getAsJsonArray("carts").get(0).getAsJsonObject();
        // The order lists only course 1901 under the key "itemid"; the removed test series is not
        // sent.
        assertEquals("1901", order.getAsJsonArray("items").get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals(1, order.getAsJsonArray("items").size());
        assertEquals("Bengaluru", BackendServer.store.getAsJsonArray("addresses").get(0).getAsJsonObject().get("city").getAsString());
        // the server priced the order; the app keeps its ids for the payment, which Razorpay answers unpaid
        assertTrue(Backend.waitFor(() -> ("order_cart_" + order.get("id").getAsString()).equals(AppUtils.getPreferences(address).getString("RAZORPAY_ORDER_ID", ""))));
        assertEquals(order.get("id").getAsString(), AppUtils.getPreferences(address).getString("CURRENT_CART_ID", ""));
        // Calls the payment error callback directly with a cancellation, as Razorpay would report
        // it.
        address.onPaymentError(com.razorpay.Checkout.PAYMENT_CANCELED, "Payment cancelled");
        assertEquals("Unable to create the order", ShadowToast.getTextOfLatestToast());
        // Passes whether the purchases collection is missing or simply never mentions 1901.
        assertTrue(!BackendServer.store.has("purchases") || BackendServer.store.getAsJsonArray("purchases").toString().indexOf("1901") < 0);
        // Removes the seeded catalogue rows so later tests sharing the store do not see them.
        drop("courses", "1901");
        drop("test_series", "1902");
    }

    /**
     * Removes every row in a collection whose id matches, under the store's lock.
     */
    private static void drop(String collection, String id) {
        synchronized (BackendServer.class) {
            com.google.gson.JsonArray rows = BackendServer.store.getAsJsonArray(collection);
            // Walks from the end so that removing index i does not shift rows not yet visited.
            for (int i = rows.size() - 1; i >= 0; i--) if (id.equals(rows.get(i).getAsJsonObject().get("id").getAsString())) rows.remove(i);
        }
    }

    @Test
    public void addressWithAnEmptyNameOrAnUndeliveredPincodeIsRefused() throws Exception {
        // Seeds 560038 as a pincode the backend delivers to; 110001 is left out.
        Backend.add("pincodes", Backend.record("{\"pincode\":\"560038\"}"));
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CART_ITEMS",
                "[{\"itemId\":\"1903\",\"itemType\":\"TestSeries\",\"title\":\"Cart Quiz Pack\",\"price\":\"99\"}]").commit();
        BookOrderDetailActivity address = checkout(openCart());
        type(address, R.id.address_phone, "9000000019");
        type(address, R.id.address_text, "12 Lake View Road, Indiranagar");
        // Submitting with the name empty must show "Please enter your name" and save no address.
        address.findViewById(R.id.address_submit).performClick();
        assertTrue(Backend.waitFor(() -> "Please enter your name".equals(snackbar(address))));
        assertTrue(!BackendServer.store.has("addresses") || BackendServer.store.getAsJsonArray("addresses").size() == 0);

        type(address, R.id.address_pincode, "110001");
        // 110001 is not in the seeded pincodes, so the check reports no delivery there.
        address.findViewById(R.id.address_check_pincode).performClick();
        assertTrue(Backend.waitFor(() -> "Not Delivering in this pincode".equals(snackbar(address))));
        type(address, R.id.address_pincode, "560038");
        address.findViewById(R.id.address_check_pincode).performClick();
        // The earlier snackbar may still be on screen, which is why the helper returns the newest
        // one's text.
        assertTrue(Backend.waitFor(() -> "Delivering in this pincode".equals(snackbar(address))));
    }

    @Test
    public void cartTotalOfPricesWithPaiseShowsTheAmountInRupeesAndPaise() throws Exception {
        // 199.99 + 49.99 = 249.98; the total shows the paise, whereas whole totals above print as
        // "500.0".
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CART_ITEMS",
                "[{\"itemId\":\"1905\",\"itemType\":\"Course\",\"title\":\"Cart Chemistry\",\"price\":\"199.99\"},"
                        + "{\"itemId\":\"1906\",\"itemType\":\"TestSeries\",\"title\":\"Cart Quiz Pack\",\"price\":\"49.99\"}]").commit();
        NewCartActivity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.cartList);
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Total: ₹ 249.98", ((TextView) cart.findViewById(R.id.cartTotal)).getText().toString());
    }

    @Test
    public void cartActivityAppliesACartCouponAndOrdersItsItemsUnpaid() throws Exception {
        // A coupon record flagged as a cart coupon, whose message the cart shows once the code is
        // applied.
        Backend.add("checkDiscount", Backend.record("{\"couponCode\":\"CART10\",\"couponMessage\":\"10% off the cart\",\"isCartCoupon\":\"1\"}"));
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CART_ITEMS",
                "[{\"itemId\":\"1904\",\"itemType\":\"TestSeries\",\"title\":\"Cart Reasoning Pack\",\"price\":\"150\"}]").commit();
        // This tile opens CartActivity rather than NewCartActivity, so this test covers the other
        // cart screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("TILES_CONFIG", 0).edit()
                .putString("TILES_CONFIG", "{\"tiles\":[{\"type\":\"CartActivity\",\"title\":\"Cart\"}]}").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.r_v_tiles)).getChildAt(0).performClick();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = cart.findViewById(R.id.cartList);
        Backend.waitFor(() -> list.getChildCount() == 1);
        assertEquals("[Cart Reasoning Pack]", Backend.rowTexts(list, R.id.cartItemTitle).toString());
        assertEquals("Total: ₹ 150.0", ((TextView) cart.findViewById(R.id.cartTotal)).getText().toString());

        cart.findViewById(R.id.cartApplyCoupon).performClick();
        // Applying with the field empty is refused with a toast before any request.
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        ((EditText) cart.findViewById(R.id.cartCouponInput)).setText("CART10");
        cart.findViewById(R.id.cartApplyCoupon).performClick();
        TextView message = cart.findViewById(R.id.cartCouponMessage);
        // Only the end of the message is checked, since the screen may put text before the coupon
        // message.
        assertTrue(Backend.waitFor(() -> message.getText().toString().endsWith("10% off the cart")));

        // no book in the cart: checkout orders at once, with the coupon; the payment (Razorpay, no key here) stays unpaid
        cart.findViewById(R.id.cartCheckout).performClick();
        // Waits for a cart row mentioning item 1904, since other tests may leave carts of their
        // own.
        assertTrue(Backend.waitFor(() -> BackendServer.store.has("carts") && BackendServer.store.getAsJsonArray("carts").toString().contains("1904")));
        JsonObject order = null;
        // Keeps the last cart row that mentions 1904 and checks that the coupon code was sent with
        // it.
        for (com.google.gson.JsonElement e : BackendServer.store.getAsJsonArray("carts")) if (e.toString().contains("1904")) order = e.getAsJsonObject();
        assertEquals("CART10", order.get("coupon_code").getAsString());
        assertTrue(!BackendServer.store.has("purchases") || BackendServer.store.getAsJsonArray("purchases").toString().indexOf("1904") < 0);
        // Removes this order, and drops the carts key once it is empty, so has("carts") in other
        // tests only turns true when they create a cart.
        synchronized (BackendServer.class) {
            BackendServer.store.getAsJsonArray("carts").remove(order);
            if (BackendServer.store.getAsJsonArray("carts").size() == 0) BackendServer.store.remove("carts");
        }
    }
}
