/*
 * Shows the cart items from dashboardViewModel with their summed total and gives each of its five
 * buttons a CartClickListener2 whose kind is the button's index. showCart reloads the items, total
 * and empty notice, and must run after any change to the cart. Coupons go through
 * customPaymentViewModel, and the CouponListener methods drive the please-wait dialog and the
 * coupon message. CartAdapter reads the items field directly, so that field must be replaced
 * before the adapter is notified.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

import java.util.ArrayList;
import java.util.List;

import listeners.CouponListener;

/**
 * The cart: the items kept under CART_ITEMS with their total, and a cart coupon. Its buttons go
 * through CartClickListener2: back (0), apply the coupon (1), remove it (2), clear the cart (3) and
 * checkout (4): an order with a book goes on to the delivery address (BookOrderDetailActivity with
 * "fromCart"), any other straight to the server's cart order and the payment.
 */
public class CartActivity extends CustomAppCompatActivity implements CouponListener {
    /**
     * Starts empty so the adapter has a list to count before showCart first loads the real one.
     */
    private List<DialogPaymentModel> items = new ArrayList<>();
    private RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        // The array order gives each button's kind: back 0, apply 1, remove 2, clear 3, checkout
        // 4; reordering it reassigns the buttons.
        int[] buttons = {R.id.cartBack, R.id.cartApplyCoupon, R.id.cartRemoveCoupon, R.id.cartClear, R.id.cartCheckout};
        for (int i = 0; i < buttons.length; i++) findViewById(buttons[i]).setOnClickListener(new CartClickListener2(this, i));
        // Clears any discount held before the screen opened, so no earlier coupon stays in effect.
        customPaymentViewModel.resetDiscountModel();
        // The list must be set before showCart, which notifies its adapter.
        list = findViewById(R.id.cartList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CartAdapter());
        showCart();
    }

    private void showCart() {
        // The field is replaced rather than filled, and the adapter reads it through the field.
        items = dashboardViewModel.getCartItems();
        double total = 0;
        for (DialogPaymentModel item : items) total += NewCartActivity.itemTotal(item);
        ((TextView) findViewById(R.id.cartTotal)).setText("Total: ₹ " + Math.round(total * 100) / 100.0);
        findViewById(R.id.cartEmpty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        list.getAdapter().notifyDataSetChanged();
    }

    public static void handleClick0(CartActivity activity, View view) {
        activity.finish();
    }

    /** Applies the typed cart coupon; an empty field asks for one. */
    public static void handleClick1(CartActivity activity, View view) {
        String code = ((EditText) activity.findViewById(R.id.cartCouponInput)).getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, "Please enter a coupon code", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the code is set; the other three values stay empty, and the "1" flag marks it as a
        // cart coupon.
        DiscountRequestModel request = new DiscountRequestModel(code, "", "", "");
        request.setIsCartCoupon("1");
        activity.customPaymentViewModel.applyDiscount(activity, request);
    }

    public static void handleClick2(CartActivity activity, View view) {
        // Clears the discount in the view model, then empties the field and message so no coupon
        // shows.
        activity.customPaymentViewModel.resetDiscountModel();
        ((EditText) activity.findViewById(R.id.cartCouponInput)).setText("");
        ((TextView) activity.findViewById(R.id.cartCouponMessage)).setText("");
    }

    public static void handleClick3(CartActivity activity, View view) {
        activity.dashboardViewModel.clearCart();
        // Redraws so the total and the empty notice follow the cleared cart.
        activity.showCart();
    }

    public static void handleClick4(CartActivity activity, View view) {
        if (activity.items.isEmpty()) {
            Toast.makeText(activity, "Your cart is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any item with its book picked sends the whole order to the address screen; only a cart
        // with no book goes straight to createOrderForCart with an empty argument.
        for (DialogPaymentModel item : activity.items) {
            if (item.isBookSelected() == 1) {
                activity.startActivity(new Intent(activity, BookOrderDetailActivity.class).putExtra("fromCart", true));
                return;
            }
        }
        activity.customPaymentViewModel.createOrderForCart(activity, "");
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // A null model means the code was refused and shows the invalid-code text; otherwise the
        // coupon's own message follows the discount label.
        dismissPleaseWaitDialog();
        ((TextView) findViewById(R.id.cartCouponMessage)).setText(discountModel == null
                ? getString(R.string.invalid_dis_code) : getString(R.string.dis) + " - " + discountModel.getCouponMessage());
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /** A row per cart item: its title and price (with its book when picked). */
    private final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The title gets " + book" when the book is picked, and the price is
            // NewCartActivity.itemTotal, the same figure the total sums.
            DialogPaymentModel item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.cartItemTitle)).setText(item.isBookSelected() == 1 ? item.getTitle() + " + book" : item.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.cartItemPrice)).setText("₹ " + NewCartActivity.itemTotal(item));
            // The per-item options are hidden on every row of this cart.
            holder.itemView.findViewById(R.id.cartItemOptions).setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
