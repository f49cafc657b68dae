/*
 * Plays an instant-doubt answer video and reports how long it was watched. onCreate inflates the
 * binding and sets up the toolbar and view model. It then reads the InstantDoubtsAnswerModel from
 * the "answer" intent extra and builds an ExoPlayer for the joined video URL, before wiring the
 * speed spinner and full-screen button, which both act on that player and view. The fullScreen
 * flag is shared by bindFullScreen's listener and onFullScreenClick, so either one flips the same
 * state. onDestroy turns elapsed wall time and playback position into seconds, sends them through
 * the view model, and only then releases the player.
 */
package com.tornevo.core.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.tornevo.core.R
import com.tornevo.core.model.InstantDoubtsAnswerModel
import com.tornevo.core.model.InstantDoubtsData
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.InstantDoubtsViewModel
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import androidx.core.content.ContextCompat
import config.BuildFlags
import databinding.ActivityInstantDoubtsAnswerBinding
import listener.InstantDoubtsListener
import logging.AppLogger

import java.util.concurrent.TimeUnit
import android.view.WindowManager

class InstantDoubtsAnswerActivity : CustomAppCompatActivity(), InstantDoubtsListener {
    private lateinit var answerModel: InstantDoubtsAnswerModel
    private lateinit var binding: ActivityInstantDoubtsAnswerBinding
    /**
     * startTime is set at the start of onCreate and endTime in onDestroy; their difference becomes
     * engageTime.
     */
    private var endTime: Long = 0
    private lateinit var engageTime: String
    /**
     * False means the player is in its portrait size; each toggle flips it after changing icon,
     * system UI, orientation and layout.
     */
    private var fullScreen: Boolean = false
    private lateinit var fullScreenButton: ImageView
    private var player: ExoPlayer? = null
    private var startTime: Long = 0
    private lateinit var videoTime: String
    private lateinit var viewModel: InstantDoubtsViewModel

    /**
     * Needs binding to be inflated, since it looks up the full-screen icon inside playerView;
     * onCreate calls it after initializePlayer and initSpinner.
     */
    private fun bindFullScreen() {
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)
        fullScreenButton.setOnClickListener {
            if (fullScreen) {
                fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open_white))
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                if (supportActionBar != null) {
                    supportActionBar!!.show()
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                val layoutParams = binding.playerView.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = -1
                // Leaving full screen restores the player to the fixed _190sdp height that
                // setPortrait also uses for contentLayout.
                layoutParams.height = resources.getDimensionPixelSize(R.dimen._190sdp)
                binding.playerView.layoutParams = layoutParams
                fullScreen = false
            } else {
                fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_close_white))
                // Immersive sticky, hiding the navigation and status bars
                window.decorView.systemUiVisibility = 4102
                if (supportActionBar != null) {
                    supportActionBar!!.hide()
                }
                // Full screen forces sensor landscape, and the resize mode comes from AppUtils
                // rather than RESIZE_MODE_FIT.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                binding.playerView.setResizeMode(AppUtils.getResizeMode())
                val layoutParams = binding.playerView.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = -1
                layoutParams.height = -1
                binding.playerView.layoutParams = layoutParams
                fullScreen = true
            }
        }
    }

    /**
     * Builds a progressive (single-file) source for the URI, using a data source factory created
     * with this activity and a fixed user-agent string.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, "sample_academy_player")).createMediaSource(MediaItem.fromUri(uri))
    }

    private fun initSpinner() {
        val spinnerItems = AppUtils.getSpinnerItems()
        binding.spinner.setItems(spinnerItems)
        binding.spinner.setOnItemSelectedListener { _, position, _, _ ->
            // The playback speed is the part of the item text before "x"
            val speed = spinnerItems[position].split("x").toTypedArray()[0].toFloat()
            // Relies on initializePlayer having run first; onCreate calls it before initSpinner.
            player!!.setPlaybackParameters(PlaybackParameters(speed))
        }
    }

    private fun initializePlayer(url: String) {
        AppLogger.log(url)
        // Any earlier player is released before the reference is replaced, so only the new
        // instance stays attached to playerView.
        player?.release()
        val bandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
        // Buffers at least 60000 ms and at most 120000 ms of media; the playback-start thresholds,
        // target bytes and priority flag keep the library defaults.
        val loadControl = DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, com.google.android.exoplayer2.C.DEFAULT_BUFFER_SEGMENT_SIZE)).setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS).setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES).setPrioritizeTimeOverSizeThresholds(DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS).build()
        player = ExoPlayer.Builder(this).setBandwidthMeter(bandwidthMeter).setLoadControl(loadControl).build()
        binding.playerView.setPlayer(player)
        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri)
        // With play-when-ready set before prepare, playback starts on its own once enough is
        // buffered. Passing false to setMediaSource keeps the current position instead of
        // resetting it.
        player!!.setPlayWhenReady(true)
        player!!.setMediaSource(mediaSource, false)
        player!!.prepare()
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
    }

    private fun releasePlayer() {
        if (player != null) {
            player!!.release()
            // Nulling the reference lets a second call do nothing.
            player = null
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar as Toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle("")
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        } else {
            // Logs when the toolbar could not become the action bar, leaving the title and up
            // arrow unset.
            AppLogger.log()
        }
    }

    private fun setView() {
        binding.ocrText.setText(answerModel.ocrText)
        binding.chapterText.setText(answerModel.chapter)
        binding.subjectText.setText(answerModel.subject)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // An orientation value of 2 leads to setLandscape and 1 to setPortrait; any other value
        // changes nothing.
        if (resources.configuration.orientation == 2) {
            setLandscape()
        } else if (resources.configuration.orientation == 1) {
            setPortrait()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        startTime = System.currentTimeMillis()
        // Either build flag is enough to mark the window secure.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            // FLAG_SECURE
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // FLAG_KEEP_SCREEN_ON
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The binding must exist before setToolbar and every later step, since they all read views
        // through it.
        binding = ActivityInstantDoubtsAnswerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        setToolbar()
        viewModel = ViewModelProvider(this).get(InstantDoubtsViewModel::class.java)
        // The intent must carry an "answer" extra of this model type; otherwise the !! or the cast
        // throws before the player is built.
        answerModel = intent.extras!!.get("answer") as InstantDoubtsAnswerModel
        // The playable URL is the model's prefix joined directly to its answer video path, with no
        // separator added.
        initializePlayer(answerModel.videoUrlPrefix + answerModel.answerVideo)
        initSpinner()
        bindFullScreen()
        setView()
    }

    override fun onDestroy() {
        super.onDestroy()
        endTime = System.currentTimeMillis()
        // toSeconds truncates, so a start of 10000 ms and an end of 95500 ms give 85500 ms and an
        // engageTime of "85".
        engageTime = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime).toString()
        // The position is read before releasePlayer below, because that call nulls player.
        videoTime = TimeUnit.MILLISECONDS.toSeconds(player!!.currentPosition).toString()
        val viewId = answerModel.viewId
        viewModel.updateVideoView(this, viewId, engageTime, videoTime)
        releasePlayer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow closes the activity; the item is still passed on to the superclass.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun setLandscape() {
        try {
            // The try swallows the exception thrown when there is no action bar, so the
            // orientation and height changes still happen.
            supportActionBar!!.hide()
        } catch (e: Exception) {
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // Landscape gives contentLayout a height of -1; setPortrait puts back the _190sdp height.
        binding.contentLayout.layoutParams.height = -1
        binding.contentLayout.requestLayout()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun setPortrait() {
        AppLogger.log()
        binding.contentLayout.layoutParams.height = resources.getDimensionPixelSize(R.dimen._190sdp)
        binding.contentLayout.requestLayout()
        // Unlike setLandscape, this !! is not guarded, so it needs an action bar to exist.
        supportActionBar!!.show()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The InstantDoubtsListener callbacks do nothing in this activity.
     */
    override fun setAnswer(model: InstantDoubtsAnswerModel?) {
    }

    override fun setInstantDoubts(data: InstantDoubtsData) {
    }

    override fun uploadStatus(success: Boolean, message: String, msgType: String?) {
    }

    companion object {
        /** The full-screen button's click (ActivityClickListener2 kind 14): the same toggle as bindFullScreen's. */
        @JvmStatic
        fun onFullScreenClick(activity: InstantDoubtsAnswerActivity, view: View) {
            // Runs inside the activity's scope so it can reach its private fields. Flipping the
            // same fullScreen flag keeps it in step with the listener set in bindFullScreen.
            with(activity) {
                if (fullScreen) {
                    fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_open_white))
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    supportActionBar?.show()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    val layoutParams = binding.playerView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = -1
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen._190sdp)
                    binding.playerView.layoutParams = layoutParams
                    fullScreen = false
                } else {
                    fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_close_white))
                    window.decorView.systemUiVisibility = 4102
                    supportActionBar?.hide()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    binding.playerView.setResizeMode(AppUtils.getResizeMode())
                    val layoutParams = binding.playerView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = -1
                    layoutParams.height = -1
                    binding.playerView.layoutParams = layoutParams
                    fullScreen = true
                }
            }
        }
    }
}
