/*
 * Runs three independent tests, with no backend, over view models that keep lists on the device:
 * StockViewModel's favourites and current stock, NotificationViewModel's notifications, and
 * NewDownloadViewModel's download records per type. Each test builds records with a small factory
 * and checks the lists after adds and removes. The download test uses a temporary folder so that
 * one record's saved path exists and the other's does not.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.NotificationEntity;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.utils.LoginPrefs;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lists the app keeps on the device: favourite stocks, received notifications, downloaded files. */
@RunWith(RobolectricTestRunner.class)
public class SavedListsViewModelTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Application app;

    @Before
    public void fresh() {
        LoginPrefs.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The assertions compare fresh instances built here with those the model returns, so they rely
     * on StockTrackerDataModel's equals.
     */
    private static StockTrackerDataModel stock(String id) {
        StockTrackerDataModel s = new StockTrackerDataModel();
        s.setId(id);
        s.setTitle("Stock " + id);
        return s;
    }

    @Test
    public void favouriteStocksHoldEachStockOnceAndTheCurrentStockIsOne() {
        StockViewModel model = new StockViewModel(app);
        model.setCurrentStock(stock("1"));
        model.addToFavourites(stock("1"));
        model.addToFavourites(stock("2"));
        // After these three calls the favourites are exactly stock 1 then stock 2.
        assertEquals(Arrays.asList(stock("1"), stock("2")), model.getFavourites());
        assertEquals(stock("1"), model.getCurrentStock());

        // A new stock("1") is passed, so removal matches by value rather than by the stored
        // instance.
        model.removeFromFavourites(stock("1"));
        assertEquals(Arrays.asList(stock("2")), model.getFavourites());
        model.removeCurrentStock();
        assertNull(model.getCurrentStock());
    }

    private static NotificationEntity notification(int id, String title, String link) {
        NotificationEntity n = new NotificationEntity();
        n.id = id;
        n.title = title;
        n.body = "m";
        n.url = link;
        return n;
    }

    @Test
    public void notificationsAreKeptOncePerIdAndIncompleteOnesAreNotListed() {
        NotificationViewModel model = new NotificationViewModel(app);
        // Of these five adds, id 1 twice keeps the first title; id 2 with a null url and id 0 are
        // left out; id 3 with a link is listed. The result is "Result out,Class at 5".
        model.addNotifications(notification(1, "Result out", ""));
        model.addNotifications(notification(1, "Result out again", ""));
        model.addNotifications(notification(2, "No link", null));
        model.addNotifications(notification(0, "No id", ""));
        model.addNotifications(notification(3, "Class at 5", "https://example.org"));
        assertEquals("Result out,Class at 5",
                model.getNotificationEntityList().stream().map(n -> n.title).collect(Collectors.joining(",")));
    }

    private static NewDownloadModel download(String id, String link, String path) {
        NewDownloadModel d = new NewDownloadModel();
        d.setId(id);
        d.setDownloadLink(link);
        d.setSavedPath(path);
        return d;
    }

    @Test
    public void downloadsAreFoundByIdLinkOrPathAndOnlyWhileTheFileIsThere() throws Exception {
        NewDownloadViewModel model = new NewDownloadViewModel(app);
        // kept exists on disk, while gone is a path in the same folder that is never created.
        File kept = folder.newFile("notes.pdf");
        String gone = new File(folder.getRoot(), "deleted.pdf").getPath();
        model.addToDownloadList(download("5", "https://cdn/notes.pdf", kept.getPath()), "PDFS");
        model.addToDownloadList(download("6", "https://cdn/old.pdf", gone), "PDFS");

        // Found by id 5 even though the link differs.
        assertTrue(model.isDownloadAlreadyPresent("5", "https://cdn/other.pdf", "PDFS"));
        // Found by link with a null id, even though that record's file is missing.
        assertTrue(model.isDownloadAlreadyPresent(null, "https://cdn/old.pdf", "PDFS"));
        assertFalse(model.isDownloadAlreadyPresent("7", "https://cdn/other.pdf", "PDFS"));
        // Records are kept per type, so a PDFS record is not found under VIDEOS.
        assertFalse(model.isDownloadAlreadyPresent("5", "https://cdn/notes.pdf", "VIDEOS"));
        // Lookup by path still returns the record whose file is missing.
        assertEquals("6", model.getDownloadModel(gone, "PDFS").getId());
        assertEquals("5", model.getNewDownloadModelByUrl("https://cdn/notes.pdf", "PDFS").getId());
        // Lookup by url gives null for the record whose file is gone, unlike the lookups above.
        assertNull(model.getNewDownloadModelByUrl("https://cdn/old.pdf", "PDFS"));

        // Only the record with this link is marked "1"; the other record's encryption reads as an
        // empty string.
        model.setEncryptFile("https://cdn/notes.pdf", "PDFS");
        assertEquals("1", model.getDownloadModel(kept.getPath(), "PDFS").getEncryption());
        assertEquals("", model.getDownloadModel(gone, "PDFS").getEncryption());
        // Deleting by link leaves one PDFS record.
        model.deleteFileFromDownloadList("https://cdn/old.pdf", "PDFS");
        assertEquals(1, model.getNewDownloadModelList("PDFS").size());
    }
}
