/*
 * A BottomSheetDialog for the cart's options that only passes its context to the base class.
 */
package sheets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The cart's options bottom sheet. */
public class CartOptionsSheet extends BottomSheetDialog {

    public CartOptionsSheet(Context context) {
        super(context);
    }
}
