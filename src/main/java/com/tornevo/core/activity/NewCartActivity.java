/*
 * Loads the cart from dashboardViewModel into items, totals it and renders one row per item. Every
 * change edits items in place and then calls saveCart, which writes the list back (or clears the
 * cart when it is empty) and reloads it through showCart, so the screen always shows what was
 * stored. A row's options button records its index in selected before opening a CartOptionsSheet,
 * and the remove and book handlers act on that index. The dismiss handler sets selected back to
 * -1.
 */
package com.tornevo.core.activity;

import sheets.CartOptionsSheet;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart: the items kept under CART_ITEMS with their total. A row's options remove the item or
 * add or drop its book; checkout goes on to the delivery address and payment
 * (BookOrderDetailActivity with "fromCart"); clear empties the cart; Back closes it.
 */
public class NewCartActivity extends CustomAppCompatActivity {
    /**
     * Replaced on every showCart by the list the ViewModel returns; the adapter reads this field
     * directly.
     */
    private List<DialogPaymentModel> items = new ArrayList<>();
    /** The row whose options sheet is open, or -1. */
    private int selected = -1;
    private RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cart);
        findViewById(R.id.cartBack).setOnClickListener(new ActivityClickListener2(this, 19));
        // Checkout and clear share CartClickListener and differ only by the code passed to it.
        findViewById(R.id.cartCheckout).setOnClickListener(new CartClickListener(this, 0));
        findViewById(R.id.cartClear).setOnClickListener(new CartClickListener(this, 1));
        list = findViewById(R.id.cartList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CartAdapter());
        showCart();
    }

    /**
     * A null or empty price counts as 0, while any other non-numeric text makes Double.parseDouble
     * throw NumberFormatException.
     */
    private static double amount(String price) {
        return AppUtils.isNullOrEmpty(price) ? 0 : Double.parseDouble(price);
    }

    /** The item's price, with its book's price when the book is picked. */
    static double itemTotal(DialogPaymentModel item) {
        // For example, price "499" and book price "199" give 698.0 when isBookSelected() is 1, and
        // 499.0 for any other value.
        return amount(item.getPrice()) + (item.isBookSelected() == 1 ? amount(item.getBookPrice()) : 0);
    }

    private void showCart() {
        items = dashboardViewModel.getCartItems();
        double total = 0;
        for (DialogPaymentModel item : items) total += itemTotal(item);
        ((TextView) findViewById(R.id.cartTotal)).setText("Total: ₹ " + Math.round(total * 100) / 100.0);
        findViewById(R.id.cartEmpty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter reads items itself, so this full refresh is enough after the list has been
        // replaced.
        list.getAdapter().notifyDataSetChanged();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void saveCart() {
        // An empty list clears the cart rather than storing an empty list. The raw cast lets the
        // DialogPaymentModel list be passed to updateCart.
        if (items.isEmpty()) dashboardViewModel.clearCart();
        else dashboardViewModel.updateCart((List) items);
        // Reloading from the ViewModel also recomputes the total and the empty-state view.
        showCart();
    }

    private void showOptions(int position) {
        // Recorded before the sheet opens so that the remove and book handlers know which row to
        // act on.
        selected = position;
        CartOptionsSheet sheet = new CartOptionsSheet(this);
        sheet.setContentView(R.layout.cart_options);
        sheet.findViewById(R.id.cartOptionRemove).setOnClickListener(new CartOptionClickListener(sheet, this));
        TextView book = sheet.findViewById(R.id.cartOptionBook);
        DialogPaymentModel item = items.get(position);
        // The book option appears only for items that have a book price.
        book.setVisibility(AppUtils.isNullOrEmpty(item.getBookPrice()) ? View.GONE : View.VISIBLE);
        book.setText(item.isBookSelected() == 1 ? "Remove the book" : "Add the book (₹ " + item.getBookPrice() + ")");
        book.setOnClickListener(new CartOptionClickListener(this, sheet));
        sheet.setOnDismissListener(new ExoLiveDismissListener(this, 2));
        sheet.show();
    }

    public static void handleDialogDismiss(NewCartActivity activity, DialogInterface dialogInterface) {
        // With -1, the option handlers skip their list changes and only dismiss the sheet.
        activity.selected = -1;
    }

    /** Checkout: the cart's address and payment. */
    public static void onPrimaryActionClick(NewCartActivity activity, View view) {
        // An empty cart shows a toast and never reaches the address and payment screen.
        if (activity.items.isEmpty()) {
            Toast.makeText(activity, "Your cart is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, BookOrderDetailActivity.class);
        intent.putExtra("fromCart", true);
        activity.startActivity(intent);
    }

    /** Clears the cart. */
    public static void onSecondaryActionClick(NewCartActivity activity, View view) {
        // Clearing the list before saveCart makes it take the clearCart branch.
        activity.items.clear();
        activity.saveCart();
    }

    /** Removes the selected item. */
    public static void onCartOptionClick(NewCartActivity activity, CartOptionsSheet sheet, View view) {
        if (activity.selected >= 0) {
            // Removes by index (an int), not by object; saveCart then reloads and renumbers the
            // rows.
            activity.items.remove(activity.selected);
            activity.saveCart();
        }
        sheet.dismiss();
    }

    /** Adds or drops the selected item's book. */
    public static void onCartSheetClick(NewCartActivity activity, CartOptionsSheet sheet, View view) {
        if (activity.selected >= 0) {
            DialogPaymentModel item = activity.items.get(activity.selected);
            // Toggles the flag: 1 becomes 0, and any other value becomes 1.
            item.setBookSelected(item.isBookSelected() == 1 ? 0 : 1);
            activity.saveCart();
        }
        sheet.dismiss();
    }

    public static void onViewClicked(NewCartActivity activity, android.view.View view) {
        activity.finish();
    }

    /** A row per cart item: its title, its price (with its book when picked) and its options. */
    private final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DialogPaymentModel item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.cartItemTitle)).setText(item.isBookSelected() == 1 ? item.getTitle() + " + book" : item.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.cartItemPrice)).setText("₹ " + itemTotal(item));
            // The position is read when the button is clicked rather than when the row is bound,
            // so it follows later changes to the list.
            holder.itemView.findViewById(R.id.cartItemOptions).setOnClickListener(v -> showOptions(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Counts the current items field, which showCart replaces.
            return items.size();
        }
    }
}
