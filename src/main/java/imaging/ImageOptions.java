package imaging;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide request options. */
public final class ImageOptions extends BaseRequestOptions<ImageOptions> {
    public static ImageOptions circleCropTransform() {
        return new ImageOptions().circleCrop();
    }
}
