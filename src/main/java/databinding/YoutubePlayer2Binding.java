package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarBinding;

/** View binding of res/layout/youtube_player2.xml. */
public final class YoutubePlayer2Binding implements ViewBinding {
    public final android.view.View root;
    public android.view.View recyclerView;
    public android.view.View relatedLayout;
    public android.view.View shareButton;
    public android.view.View speedSpinner;
    public android.widget.TextView titleText;
    public ToolbarBinding toolbar;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

    private YoutubePlayer2Binding(View rootView) {
        root = (android.view.View) rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view_5);
        relatedLayout = rootView.findViewById(R.id.related_layout);
        shareButton = rootView.findViewById(R.id.share_button);
        speedSpinner = rootView.findViewById(R.id.speed_spinner);
        titleText = rootView.findViewById(R.id.title_text);
        toolbar = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static YoutubePlayer2Binding bind(View view) {
        return new YoutubePlayer2Binding(view);
    }

    public static YoutubePlayer2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.youtube_player2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
