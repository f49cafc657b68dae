package providers;

import com.tornevo.core.viewmodel.VideoRecordViewModel;

import ui.ExtraData;

/** Hands a live-video list the view model that fetches a video's details. */
public class VideoDetailsProvider implements ExtraData {
    public final VideoRecordViewModel videoRepository;

    public VideoDetailsProvider(VideoRecordViewModel videoRepository) {
        this.videoRepository = videoRepository;
    }
}
