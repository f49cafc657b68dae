/*
 * A Kotlin Function0 callback that handles selecting a live video for one of two owners: mode 0
 * expects a LiveVideoAdapter, and any other mode expects a LiveVideoPdfViewHolder whose adapter is
 * a ContentListAdapter. In both modes, a host with screenshots enabled blocks the request with a
 * toast; otherwise the video is recorded as the host's selected model and its details are
 * requested by course id, yt flag as a string and video id. The second mode also passes whether
 * the video is folder-wise. invoke returns null on every path.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.AppUtils;

import callbacks.FragmentHost;
import listeners.PlaybackCallback;
import listeners.VideoDetailsListener;
import kotlin.jvm.functions.Function0;
import providers.VideoDetailsProvider;

public final class LiveVideoAction implements Function0 {

    public final int mode;
    /**
     * Its runtime class must match the mode, or the cast in invoke throws ClassCastException.
     */
    public final Object owner;
    public final LiveVideoModel video;

    public LiveVideoAction(Object owner, LiveVideoModel liveVideoModel, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.video = liveVideoModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter)this.owner;
                boolean screenshotEnabled = ((FragmentHost)liveVideoAdapter.dialog).isScreenshotEnabled();
                Activity activity = liveVideoAdapter.activity;
                // The screenshot check comes first, so a blocked request never records the
                // selection or starts a fetch.
                if(screenshotEnabled){
                    Toast.makeText(activity, AppUtils.getString(2132018292), Toast.LENGTH_SHORT).show();
                    return null;
                }
                boolean compactMode = liveVideoAdapter.compactMode;
                PlaybackCallback iVideoDetailsListener = (PlaybackCallback) liveVideoAdapter.selectionListener;
                OverlayClickListener overlayButton = (OverlayClickListener) liveVideoAdapter.overlayButton;
                LiveVideoModel video = this.video;
                // In full mode every video is fetched; in compact mode a video for which
                // isFreeItem returns true is refused with a toast, and any other video is fetched
                // as in full mode.
                if(!compactMode) {
                    ((FragmentHost)liveVideoAdapter.dialog).setSelectedLiveVideoModel(video);
                    overlayButton.getLiveVideoData(iVideoDetailsListener, video.getCourseId(),
                                                      String.valueOf(video.getYtFlag()), video.getId());
                } else if(liveVideoAdapter.isFreeItem(video)){
                    Toast.makeText(activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else{
                    ((FragmentHost)liveVideoAdapter.dialog).setSelectedLiveVideoModel(video);
                    overlayButton.getLiveVideoData(iVideoDetailsListener, video.getCourseId(),
                                                      String.valueOf(video.getYtFlag()), video.getId());
                }
                break;
            }
            default: {
                ContentListAdapter adapter = ((LiveVideoPdfViewHolder)this.owner).adapter;
                boolean screenshotEnabled = ((FragmentHost)adapter.dataSource).isScreenshotEnabled();
                if(screenshotEnabled){
                    String message = AppUtils.getString(2132018292);
                    Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();
                } else {
                    FragmentHost host = (FragmentHost)adapter.dataSource;
                    LiveVideoModel video = this.video;
                    host.setSelectedLiveVideoModel(video);
                    String courseId = video.getCourseId();
                    String ytFlag = String.valueOf(video.getYtFlag());
                    String id = video.getId();
                    int folderWiseCourse = video.getFolder_wise_course();
                    VideoDetailsProvider provider = (VideoDetailsProvider)adapter.extra;
                    // Any nonzero folder_wise_course value counts as folder-wise, e.g. 2 gives
                    // true.
                    boolean isFolderWise = folderWiseCourse != 0;
                    provider.videoRepository.getVideoDetailsById((VideoDetailsListener)adapter.callback, courseId, ytFlag, id, isFolderWise);
                }
                break;
            }
        }
        return null;
    }
}
