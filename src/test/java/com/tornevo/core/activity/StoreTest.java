/*
 * Checks the store screens against the backend. StoreActivity lists products and opens the tapped
 * one with its price, demo PDF and payment sheet. The sheet's Add to cart makes NewCartActivity
 * show the item and total, and when opened by id the screen loads a single product itself. The
 * second test orders a free product after checking pincodes. It reads the purchase and order
 * records back from BackendServer's store with last.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The store lists the server's products; a tap opens the product: its price, its demo in the PDF viewer, Buy through the payment sheet (Add to cart fills the cart), and a free product ordered to a delivered pincode. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void backend() throws Exception {
        // Runs before each test, unlike the once-per-class start in the other test classes.
        TestBackend.start();
    }

    @Test
    public void storeListsProductsAndOpensTheTappedOne() throws Exception {
        Backend.online();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.storeList);
        // Exactly two rows are expected: the products the store holds when this test starts, since
        // it adds none itself.
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        assertEquals("[Algebra Practice Book, Science Formula Cards]", Backend.rowTexts(list, R.id.course_title_2).toString());

        list.getChildAt(0).performClick();
        // The product screen is the same StoreActivity, built from the intent the list tap
        // started.
        StoreActivity product = Robolectric.buildActivity(StoreActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        assertEquals("Algebra Practice Book", ((TextView) product.findViewById(R.id.screenTitle)).getText().toString());
        // The price is shown as the rupee sign, a space and the whole amount.
        assertEquals("₹ 249", ((TextView) product.findViewById(R.id.storePrice)).getText().toString());
        product.findViewById(R.id.storeDemo).performClick();
        Intent demo = shadowOf(product).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), demo.getComponent().getClassName());
        assertTrue(demo.getStringExtra("url").endsWith("files/algebra-demo.pdf"));

        // Buy opens the payment sheet on the product, whose Add to cart puts it in the cart
        product.findViewById(R.id.storeBuy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Algebra Practice Book", ((TextView) sheet.findViewById(R.id.price_label)).getText().toString());
        sheet.findViewById(R.id.add_to_cart_button).performClick();
        // Add to cart closes the sheet, and a cart screen built afterwards must list the product.
        assertFalse(sheet.isShowing());
        NewCartActivity cart = Robolectric.buildActivity(NewCartActivity.class).setup().get();
        RecyclerView items = cart.findViewById(R.id.cartList);
        assertTrue(Backend.waitFor(() -> items.getChildCount() == 1));
        assertEquals("[Algebra Practice Book]", Backend.rowTexts(items, R.id.cartItemTitle).toString());
        // The cart total prints the amount as a decimal, so 249 gives "₹ 249.0".
        assertEquals("Total: ₹ 249.0", ((TextView) cart.findViewById(R.id.cartTotal)).getText().toString());

        // Opened with only an "id" extra and is_notification set, the screen loads product 2 from
        // the server, so the title is awaited rather than read at once.
        StoreActivity byId = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("id", "2").putExtra("is_notification", true)).setup().get();
        assertTrue(Backend.waitFor(() -> "Science Formula Cards".equals(((TextView) byId.findViewById(R.id.screenTitle)).getText().toString())));
        // This product's demo button must not be shown.
        assertFalse(byId.findViewById(R.id.storeDemo).isShown());
    }

    @Test
    public void aFreeProductIsOrderedToACheckedPincode() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // Backend.signedIn sets up the signed-in user whose id the order must carry.
        Backend.signedIn("Tara", "tara@example.org", "9000000401", "secret401");
        Backend.add("products", Backend.record("{'id':'951','title':'Sketching Pencil Set','image':'','demoPdf':'','price':'0','mrp':'150'}"));
        Backend.add("pincodes", Backend.record("{'pincode':'411045'}"));
        StoreActivity product = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("id", "951")).setup().get();
        // A price of "0" is shown as "Free".
        assertTrue(Backend.waitFor(() -> "Free".equals(((TextView) product.findViewById(R.id.storePrice)).getText().toString())));

        ((EditText) product.findViewById(R.id.storePincode)).setText("560001");
        product.findViewById(R.id.storeCheckPincode).performClick();
        TextView status = product.findViewById(R.id.storePincodeStatus);
        // 560001 was never added to the pincodes collection, while 411045 was, so this check
        // reports no delivery.
        assertTrue(Backend.waitFor(() -> "Not Delivering in this pincode".equals(status.getText().toString())));
        ((EditText) product.findViewById(R.id.storePincode)).setText("411045");
        product.findViewById(R.id.storeCheckPincode).performClick();
        assertTrue(Backend.waitFor(() -> "Delivering in this pincode".equals(status.getText().toString())));

        ((EditText) product.findViewById(R.id.storeAddress)).setText("12 Lake Road, Pune");
        // For a free product, Buy places the order and closes the screen.
        product.findViewById(R.id.storeBuy).performClick();
        assertTrue(Backend.waitFor(product::isFinishing));
        JsonObject purchase = last("purchases"), order = last("submitOrder");
        // Joins fields with slashes so one assertion checks them all: item 951 with item_type 4
        // reads "951/4". The order line likewise carries the pincode, the address and the
        // signed-in user's id.
        assertEquals("951/4", purchase.get("item_id").getAsString() + "/" + purchase.get("item_type").getAsString());
        assertEquals("951/411045/12 Lake Road, Pune/" + LoginPrefs.getInstance().getUserId(), order.get("product_id").getAsString() + "/" + order.get("pincode").getAsString()
                + "/" + order.get("address").getAsString() + "/" + order.get("user_id").getAsString());
    }

    /**
     * Returns the newest record of a collection, the last element of its array, read under the
     * BackendServer class lock.
     */
    private static JsonObject last(String collection) {
        synchronized (backend.BackendServer.class) {
            JsonArray all = backend.BackendServer.store.getAsJsonArray(collection);
            return all.get(all.size() - 1).getAsJsonObject();
        }
    }
}
