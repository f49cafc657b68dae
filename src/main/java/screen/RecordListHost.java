/*
 * Connects a record list's adapter with the video view model and the hosting screen. The
 * constructor takes the VideoRecordViewModel from the owner's ViewModelProvider, so it is the
 * instance scoped to that owner's store. Detail requests go to it with this host as the listener,
 * and its results (video details, live selection, qualities) are passed to adapter. Dialog,
 * result, sign-out and empty-list calls go straight to screen.
 */
package screen;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.AllRecordAdapter;
import com.tornevo.core.adapter.RecordListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;

import listeners.ActivityContext;
import listeners.VideoDetailsListener;
import listeners.VideoViewListener;

/** A record list's host: fetches a tapped record's details and hands them to the list's adapter, which picks the player; the rest goes to the screen. */
public class RecordListHost extends RecordVideoHost implements RecordListener, VideoViewListener, VideoDetailsListener {
    private final ActivityContext screen;
    /**
     * Must be set before the view model reports back, because the forwarding methods call it
     * without a null check.
     */
    public AllRecordAdapter adapter;

    public RecordListHost(ViewModelStoreOwner owner, ActivityContext screen) {
        this.screen = screen;
        videoRecordViewModel = new ViewModelProvider(owner).get(VideoRecordViewModel.class);
    }

    @Override
    public boolean isScreenshotEnabled() {
        return false;
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void getVideoDetailsById(RecyclerView.Adapter adapter, String courseId, String ytFlag, String id, String folderWiseCourse) {
        // The adapter argument is ignored; folderWiseCourse becomes true only for exactly "1", so
        // null or any other value means false.
        videoRecordViewModel.getVideoDetailsById(this, courseId, ytFlag, id, "1".equals(folderWiseCourse));
    }

    @Override
    public void updateVideoView(String id, int ytFlag) {
    }

    @Override
    public void setVideoDetails(AllRecordModel model) {
        adapter.setVideoDetails(model);
    }

    @Override
    public void onLiveRecordSelected(LiveStreamModel liveStreamModel, AllRecordModel liveVideoModel) {
        adapter.onLiveRecordSelected(liveStreamModel, liveVideoModel);
    }

    @Override
    public void onQualitiesReceived(ArrayList arrayList) {
        adapter.onQualitiesLoaded(arrayList);
    }

    @Override
    public void addedFreePurchase() {
        screen.addedFreePurchase();
    }

    @Override
    public void checkResult(String a, String b, int c, String d) {
        screen.checkResult(a, b, c, d);
    }

    @Override
    public void dismissPleaseWaitDialog() {
        screen.dismissPleaseWaitDialog();
    }

    @Override
    public void logout() {
        screen.logout();
    }

    @Override
    public void setLayoutForNoResult(String s) {
        screen.setLayoutForNoResult(s);
    }

    @Override
    public void showPleaseWaitDialog() {
        screen.showPleaseWaitDialog();
    }
}
