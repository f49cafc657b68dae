/*
 * Plays one YouTube video in an embedded player, with a speed picker, a toolbar with an up arrow
 * and, in current-affair mode, a list of related videos. onCreate does the setup in order. It
 * finds every required child view, or throws an exception naming the first one that is absent. It
 * builds the binding, reads the intent extras into title, videoId and the mode flags, and then
 * sets up the toolbar, the optional related list, the player and the spinner. Every field is read
 * through a check that throws an uninitialized-property exception while it is still null, so the
 * other methods depend on onCreate having assigned binding first. Tapping a related video records
 * a lead, then finishes this screen and starts a new one from the same intent, now holding the
 * chosen video's extras.
 */
package com.tornevo.core.activity;

import views.ViewFinder;

import logging.AppLogger;

import app.ui.LatestVideosHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import config.BuildFlags;

import databinding.ActivityYoutubePlayer2Binding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder;


import layouts.IncludedToolbarBinding;

import com.tornevo.core.utils.AppUtils;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.ExamSpecialAdapter;
import com.tornevo.core.adapter.ExamSpecialWatchListener;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import android.view.WindowManager;

/**
 * Implements ExamSpecialWatchListener so that the related-videos adapter can be given this
 * activity and its onWatchClick handler.
 */
public final class YoutubePlayer2Activity extends CustomAppCompatActivity implements ExamSpecialWatchListener {
    /**
     * Assigned only in onCreate, once every required view has been found. Each method re-reads it
     * and throws an uninitialized-property exception while it is still null, so no method here can
     * work before onCreate reaches that step.
     */
    ActivityYoutubePlayer2Binding binding;
    /**
     * Read from the is_current_affair extra. It makes onCreate take the video from the url extra
     * and show the related-videos list.
     */
    private boolean isCurrentAffair;
    boolean isFullscreen;
    boolean isNotification;
    /**
     * Read from the is_slider extra. Like isCurrentAffair, it makes onCreate take the video from
     * the url extra, but it does not show the related list.
     */
    boolean isSlider;
    /**
     * Created only in current-affair mode, just before addLatestVideos fills it. The same list
     * object is then handed to the adapter.
     */
    private List<ExamSpecialModel> latestVideos;
    /**
     * Obtained through ViewModelProvider in onCreate and used only by onWatchClick to record a
     * lead.
     */
    private LeadsViewModel leadsViewModel;
    private ExamSpecialAdapter mAdapter;

    /**
     * Built with the activity when the instance is created, but registered with the back
     * dispatcher only in onCreate, after setContentView.
     */
    private final YoutubeBackPressedCallback onBackPressedCallback = new YoutubeBackPressedCallback(this);
    /**
     * Set through String.valueOf, so a missing title extra becomes the text "null" rather than
     * null. It is shown on screen, put into the share text and passed to the adapter.
     */
    private String title;
    /**
     * Holds a bare video id once onCreate has finished; see the two extraction passes there.
     */
    String videoId;
    /**
     * Stays null until something assigns it. The speed handler returns early while it is null.
     */
    YouTubePlayer youtubePlayer;

    // Entry point for the speed spinner's selection listener.
    public static void onSpeedSelected(ArrayList list, YoutubePlayer2Activity activity, MaterialSpinner spinner, int position,
            long id, String item) {
        // Passes every argument through unchanged. The spinner lambda in onCreate calls this with
        // the same list it gave to setItems.
        onCreate$lambda$2(list, activity, spinner, position, id, item);
    }

    // Entry point for the share button's click listener.
    public static void onShareClick(YoutubePlayer2Activity activity, View view) {
        // Passes both arguments through unchanged to the share handler.
        onCreate$lambda$0(activity, view);
    }

    // Copies up to six of the shared latest videos into this screen's list.
    private final void addLatestVideos() {
        // The bound of 6 caps how many entries are copied, and the size check skips indexes the
        // holder lacks. A holder with 4 videos copies indexes 0 to 3; a holder with 10 copies only
        // 0 to 5.
        for (int index = 0; index < 6; index++) {
            if (LatestVideosHolder.latestVideos.size() > index) {
                List<ExamSpecialModel> list = this.latestVideos;
                // The list must exist before this runs, and onCreate creates a new ArrayList just
                // before the call. Entries are appended without clearing, so a second call on the
                // same list would add the same videos again.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("latestVideos");
                    throw null;
                }
                ArrayList latestVideos = LatestVideosHolder.latestVideos;
                Object obj = latestVideos.get(index);
                // Throws if the holder has a null element at this index, so nulls never reach the
                // adapter's list.
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                ((List) list).add(obj);
            }
        }
    }



    /**
     * Builds the same options as initYouTubePlayerView with three differences: controls(0) hides
     * the player's own controls, no fullscreen listener is added, and the ready listener gets 0
     * instead of 1.
     */
    private final void initCustomYouTubePlayerView() {
        IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
        optionsBuilder.controls(0);
        optionsBuilder.rel(0);
        optionsBuilder.autoplay(1);
        optionsBuilder.ivLoadPolicy(1);
        optionsBuilder.ccLoadPolicy(1);
        optionsBuilder.fullscreen(1);
        IFramePlayerOptions playerOptions = optionsBuilder.build();
        Lifecycle lifecycle = getLifecycle();
        ActivityYoutubePlayer2Binding youtubePlayer2Binding = this.binding;
        if (youtubePlayer2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YouTubePlayerView youtubePlayerView = youtubePlayer2Binding.youtubePlayerView;
        Intrinsics.checkNotNullExpressionValue(youtubePlayerView, "youtubePlayerView");
        // Registers the view as an observer of this activity's lifecycle before initialize is
        // called.
        lifecycle.addObserver(youtubePlayerView);
        ActivityYoutubePlayer2Binding youtubePlayer2Binding2 = this.binding;
        if (youtubePlayer2Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YoutubeReadyListener youtubeReadyListener = new YoutubeReadyListener(this, 0);
        // Starts loading the player with these options; the ready listener is handed to the view
        // here.
        youtubePlayer2Binding2.youtubePlayerView.initialize(youtubeReadyListener, true, playerOptions);
    }

    /**
     * Called by onCreate once binding, title and videoId have all been set.
     */
    private final void initYouTubePlayerView() {
        IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
        // These are YouTube IFrame player parameters. controls(1) shows the native controls,
        // rel(0) limits related videos, autoplay(1) starts playback on load, ivLoadPolicy(1) and
        // ccLoadPolicy(1) show annotations and captions, and fullscreen(1) enables the fullscreen
        // button.
        optionsBuilder.controls(1);
        optionsBuilder.rel(0);
        optionsBuilder.autoplay(1);
        optionsBuilder.ivLoadPolicy(1);
        optionsBuilder.ccLoadPolicy(1);
        optionsBuilder.fullscreen(1);
        IFramePlayerOptions playerOptions = optionsBuilder.build();
        Lifecycle lifecycle = getLifecycle();
        ActivityYoutubePlayer2Binding youtubePlayer2Binding = this.binding;
        if (youtubePlayer2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YouTubePlayerView youtubePlayerView = youtubePlayer2Binding.youtubePlayerView;
        Intrinsics.checkNotNullExpressionValue(youtubePlayerView, "youtubePlayerView");
        lifecycle.addObserver(youtubePlayerView);
        ActivityYoutubePlayer2Binding youtubePlayer2Binding2 = this.binding;
        if (youtubePlayer2Binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YoutubePlayer2FullscreenHandler youtubePlayer2FullscreenHandler = new YoutubePlayer2FullscreenHandler(this);
        // The fullscreen handler is attached before initialize, so it is already registered when
        // the player starts loading.
        youtubePlayer2Binding2.youtubePlayerView.addFullscreenListener(youtubePlayer2FullscreenHandler);
        ActivityYoutubePlayer2Binding youtubePlayer2Binding3 = this.binding;
        if (youtubePlayer2Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passes 1 where the custom variant passes 0, which is the only difference in the listener
        // each setup creates.
        YoutubeReadyListener youtubeReadyListener = new YoutubeReadyListener(this, 1);
        youtubePlayer2Binding3.youtubePlayerView.initialize(youtubeReadyListener, true, playerOptions);
    }

    /**
     * Builds the share message from four string resources, the title and a watch URL, then hands
     * it to AppUtils.shareText. Both videoId and title must already be assigned by onCreate, or
     * the checks below throw.
     */
    private static final void onCreate$lambda$0(YoutubePlayer2Activity youtubePlayer2Activity, View view) {
        String videoId = youtubePlayer2Activity.videoId;
        if (videoId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        String youtubeUrl = youtubePlayer2Activity.shareUrl(videoId);
        // This resource string is formatted with "Sample Tutors" as its argument; the other three
        // are used as they are.
        String string = youtubePlayer2Activity.getApplication().getResources().getString(2132018538, "Sample Tutors");
        String title = youtubePlayer2Activity.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        String string2 = youtubePlayer2Activity.getApplication().getResources().getString(2132018539);
        String string3 = youtubePlayer2Activity.getApplication().getResources().getString(2132018540);
        String string4 = youtubePlayer2Activity.getApplication().getResources().getString(2132017514);
        String content = string + " \"" + title + "\" " + string2 + "\n" + string3 + " " + youtubeUrl + "\n" + string4;
        AppUtils.shareText(youtubePlayer2Activity, content);
    }

    // Takes the number before the "x" of the selected entry (e.g. "1.5x Speed") and applies it as playback rate.
    private static final void onCreate$lambda$2(List list, YoutubePlayer2Activity youtubePlayer2Activity, MaterialSpinner materialSpinner, int position, long id, String item) {
        // A selection made before the player is ready is ignored.
        if (youtubePlayer2Activity.youtubePlayer == null) {
            return;
        }
        // The label is looked up by position in the passed list, not taken from the item argument.
        // So the list must be in the same order as the spinner's items, which holds because
        // onCreate passes the same list it gave to setItems.
        Object obj = list.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CharSequence charSequence = (CharSequence) obj;
        // This step and the ones up to the result split the label on the literal "x", like a
        // Kotlin split with no limit. For example, "1.5x Speed" gives the parts "1.5" and "
        // Speed", while a label with no x gives one part, the whole label.
        Pattern pattern = Pattern.compile("x");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(charSequence);
        List parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(charSequence.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int start = 0;
            do {
                arrayList.add(charSequence.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            arrayList.add(charSequence.subSequence(start, charSequence.length()).toString());
            parts = arrayList;
        }
        // Drops trailing empty parts, as Java's String.split does. "1.5" and " Speed" are both
        // kept because the last part is not empty. "2.0x" splits into "2.0" and an empty part, and
        // take(1) keeps only "2.0". If every part is empty, the list stays empty.
        List trimmedParts = EmptyList.INSTANCE;
        if (!parts.isEmpty()) {
            ListIterator listIterator = parts.listIterator(parts.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    trimmedParts = CollectionsKt.take((Iterable) parts, listIterator.nextIndex() + 1);
                    break;
                }
            }
        }
        // Only the first part is used. At least one non-empty part is needed, or the array has
        // length 0 and indexing it throws. All four fixed labels meet this. "x2" would give an
        // empty first part and fall through to normal speed.
        String speed = ((String[]) ((Collection) trimmedParts).toArray(new String[0]))[0];
        // Switching on hashCode and then confirming with equals matches exact strings. Each case
        // value is the hash of its literal; for example, "0.5" is 48*961 + 46*31 + 53 = 47607. The
        // equals check rules out a different string that shares the hash.
        int hashCode = speed.hashCode();
        // Set to RATE_1 in advance because both the "1.0" case and the fallback below use it.
        PlayerConstants.PlaybackRate playbackRate = PlayerConstants.PlaybackRate.RATE_1;
        switch (hashCode) {
            case 47607:
                if (speed.equals("0.5")) {
                    // Each branch still checks youtubePlayer, which the early return above has
                    // already confirmed is assigned.
                    YouTubePlayer halfSpeedPlayer = youtubePlayer2Activity.youtubePlayer;
                    if (halfSpeedPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    PlayerConstants.PlaybackRate rate = PlayerConstants.PlaybackRate.RATE_0_5;
                    halfSpeedPlayer.setPlaybackRate(rate);
                    return;
                }
                break;
            case 48563:
                if (speed.equals("1.0")) {
                    YouTubePlayer normalSpeedPlayer = youtubePlayer2Activity.youtubePlayer;
                    if (normalSpeedPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    normalSpeedPlayer.setPlaybackRate(playbackRate);
                    return;
                }
                break;
            case 48568:
                if (speed.equals("1.5")) {
                    YouTubePlayer fasterPlayer = youtubePlayer2Activity.youtubePlayer;
                    if (fasterPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    PlayerConstants.PlaybackRate rate2 = PlayerConstants.PlaybackRate.RATE_1_5;
                    fasterPlayer.setPlaybackRate(rate2);
                    return;
                }
                break;
            case 49524:
                if (speed.equals("2.0")) {
                    YouTubePlayer doubleSpeedPlayer = youtubePlayer2Activity.youtubePlayer;
                    if (doubleSpeedPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                        throw null;
                    }
                    PlayerConstants.PlaybackRate rate3 = PlayerConstants.PlaybackRate.RATE_2;
                    doubleSpeedPlayer.setPlaybackRate(rate3);
                    return;
                }
                break;
        }
        // Any other first part, such as "0.75" or an empty string, leaves the player at normal
        // speed.
        YouTubePlayer defaultPlayer = youtubePlayer2Activity.youtubePlayer;
        if (defaultPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
            throw null;
        }
        defaultPlayer.setPlaybackRate(playbackRate);
    }

    /**
     * Uses the included toolbar as the action bar. Its title is blanked because titleText shows
     * the title separately, and the up arrow is enabled with a drawable from resources. If there
     * is no action bar, the whole block is skipped.
     */
    private final void setToolbar() {
        ActivityYoutubePlayer2Binding youtubePlayer2Binding = this.binding;
        if (youtubePlayer2Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.setSupportActionBar(youtubePlayer2Binding.toolbar.toolbar);
        if (this.getSupportActionBar() != null) {
            ActionBar supportActionBar = this.getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setTitle("");
            ActionBar supportActionBar2 = this.getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar3 = this.getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar3);
            supportActionBar3.setHomeAsUpIndicator(2131231499);
            ActionBar supportActionBar4 = this.getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar4);
            supportActionBar4.setDisplayShowHomeEnabled(true);
        }
    }

    private final String shareUrl(String videoId) {
        return Intrinsics.stringPlus("https://www.youtube.com/watch?v=", videoId);
    }


    @Override 
    public void onConfigurationChanged(Configuration configuration) {
        // Throws at once if the platform passes a null configuration.
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        // In the platform's Configuration, 2 is landscape, where the player fills its parent, and
        // 1 is portrait, where it wraps its content. Any other value, such as undefined, leaves
        // the player's size as it is.
        if (orientation == 2) {
            ActivityYoutubePlayer2Binding youtubePlayer2Binding = this.binding;
            if (youtubePlayer2Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            youtubePlayer2Binding.youtubePlayerView.matchParent();
            return;
        }
        if (orientation == 1) {
            ActivityYoutubePlayer2Binding youtubePlayer2Binding2 = this.binding;
            if (youtubePlayer2Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            youtubePlayer2Binding2.youtubePlayerView.wrapContent();
        }
    }

    /**
     * Builds the screen from the intent extras; the steps must stay in this order because later
     * ones read fields set by earlier ones.
     */
    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the build flag is set, FLAG_SECURE is applied before any content is shown, which
        // blocks screenshots and screen recording of this window.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Inflated with no parent and without attaching; the root is passed to setContentView once
        // all views are found.
        View inflate = getLayoutInflater().inflate(2131558631, null, false);
        // missingId is updated just before each lookup, so if any lookup returns null, the
        // exception at the end names that view. The nesting means the first absent view stops all
        // later lookups.
        int missingId = 2131362537;
        ImageView arrowUpImage = (ImageView) ViewFinder.findChildViewById(2131362537, inflate);
        if (arrowUpImage != null) {
            missingId = 2131362554;
            ImageView arrowDownImage = (ImageView) ViewFinder.findChildViewById(2131362554, inflate);
            if (arrowDownImage != null) {
                missingId = 2131362754;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(2131362754, inflate);
                if (frameLayout != null) {
                    missingId = 2131363551;
                    // This check, and the ImageButton and TextView checks below, only require the
                    // view to be present. Those three views are not passed to the binding.
                    if ((LinearLayout) ViewFinder.findChildViewById(2131363551, inflate) != null) {
                        missingId = 2131363719;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363719, inflate);
                        if (recyclerView != null) {
                            missingId = 2131363721;
                            TextView relatedLayout = (TextView) ViewFinder.findChildViewById(2131363721, inflate);
                            if (relatedLayout != null) {
                                missingId = 2131363972;
                                if ((ImageButton) ViewFinder.findChildViewById(2131363972, inflate) != null) {
                                    missingId = 2131363975;
                                    LinearLayout shareButton = (LinearLayout) ViewFinder.findChildViewById(2131363975, inflate);
                                    if (shareButton != null) {
                                        missingId = 2131363977;
                                        if ((TextView) ViewFinder.findChildViewById(2131363977, inflate) != null) {
                                            missingId = 2131364055;
                                            MaterialSpinner materialSpinner = (MaterialSpinner) ViewFinder.findChildViewById(2131364055, inflate);
                                            if (materialSpinner != null) {
                                                missingId = 2131364403;
                                                TextView titleText = (TextView) ViewFinder.findChildViewById(2131364403, inflate);
                                                if (titleText != null) {
                                                    missingId = 2131364414;
                                                    View toolbarView = ViewFinder.findChildViewById(2131364414, inflate);
                                                    if (toolbarView != null) {
                                                        // The toolbar's included layout is wrapped in its
                                                        // own binding, which setToolbar uses later.
                                                        IncludedToolbarBinding toolbarBinding = IncludedToolbarBinding.bind(toolbarView);
                                                        missingId = 2131364760;
                                                        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewFinder.findChildViewById(2131364760, inflate);
                                                        if (youTubePlayerView != null) {
                                                            // Casting the root assumes the layout's top-level
                                                            // view is a LinearLayout; any other type would throw
                                                            // a ClassCastException here.
                                                            LinearLayout rootLayout = (LinearLayout) inflate;
                                                            // The arguments must stay in the order the binding's
                                                            // constructor expects, or views would be bound to
                                                            // the wrong fields.
                                                            this.binding = new ActivityYoutubePlayer2Binding(rootLayout, arrowUpImage, arrowDownImage, frameLayout, recyclerView, relatedLayout, shareButton, materialSpinner, titleText, toolbarBinding, youTubePlayerView);

                                                            this.setContentView(rootLayout);
                                                            OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
                                                            YoutubeBackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
                                                            // Registered on each call of onCreate, once the
                                                            // content view is set.
                                                            onBackPressedDispatcher.addCallback(onBackPressedCallback);
                                                            this.setToolbar();
                                                            this.leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);
                                                            Intent intent = this.getIntent();
                                                            Intrinsics.checkNotNull(intent);
                                                            // String.valueOf turns a missing extra into the text
                                                            // "null", so title is never null after this line.
                                                            this.title = String.valueOf(intent.getStringExtra("title"));
                                                            Intent intent2 = this.getIntent();
                                                            Intrinsics.checkNotNull(intent2);
                                                            this.isNotification = intent2.getBooleanExtra("is_notification", false);
                                                            Intent intent3 = this.getIntent();
                                                            Intrinsics.checkNotNull(intent3);
                                                            this.isSlider = intent3.getBooleanExtra("is_slider", false);
                                                            Intent intent4 = this.getIntent();
                                                            Intrinsics.checkNotNull(intent4);
                                                            this.isCurrentAffair = intent4.getBooleanExtra("is_current_affair", false);
                                                            // The plain videoId extra is used unless either flag
                                                            // is set. In that case the url extra goes through
                                                            // extractVideoId instead, which is the path a new
                                                            // instance started by onWatchClick takes.
                                                            if (!this.isSlider && !this.isCurrentAffair) {
                                                                Intent intent5 = this.getIntent();
                                                                Intrinsics.checkNotNull(intent5);
                                                                this.videoId = String.valueOf(intent5.getStringExtra("videoId"));
                                                            } else {
                                                                Intent intent6 = this.getIntent();
                                                                Intrinsics.checkNotNull(intent6);
                                                                String url = String.valueOf(intent6.getStringExtra("url"));
                                                                String videoIdFromUrl = AppUtils.extractVideoId(url);
                                                                // Throws if extractVideoId returns null for the url.
                                                                Intrinsics.checkNotNullExpressionValue(videoIdFromUrl, "getYoutubeVideoIdFromUrl(...)");
                                                                this.videoId = videoIdFromUrl;
                                                            }
                                                            AppLogger.log(this.videoId);
                                                            String currentVideoId = this.videoId;
                                                            if (currentVideoId == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                                                                throw null;
                                                            }
                                                            // A second pass: if the value still contains "https"
                                                            // (case-sensitive), it is treated as a link and
                                                            // extracted again. A bare id such as "abc" is left
                                                            // as it is.
                                                            if (StringsKt.contains(currentVideoId, "https", false)) {
                                                                String linkVideoId = this.videoId;
                                                                if (linkVideoId == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("videoId");
                                                                    throw null;
                                                                }
                                                                // This result is not checked here; if it were null,
                                                                // the check just below would throw.
                                                                this.videoId = AppUtils.extractVideoId(linkVideoId);
                                                            }
                                                            String resolvedVideoId = this.videoId;
                                                            if (resolvedVideoId == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                                                                throw null;
                                                            }
                                                            AppLogger.log(resolvedVideoId);
                                                            ActivityYoutubePlayer2Binding youtubePlayer2Binding = this.binding;
                                                            if (youtubePlayer2Binding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            String currentTitle = this.title;
                                                            if (currentTitle == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("title");
                                                                throw null;
                                                            }
                                                            youtubePlayer2Binding.titleText.setText(currentTitle);
                                                            ActivityYoutubePlayer2Binding youtubePlayer2Binding2 = this.binding;
                                                            if (youtubePlayer2Binding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // The share button is hidden in every mode; the
                                                            // current-affair branch hides it again.
                                                            youtubePlayer2Binding2.shareButton.setVisibility(View.GONE);
                                                            // Current-affair mode shows the related list, fills
                                                            // it from the shared holder and wires up the
                                                            // adapter. Every other mode hides the list.
                                                            if (this.isCurrentAffair) {
                                                                ActivityYoutubePlayer2Binding youtubePlayer2Binding3 = this.binding;
                                                                if (youtubePlayer2Binding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                youtubePlayer2Binding3.relatedLayout.setVisibility(View.VISIBLE);
                                                                this.latestVideos = new ArrayList();
                                                                this.addLatestVideos();
                                                                ActivityYoutubePlayer2Binding youtubePlayer2Binding4 = this.binding;
                                                                if (youtubePlayer2Binding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                youtubePlayer2Binding4.shareButton.setVisibility(View.GONE);
                                                                List<ExamSpecialModel> list = this.latestVideos;
                                                                if (list == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("latestVideos");
                                                                    throw null;
                                                                }
                                                                AppLogger.log(list.size());
                                                                List<ExamSpecialModel> list2 = this.latestVideos;
                                                                if (list2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("latestVideos");
                                                                    throw null;
                                                                }
                                                                String adapterTitle = this.title;
                                                                if (adapterTitle == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                                                    throw null;
                                                                }
                                                                // The adapter is given the same list object that
                                                                // addLatestVideos filled, together with the title.
                                                                this.mAdapter = new ExamSpecialAdapter(this, list2, adapterTitle);
                                                                ActivityYoutubePlayer2Binding youtubePlayer2Binding5 = this.binding;
                                                                if (youtubePlayer2Binding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                youtubePlayer2Binding5.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                                                ActivityYoutubePlayer2Binding youtubePlayer2Binding6 = this.binding;
                                                                if (youtubePlayer2Binding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ExamSpecialAdapter examSpecialAdapter = this.mAdapter;
                                                                if (examSpecialAdapter == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                                                    throw null;
                                                                }
                                                                youtubePlayer2Binding6.recyclerView.setAdapter(examSpecialAdapter);
                                                                ExamSpecialAdapter examSpecialAdapter2 = this.mAdapter;
                                                                if (examSpecialAdapter2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                                                    throw null;
                                                                }
                                                                // Gives the adapter this activity as its
                                                                // pendingHelper; onWatchClick below is this
                                                                // activity's handler for a tapped video.
                                                                examSpecialAdapter2.pendingHelper = this;
                                                            } else {
                                                                ActivityYoutubePlayer2Binding youtubePlayer2Binding7 = this.binding;
                                                                if (youtubePlayer2Binding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                youtubePlayer2Binding7.relatedLayout.setVisibility(View.GONE);
                                                            }
                                                            ActivityYoutubePlayer2Binding youtubePlayer2Binding8 = this.binding;
                                                            if (youtubePlayer2Binding8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // The listener is attached even though the button
                                                            // was hidden above, so it takes effect only if the
                                                            // button is shown.
                                                            youtubePlayer2Binding8.shareButton.setOnClickListener(new FullscreenClickListener(this, 0));
                                                            // Runs after binding, title and videoId are all set.
                                                            this.initYouTubePlayerView();
                                                            // The order here fixes the spinner positions. The
                                                            // text before each label's first x must be one of
                                                            // the four strings the speed handler matches, or
                                                            // that label plays at normal speed.
                                                            ArrayList listString = new ArrayList();
                                                            listString.add("0.5x Speed");
                                                            listString.add("1.0x Speed");
                                                            listString.add("1.5x Speed");
                                                            listString.add("2.0x Speed");
                                                            ActivityYoutubePlayer2Binding youtubePlayer2Binding9 = this.binding;
                                                            if (youtubePlayer2Binding9 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            youtubePlayer2Binding9.speedSpinner.setItems(listString);
                                                            ActivityYoutubePlayer2Binding youtubePlayer2Binding10 = this.binding;
                                                            if (youtubePlayer2Binding10 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // The same listString is passed, so the positions
                                                            // the handler receives line up with these labels.
                                                            // The item is cast to String.
                                                            youtubePlayer2Binding10.speedSpinner.setOnItemSelectedListener((spinner, position, id, item) -> onSpeedSelected(listString, this, spinner, position, id, (String) item));
                                                            // Returning here skips the missing-view exception
                                                            // below.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the
        // view's resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public void onDestroy() {
        // super runs first, then the player view is released.
        super.onDestroy();
        ActivityYoutubePlayer2Binding youtubePlayer2Binding = this.binding;
        // If onCreate threw before binding was assigned, this path throws an
        // uninitialized-property exception instead.
        if (youtubePlayer2Binding != null) {
            youtubePlayer2Binding.youtubePlayerView.release();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override 
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // This is the platform's home ID, which the up arrow enabled in setToolbar reports.
        // Selecting it runs the normal back handling.
        if (menuItem.getItemId() == 16908332) {
            this.onBackPressed();
        }
        // Returns true for every item, so no item is passed on to the superclass.
        return true;
    }

    /**
     * Records that the tapped video was viewed, then replaces this screen with a new instance that
     * plays it.
     */
    @Override 
    public void onWatchClick(ExamSpecialModel examSpecialModel) {
        LeadsViewModel leadsViewModel = this.leadsViewModel;
        if (leadsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leadsViewModel");
            throw null;
        }
        // Throws if the adapter passes a null model.
        Intrinsics.checkNotNull(examSpecialModel);
        String id = examSpecialModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        // parseInt throws a NumberFormatException if the id is not a plain integer. The 6 and
        // "Viewed" are passed unchanged to the view model.
        leadsViewModel.insertLead(Integer.parseInt(id), 6, "Viewed");
        // Reuses this activity's own intent object, so older extras such as is_slider and videoId
        // carry over. Setting is_current_affair to true makes the new instance read the url extra
        // and show the related list again.
        Intent intent = getIntent();
        intent.putExtra("url", examSpecialModel.getLink());
        intent.putExtra("title", examSpecialModel.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        // finish comes before startActivity, so the new instance replaces this one rather than
        // stacking on top of it.
        this.finish();
        this.startActivity(intent);
    }
}
