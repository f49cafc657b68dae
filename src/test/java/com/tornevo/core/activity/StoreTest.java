package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store lists the server's products; a tap opens the product, whose demo opens in the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void storeListsProductsAndOpensTheTappedOne() throws Exception {
        Backend.online();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.storeList);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        assertEquals("[Algebra Practice Book, Science Formula Cards]", Backend.rowTexts(list, R.id.course_title_2).toString());

        list.getChildAt(0).performClick();
        StoreActivity product = Robolectric.buildActivity(StoreActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        assertEquals("Algebra Practice Book", ((TextView) product.findViewById(R.id.screenTitle)).getText().toString());
        product.findViewById(R.id.storeDemo).performClick();
        Intent demo = shadowOf(product).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), demo.getComponent().getClassName());
        assertTrue(demo.getStringExtra("url").endsWith("files/algebra-demo.pdf"));

        StoreActivity byId = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("id", "2").putExtra("is_notification", true)).setup().get();
        assertTrue(Backend.waitFor(() -> "Science Formula Cards".equals(((TextView) byId.findViewById(R.id.screenTitle)).getText().toString())));
    }
}
