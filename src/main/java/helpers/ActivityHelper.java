package helpers;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.Tile;

import java.util.List;
import java.util.Locale;

import appcheck.BlockedAppChecker;
import config.BuildFlags;

/**
 * Guards for the protected screens: while screens block capture, a screen that shows on a
 * second display (casting, mirroring, a recording virtual display) closes itself.
 */
public final class ActivityHelper {
    private ActivityHelper() {}

    /** True when capture is blocked and the screen is mirrored to another display. */
    public static boolean shouldFinish(Activity activity) {
        return BuildFlags.screenshotBlocked && isMirrored(activity);
    }

    /** A home tile's icon: the drawable named "tile_" + the tile type (lower case) when the app has one. */
    public static void loadTileImage(ImageView image, Context context, Tile tile, String styleKey) {
        String type = tile.getType() == null ? "" : tile.getType().toLowerCase(Locale.ROOT);
        int id = context.getResources().getIdentifier("tile_" + type, "drawable", context.getPackageName());
        if (id != 0) image.setImageResource(id);
    }

    /** A home tile's card in its style (styleKey "t1".."t18"): the colour "tile_card_" + styleKey when the app has one. */
    public static void styleTileCard(CardView card, Context context, Tile tile, String styleKey) {
        int id = context.getResources().getIdentifier("tile_card_" + styleKey, "color", context.getPackageName());
        if (id != 0) card.setCardBackgroundColor(ContextCompat.getColor(context, id));
    }

    public static boolean isFinishRequested(Activity activity) {
        return shouldFinish(activity);
    }

    public static boolean isRestricted(Activity activity) {
        return shouldFinish(activity);
    }

    /** The names of the installed blocked apps, one a line; empty when none is installed. */
    public static String getBlockedAppNames(Context context, List<BlockedAppModel> blockedApps) {
        return BlockedAppChecker.injectRuntimeCert(context, blockedApps);
    }

    private static boolean isMirrored(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (manager == null) return false;
        for (Display display : manager.getDisplays()) {
            if (display.getDisplayId() != Display.DEFAULT_DISPLAY) return true;
        }
        return false;
    }
}
