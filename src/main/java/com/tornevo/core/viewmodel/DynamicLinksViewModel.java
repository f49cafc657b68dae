package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.DynamicLinkModel;

import listeners.DynamicLinkListener;

/**
 * Builds the link that shares an item of the app (a course, a test series, a PDF...): the app's
 * store page carrying the item's type and id, so that the app can open the item. The text to share
 * (the item's title and the link) goes to the listener.
 */
public final class DynamicLinksViewModel extends AndroidViewModel {

    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    /** A failed link build: the error is shown as a toast. */
    public static void handleLinkFailure(Context context, Exception exception) {
        Toast.makeText(context, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    public final void generateDynamicLink(DynamicLinkListener listener, DynamicLinkModel model) {
        String packageName = getApplication().getPackageName();
        String referrer = "type=" + (model.getType() != null ? model.getType().name() : "") + "&id=" + model.getId();
        Uri link = Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                .appendQueryParameter("id", packageName)
                .appendQueryParameter("referrer", referrer)
                .build();
        listener.shareWithoutLink(model.getTitle() + "\n" + link);
    }
}
