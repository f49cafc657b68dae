/*
 * Plays a recorded lecture in a WebView-hosted player and adds course extras around it: video
 * downloads, in-app or external PDFs, quizzes, tests, chapter seeking, a moving watermark and a
 * Firebase-backed comment feed. onCreate reads the selected AllRecordModel from
 * VideoRecordViewModel, derives the stream URL, chat node and button visibility, and wires every
 * click listener; most companion helpers re-fire those listeners through callOnClick. View models
 * report back through the listener methods the activity overrides, such as setPermission,
 * setRecordedComments, selectTestTitle and setChapterData. setTime and setPlaycount store playback
 * state that onDestroy reads when it posts watch time.
 */
package com.tornevo.core.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.MaxTestAttemptReachedBinding
import databinding.QualityDialogBinding
import databinding.WebViewPlayerBinding
import com.tornevo.core.R
import com.tornevo.core.adapter.ChapterListAdapter
import com.tornevo.core.adapter.CommentReplyListener
import com.tornevo.core.adapter.CommentsAdapter
import com.tornevo.core.adapter.EncryptedRecordDownloadListener
import com.tornevo.core.adapter.MultiViewAdapter
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.ChapterData
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.EncryptedRecordModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestSectionModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.model.VideoDownloadQuality
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.HeaderXorCipher
import com.tornevo.core.utils.LoginPrefs as LoginManager
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FirebaseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NewDownloadViewModel
import com.tornevo.core.viewmodel.RecordedViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.bumptech.glide.Glide
import com.google.firebase.database.ServerValue
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import downloader.PdfDownloader
import downloads.DownloadRecorder
import config.BuildFlags
import formatting.FileSizeFormatter
import helpers.ActivityHelper
import config.AppConfig
import helper.StopWatchHelper
import listeners.DownloadOptionListener
import listeners.LoadingListener
import listeners.OnQualitySelectListener
import listeners.PermissionListener
import logging.AppLogger
import network.NetworkChangeCallback
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.ArrayList
import java.util.Random
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timerTask
import com.github.barteksc.pdfviewer.PDFView

/**
 * The activity is itself the listener for loading, permission, quality, encrypted-download,
 * comment-reply and download-option callbacks, so view models and adapters that receive `this`
 * call straight back into the overrides below.
 */
class WebViewPlayerActivityNew : CustomAppCompatActivity(), LoadingListener, PermissionListener, OnQualitySelectListener, EncryptedRecordDownloadListener, CommentReplyListener, DownloadOptionListener {

    /**
     * Receives the latest NewDownloadModel just before each download path opens DownloadsActivity;
     * it is assigned in onCreate, so no download path may run before onCreate.
     */
    private var newDownloadViewModel: NewDownloadViewModel?=null
    lateinit var binding: WebViewPlayerBinding

    /**
     * Inflated once in onCreate and set as the content of downloadDialog; showDownloadPopup fills
     * its recycler, and downloadOnClick closes the dialog through its close button.
     */
    private var qualityBinding: QualityDialogBinding? = null

    /**
     * onDestroy reads and stops this whenever playcount is above zero, so it must be set before
     * any play is counted.
     */
    var stopWatchHelper: StopWatchHelper?=null

    private var chapterDataAdapter: ChapterListAdapter?=null
    private var commentsAdapter: CommentsAdapter?=null

    private lateinit var recordedViewModel: RecordedViewModel
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    lateinit var videoRecordViewModel: VideoRecordViewModel

    private lateinit var testSeriesViewModel: TestSeriesViewModel;

    lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel;

    private var downloadDialog: Dialog? = null

    private lateinit var firebaseViewModel: FirebaseViewModel
    /**
     * Key of this video's chat node: the record id, with "_f" appended for folder-wise courses. It
     * is set in onCreate and force-unwrapped in the lifecycle methods and the chat handlers.
     */
    private var firebaseNode: String? = null
    /**
     * Comments held newest first; setRecordedComments replaces the whole list, and sending a
     * comment inserts the local copy at index 0.
     */
    private var localChat: MutableList<Map<String, RecordedCommentModel>> = mutableListOf()
    /**
     * Self reference set in onCreate; it is used as the context for the test options dialog and
     * for the block-list check.
     */
    private var webViewPlayerActivityNew: WebViewPlayerActivityNew? = null

    private var startTime: Long = 0
    /**
     * Holds the record's imageUrl, or "" when that is null or empty, and goes into the third
     * NewDownloadModel argument in startDownload.
     */
    private var youtubeLink: String = ""
    /**
     * True while the player fills the screen. setPotraitOnLandscape sets it to true,
     * setPortraitMode sets it to false, and the full-screen handlers flip it.
     */
    private var isFullScreen = false
    /**
     * Stream or download URL chosen in onCreate: the first encrypted link's path when any exist,
     * otherwise downloadLink. Later code assumes it is non-null.
     */
    private var url: String? = null
    private var url2: String = ""
    /**
     * Case-sensitive check for ".m3u8" in url. When it is true, downloads strip that suffix, so
     * "lecture.m3u8" is downloaded as "lecture".
     */
    private var isM3u8 = false
    /**
     * Holds "1" or "2" for the download button that last asked for storage permission;
     * onRequestPermissionsResult reads it to resume the download.
     */
    private var downloadButton: String = ""
    private var thumbnail: String? = null
    /**
     * Last playback position handed to setTime. onDestroy saves it as the resume point and posts
     * it with the watch time.
     */
    private var time: Long = 0
    /**
     * onDestroy stops the stopwatch and reports watch time only when this is above zero.
     */
    private var playcount: Int = 0
    private var random: Random? = null
    /**
     * Pool of RelativeLayout rule verbs; each watermark tick picks one at random, so the watermark
     * jumps between anchors.
     */
    private var positionProperties: MutableList<Int>? = null
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: NetworkChangeCallback? = null
    private var watermarkTimer: Timer? = null
    /**
     * URL of the PDF currently shown in the player; the open-external button prefers it over
     * pdfLink.
     */
    private var pdfUrlShown: String? = null
    @JvmField var allRecordModel: AllRecordModel? = null

    /**
     * These configuration flags are read once, when the activity object is constructed, so later
     * configuration changes do not reach an open player.
     */
    private val removeVideoDownload = AppConfig.isRemoveVideoDownload()
    private val showChatInRecordedVideos = AppConfig.isShowChatInRecordedVideos()
    private val showVideoSize = AppConfig.isShowVideoSize()
    private val chatDelay = AppConfig.getChatDelay()
    private val waterMarkForVideos = AppConfig.isWaterMarkForVideos()

    /**
     * Request code that links requestPermissions to onRequestPermissionsResult.
     */
    private val STORAGE_PERMISSION_REQUEST = 10011

    /**
     * Comment throttle: it is cleared when a comment is sent and set again after chatDelay
     * milliseconds.
     */
    private var isButtonEnabled = true
    @JvmField val handler = Handler()

    /**
     * These three fields track a PDF file that was decrypted for viewing, so the PDF close button
     * and onDestroy can encrypt it again with key.
     */
    @JvmField var fileEnDecryptManager: HeaderXorCipher?=null
    @JvmField var downloadedFile: File?=null
    @JvmField var isDecrypted=false

    @JvmField var isFolder: Boolean=false
    /**
     * Initialised from configuration, but onCreate overwrites it with true before it is read.
     */
    @JvmField var playFromPreviousPosition = AppConfig.isPlayFromPreviousPosition()
    /**
     * Set to true by openPdf only when pdf_encryption_version is "2". It is never set back to
     * false in openPdf, so it keeps its earlier value across later PDF opens.
     */
    private var isEncrypted = false
    /**
     * PDF decryption key. openPdf sets it only when isPdfEncrypted is "1"; the close and destroy
     * paths need it non-empty before they encrypt the file again.
     */
    private var key: String?=null
    private val videoMarkAsComplete = AppConfig.isVideoMarkAsComplete()
    private val setPortraitOnLandscape = AppConfig.isSetPortraitOnLandscape()
    @JvmField val videoTimestamp = AppConfig.isVideoTimestamp()
    /**
     * Broadcast receiver used for connectivity only below Android N; checkInternet and onPause
     * pick the same branch by SDK level.
     */
    private val connectivityReceiver = ConnectivityReceiver(this)

    /**
     * Called once from setWaterMark. The java.util.Timer fires on a background thread, so each
     * tick hops to the UI thread before it changes the watermark's layout params. The first tick
     * runs at once, then one runs every 10000 ms until onDestroy cancels the timer.
     */
    private fun animateWaterMark() {
        try {
            random = Random()
            positionProperties = ArrayList()
            positionProperties?.apply {
                add(9)
                add(12)
                add(11)
                add(10)
                add(15)
                add(14)
                add(13)
            }

            watermarkTimer = Timer()
            watermarkTimer!!.schedule(timerTask { runOnUiThread { setWatermarkLayout() } }, 0, 10000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prompts for a Chrome update from the store when the installed Chrome's version code is below
     * a fixed threshold on O_MR1 or later. A missing Chrome package raises NameNotFoundException,
     * which prompts on every SDK level.
     */
    private fun checkChromeVersion() {
        AppLogger.log()
        val packageManager = packageManager
        try {
            val packageInfo = packageManager.getPackageInfo("com.android.chrome", 0)
            val versionCode = packageInfo.versionCode

            if (versionCode < 626106426) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    showCustomDialog("com.android.chrome")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            showCustomDialog("com.android.chrome")
        }
    }

    /**
     * Returns 0 when Chrome is not installed. With that value the `<= 353806410` checks in
     * onCreate pick the lower player URL, unless the device model matches the excluded one.
     */
    private fun checkChromeVersionForPlayer(): Int {
        AppLogger.log()
        val packageManager = packageManager
        var versionCode = 0
        try {
            val packageInfo = packageManager.getPackageInfo("com.android.chrome", 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * The two displayPdfFromFile overloads differ only in the source, bytes or file, and in the
     * second WebPlayerCallback argument: 0 for bytes, 1 for a file. Both render annotations.
     */
    fun displayPdfFromFile(pdfBytes: ByteArray) {
        val pdfView = binding.pdfLayout.pdfView as PDFView
        val configurator = pdfView.fromBytes(pdfBytes).onLoad(WebPlayerCallback(this, 0))
        configurator.enableAnnotationRendering(true)
        configurator.load()
    }

    fun displayPdfFromFile(f: File) {
        val pdfView = binding.pdfLayout.pdfView as PDFView
        val configurator = pdfView.fromFile(f).onLoad(WebPlayerCallback(this, 1))
        configurator.enableAnnotationRendering(true)
        configurator.load()
    }

    /**
     * PdfDownloader gets a main-looper Handler so its results can reach the UI thread.
     * PdfLoadCallback carries the key and the encryption flag that openPdf resolved.
     */
    private fun downloadAndLoadPdf(url: String, key: String?, isEncrypted: Boolean) {
        val pdfDownloader = PdfDownloader(
            this,
            Handler(Looper.getMainLooper()),
            PdfLoadCallback(this, key, isEncrypted)
        )
        pdfDownloader.download(url)
    }
    /**
     * Called on every onResume. On N and above it registers a callback for networks with internet
     * capability; below N it registers the broadcast receiver. onPause removes the matching one,
     * so the two must stay paired by the same SDK test.
     */
    fun checkInternet() {
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            networkCallback = NetworkChangeCallback(this, 1)
            connectivityManager!!.registerNetworkCallback(
                networkRequest,
                networkCallback!!,
            )
        } else {
            registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    /**
     * Recording types other than "3" and "4", including null or empty, download url directly. For
     * those two types, a single encrypted link downloads at once, several links open the quality
     * popup, and no links fall back to url.
     */
    private fun downloadVideo() {
        if (AppUtils.isNullOrEmpty(allRecordModel!!.recordingType) || (!"3".equals(allRecordModel!!.recordingType) && !"4".equals(allRecordModel!!.recordingType))) {
            val videoUrl = if (isM3u8) url!!.replace(".m3u8", "") else url
            startDownload(videoUrl!!)
        } else if (!AppUtils.isNullOrEmpty(allRecordModel!!.encryptedLinks)) {
            if (allRecordModel!!.encryptedLinks.size == 1) {
                AppLogger.log()
                startDownload(allRecordModel!!.encryptedLinks[0].path)
            } else showDownloadPopup()
        } else {
            val videoUrl = if (isM3u8) url!!.replace(".m3u8", "") else url
            startDownload(videoUrl!!)
        }
    }

    /**
     * Builds the download record against the selected regular course, with type "Video". If there
     * is none, it uses the folder course with type "Video-1". Any exception in the try body falls
     * back to a record with course name from null and an empty course id. Every path records the
     * model, hands it to newDownloadViewModel, opens DownloadsActivity and finishes this activity.
     */
    private fun startDownload(mUrl: String) {
        try {
            val selectedCourseModel = courseViewModel.selectedCourseModel
            if(selectedCourseModel==null){
                val mCourse= folderCourseViewModel.selectedCourse
                val newModel = NewDownloadModel(
                    allRecordModel!!.id, allRecordModel!!.title, youtubeLink, mUrl,
                    AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video-1",
                    "0", "0", AppUtils.getCourseName(mCourse),
                    mCourse.id, allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
                )
                DownloadRecorder.record(newModel, allRecordModel!!, mUrl)
                newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
                startActivity(Intent(this, DownloadsActivity::class.java))
                finish()
                return
            }
            val newModel = NewDownloadModel(
                allRecordModel!!.id, allRecordModel!!.title, youtubeLink, mUrl,
                AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video",
                "0", "0", AppUtils.getCourseName(selectedCourseModel),
                selectedCourseModel.id, allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
            )
            DownloadRecorder.record(newModel, allRecordModel!!, mUrl)
            newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
            startActivity(Intent(this, DownloadsActivity::class.java))
            finish()
        }catch (e:Exception){
            e.printStackTrace()
            val newModel = NewDownloadModel(
                allRecordModel!!.id, allRecordModel!!.title, youtubeLink, mUrl,
                AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video",
                "0", "0", AppUtils.getCourseName(null),
                "", allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
            )
            DownloadRecorder.record(newModel, allRecordModel!!, mUrl)
            newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
            startActivity(Intent(this, DownloadsActivity::class.java))
            finish()
        }

    }

    /**
     * Same course fallback as startDownload, but it uses thumbnail and url instead of youtubeLink
     * and a passed URL, calls DownloadRecorder without a URL and opens DownloadsActivity on tab 0.
     * thumbnail and url must be non-null or the fallback branch throws as well.
     */
    private fun onDownloadClick() {
        try {
            AppLogger.log(url!!)
            val selectedCourseModel = courseViewModel.selectedCourseModel
            if (selectedCourseModel != null) {
                val newModel = NewDownloadModel(
                    allRecordModel!!.id, allRecordModel!!.title, thumbnail!!, url!!,
                    AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video",
                    "0", "0", AppUtils.getCourseName(selectedCourseModel),
                    selectedCourseModel.id, allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
                )
                DownloadRecorder.record(newModel, allRecordModel!!)
                newModel.toString()
                AppLogger.log()
                newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
                val intent = Intent(this, DownloadsActivity::class.java)
                intent.putExtra("tab", 0)
                startActivity(intent)
                finish()
                return
            }
            val mCourse = folderCourseViewModel.selectedCourse
            val newModel = NewDownloadModel(
                allRecordModel!!.id, allRecordModel!!.title, thumbnail!!, url!!,
                AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video-1",
                "0", "0", AppUtils.getCourseName(mCourse),
                mCourse.id, allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
            )
            DownloadRecorder.record(newModel, allRecordModel!!)
            newModel.toString()
            AppLogger.log()
            newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
            val intent = Intent(this, DownloadsActivity::class.java)
            intent.putExtra("tab", 0)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            val newModel = NewDownloadModel(
                allRecordModel!!.id, allRecordModel!!.title, thumbnail!!, url!!,
                AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video",
                "0", "0", AppUtils.getCourseName(null),
                "", allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
            )
            DownloadRecorder.record(newModel, allRecordModel!!)
            newModel.toString()
            AppLogger.log()
            newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
            val intent = Intent(this, DownloadsActivity::class.java)
            intent.putExtra("tab", 0)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Same steps as onDownloadClick: the regular course, then the folder course, then a
     * course-less fallback, each ending on DownloadsActivity tab 0.
     */
    private fun onDownload2Click() {
        try {
            AppLogger.log(url!!)
            val selectedCourseModel = courseViewModel.selectedCourseModel
            if (selectedCourseModel != null) {
                val newModel = NewDownloadModel(
                    allRecordModel!!.id, allRecordModel!!.title, thumbnail!!, url!!,
                    AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video",
                    "0", "0", AppUtils.getCourseName(selectedCourseModel),
                    selectedCourseModel.id, allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
                )
                DownloadRecorder.record(newModel, allRecordModel!!)
                newModel.toString()
                AppLogger.log()
                newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
                val intent = Intent(this, DownloadsActivity::class.java)
                intent.putExtra("tab", 0)
                startActivity(intent)
                finish()
                return
            }
            val mCourse = folderCourseViewModel.selectedCourse
            val newModel = NewDownloadModel(
                allRecordModel!!.id, allRecordModel!!.title, thumbnail!!, url!!,
                AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video-1",
                "0", "0", AppUtils.getCourseName(mCourse),
                mCourse.id, allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
            )
            DownloadRecorder.record(newModel, allRecordModel!!)
            newModel.toString()
            AppLogger.log()
            newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
            val intent = Intent(this, DownloadsActivity::class.java)
            intent.putExtra("tab", 0)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            val newModel = NewDownloadModel(
                allRecordModel!!.id, allRecordModel!!.title, thumbnail!!, url!!,
                AppUtils.getDownloadUserKey(this, loginManager.getUserData()), "Video",
                "0", "0", AppUtils.getCourseName(null),
                "", allRecordModel!!.ytFlag.toString(), allRecordModel!!.downlaod_url_lower_version, allRecordModel!!.downlaod_url_higher_version
            )
            DownloadRecorder.record(newModel, allRecordModel!!)
            newModel.toString()
            AppLogger.log()
            newDownloadViewModel!!.setLatestVideoDownloadModel(newModel)
            val intent = Intent(this, DownloadsActivity::class.java)
            intent.putExtra("tab", 0)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Posts WebViewPlayerRunnable with argument 10 on the activity's handler with no delay.
     */
    private fun every5Second() {
        handler.postDelayed(WebViewPlayerRunnable(this,10), 0)
    }


    /**
     * testMode 3 selects the results route; any other mode selects the attempt route. The query
     * carries series id, test id, UI type, user id and session token, so the built URL contains
     * the user's token.
     */
    private fun generateUrl(testTitleModel: TestTitleModel): String {
        val testRoute = if (videoQuizViewModel.testMode == 3) "test-results" else "test-attempt"

        return "${AppUtils.getTestBaseUrl()}$testRoute?testSeriesId=${testTitleModel.testSeriesId}&testId=${testTitleModel.id}&uiType=${testTitleModel.uiType}" +
                "&userId=${LoginManager.getInstance().getUserId()}" +
                "&token=${LoginManager.getInstance().getToken()}" +
                "&baseUrl=https://appapi.example/"
    }

    /**
     * Returns one random rule verb from the pool; animateWaterMark must have filled
     * positionProperties and random first.
     */
    private fun getChangedPosition(): Int {
        return positionProperties!![random!!.nextInt(positionProperties!!.size)]
    }

    /**
     * Shows the chat views, attaches a fresh adapter and asks FirebaseViewModel for 20 comments on
     * firebaseNode; the activity is passed as the callback target.
     */
    private fun initChat() {
        binding.chatLayout.root.visibility = View.VISIBLE
        binding.commentInputLayout.visibility = View.VISIBLE
        commentsAdapter = CommentsAdapter(this)
        binding.chatLayout.commentsRecycler.setHasFixedSize(true)
        binding.chatLayout.commentsRecycler.adapter = commentsAdapter

        firebaseViewModel.getRecordedComments(this, firebaseNode!!, 20, false, false)
    }

    /**
     * When the config shows PDFs in the player, the page content is hidden and the PDF is
     * downloaded into the in-player viewer. Otherwise PdfViewerActivity gets the URL, title,
     * optional key, encrypted flag and save flag as extras, under the same rules.
     */
    private fun openPdf(pdfUrl: String, encryptionKey: String) {
        if (AppConfig.isShowPdfInPlayer()) {
            binding.contentLayout.visibility = View.GONE
            binding.pdfLayout.root.visibility = View.VISIBLE

            if ("1" == allRecordModel!!.isPdfEncrypted) {
                key=encryptionKey
            }
            if ("2" == allRecordModel!!.pdf_encryption_version){
                isEncrypted=true
            }
            pdfUrlShown = pdfUrl
            downloadAndLoadPdf(pdfUrl, key, isEncrypted)
        } else {
            val intent = Intent(this, PdfViewerActivity::class.java)
            intent.putExtra("url", pdfUrl)
            intent.putExtra("title", allRecordModel!!.title)
            if ("1" == allRecordModel!!.isPdfEncrypted) {
                intent.putExtra("key", encryptionKey)
            }
            if ("2" == allRecordModel!!.pdf_encryption_version) {
                intent.putExtra("encrypted", true)
            }
            intent.putExtra("save_flag", allRecordModel!!.saveFlag)
            startActivity(intent)
        }
    }

    /**
     * Height comes from screen width in integer math: a 1080 px wide screen at 16:9 gives 1080 * 9
     * / 16 = 607 px.
     */
    private fun setAspectRatio(widthRatio: Int, heightRatio: Int) {
        binding.playerLayout.layoutParams.height = resources.displayMetrics.widthPixels * heightRatio / widthRatio
    }

    /**
     * The size request runs on a new thread because network I/O is not allowed on the main thread.
     * Only the Content-Length header is read, and the button label changes on the UI thread. Sizes
     * that format to empty or "0K" leave the label as it is, and only IOException is caught.
     */
    private fun setFileSize(mUrl: String, quality: VideoDownloadQuality) {
        val senderThread = Thread {
            try {
                AppLogger.log()
                val connection = FirebasePerfUrlConnection.instrument(URL(mUrl).openConnection()) as URLConnection
                connection.connect()
                val contentLength = connection.contentLength
                (connection as? HttpURLConnection)?.disconnect()
                runOnUiThread {
                    val fileSize = FileSizeFormatter.format(contentLength.toLong())
                    if (!AppUtils.isNullOrEmpty(fileSize) && fileSize != "0K") {
                        if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                            binding.downloadVideoButton.text = String.format("Download Video (%s)", fileSize)
                        } else {
                            binding.downloadVideo2Button.text = String.format("Download Video (%s)", fileSize)
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        senderThread.start()
    }

    /**
     * Driven by the actual orientation from onConfigurationChanged. It hides the title and toolbar
     * and stretches the player; it leaves isFullScreen as it is. The LinearLayout params mean
     * playerLayout's parent must be a LinearLayout.
     */
    private fun setLandscapeMode() {
        binding.titleText.visibility = View.GONE
        Glide.with(this).load(R.drawable.ic_full_screen).into(binding.fullScreenButton)
        val colorForLandscape = ContextCompat.getColor(this,R.color.white)
        binding.fullScreenButton.setColorFilter(colorForLandscape)
        binding.toolbarLayout.root.visibility = View.GONE
        binding.playerLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.playerLayout.requestLayout()
        val backgroundColor = resources.getColor(R.color.black)
        binding.mainLayout.setBackgroundColor(backgroundColor)
    }

    /**
     * Restores the toolbar, title, the 16:9 player height and the content below it, and clears
     * isFullScreen so the next full-screen click goes full screen again.
     */
    private fun setPortraitMode() {
        binding.titleText.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.ic_down_arrow).into(binding.fullScreenButton)
        val color = ContextCompat.getColor(this, R.color.white)
        binding.fullScreenButton.setColorFilter(color)
        binding.toolbarLayout.root.visibility = View.VISIBLE
        setAspectRatio(16, 9)
        binding.contentLayout.visibility = View.VISIBLE
        val backgroundColor = resources.getColor(R.color.white)
        binding.mainLayout.setBackgroundColor(backgroundColor)
        isFullScreen = false
    }

    /**
     * Locks portrait orientation but stretches the player over the whole window on a black
     * background, and marks the state as full screen.
     */
    private fun setPotraitOnLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.titleText.visibility = View.GONE
        Glide.with(this@WebViewPlayerActivityNew).load(R.drawable.ic_full_screen).into(binding.fullScreenButton)
        val color = ContextCompat.getColor(this@WebViewPlayerActivityNew,R.color.white)
        binding.fullScreenButton.setColorFilter(color)
        binding.toolbarLayout.root.visibility = View.GONE
        binding.playerLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.playerLayout.requestLayout()
        val backgroundColor = resources.getColor(R.color.black)
        binding.mainLayout.setBackgroundColor(backgroundColor)
        isFullScreen = true
    }

    /**
     * Clears the title so only the back indicator shows; without a support action bar it only
     * logs.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = ""
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_toolbar)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        } else {
            AppLogger.log()
        }
    }

    /**
     * When the watermark flag is on, it starts the moving timer and shows the user's watermark
     * text; otherwise the text view is hidden and no timer starts.
     */
    private fun setWaterMark() {
        if (waterMarkForVideos) {
            animateWaterMark()
            binding.watermarkLayout.watermarkText.visibility = View.VISIBLE
            binding.watermarkLayout.watermarkText.text = loginManager.getWatermarkText()
        } else {
            binding.watermarkLayout.watermarkText.visibility = View.GONE
        }
    }

    /**
     * New params are built on every tick, so the previous rule is dropped and the watermark
     * carries exactly one anchor rule at a time.
     */
    internal fun setWatermarkLayout() {
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(getChangedPosition())
        binding.watermarkLayout.watermarkText.layoutParams = layoutParams
    }

    /**
     * Tries the store app through the market scheme first; if no activity handles it, it opens the
     * store's web page for the same package.
     */
    private fun showCustomDialog(packageName: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Please Update Chrome From Playstore")
        builder.setPositiveButton("OK") { _, _ ->
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        builder.setNegativeButton("Back") { dialogInterface, _ -> dialogInterface.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Needs downloadDialog and qualityBinding from onCreate. The list shows the encrypted links;
     * the downloadOnClick override handles a chosen entry by closing this dialog and starting its
     * download.
     */
    private fun showDownloadPopup() {
        val multiViewAdapter = MultiViewAdapter(this)
        val encryptedLinks = allRecordModel!!.encryptedLinks
        multiViewAdapter.differ.submitList(encryptedLinks, null)
        qualityBinding!!.qualityRecycler.layoutManager = LinearLayoutManager(this)
        qualityBinding!!.qualityRecycler.adapter = multiViewAdapter
        qualityBinding!!.closeButton.setOnClickListener { downloadDialog!!.dismiss() }
        downloadDialog!!.show()
    }

    /**
     * Used only when both PDF links exist. The RecordClickListener tags 2 and 3 tell the first PDF
     * from the second.
     */
    private fun showPdfOptions(allRecordModel: AllRecordModel) {
        val pdfDialog = Dialog(this)
        pdfDialog.setContentView(R.layout.lyt_pdf_dialog)
        pdfDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val pdfButton1 = pdfDialog.findViewById<Button>(R.id.viewPdf1)
        val pdfButton2 = pdfDialog.findViewById<Button>(R.id.viewPdf2)
        val closeButton = pdfDialog.findViewById<ImageView>(R.id.close)

        pdfButton1.setOnClickListener(RecordClickListener(closeButton, this, allRecordModel, 2))
        pdfButton2.setOnClickListener(RecordClickListener(closeButton, this, allRecordModel, 3))
        closeButton.setOnClickListener { pdfDialog.dismiss() }
        pdfDialog.show()
    }

    /**
     * Shown when portrait-on-landscape mode is configured. The first button stretches the player
     * in portrait. The second returns to portrait mode when the player is already full screen;
     * otherwise it requests sensor landscape and sets isFullScreen to true. Both buttons close the
     * dialog afterwards.
     */
    private fun showPopupToSelectPlayer() {
        val selectPlayerDailog = Dialog(this)
        selectPlayerDailog.setContentView(R.layout.lyt_select_player_dialog)
        selectPlayerDailog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val btnExoPlayer = selectPlayerDailog.findViewById<Button>(R.id.exoPlayerButton)
        val btnDefaultPlayer = selectPlayerDailog.findViewById<Button>(R.id.defaultPlayerButton)
        val closeButton = selectPlayerDailog.findViewById<ImageView>(R.id.close)

        btnExoPlayer.setOnClickListener {
            setPotraitOnLandscape()
            closeButton.callOnClick()
        }
        btnDefaultPlayer.setOnClickListener {
            if (isFullScreen) {
                setPortraitMode()
            } else {
                // isFullScreen is false on this branch, so the expression always yields
                // SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
                requestedOrientation = if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                isFullScreen = !isFullScreen
            }
            closeButton.callOnClick()
        }
        closeButton.setOnClickListener { selectPlayerDailog.dismiss() }
        selectPlayerDailog.show()
    }


    /**
     * Steps run in a fixed order: window flags and binding come first, then view models and the
     * selected record, then URL and chat-node setup, player load, button visibility, listeners,
     * and finally the restriction check before the watch is posted and chat starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings whenever either
        // build flag is set.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val decorView = window.decorView
        // Immersive sticky mode hides the status and navigation bars and keeps them hidden after a
        // swipe reveals them briefly.
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
        binding = WebViewPlayerBinding.bind(layoutInflater.inflate(R.layout.web_view_player, null, false))
        qualityBinding = QualityDialogBinding.inflate(layoutInflater)
        // The progress bar is shown and the WebView hidden until the page loads; the no-token
        // branch below reverses this at once.
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.visibility=View.GONE
        setContentView(binding.root)

        webViewPlayerActivityNew = this@WebViewPlayerActivityNew
        startTime = System.currentTimeMillis()

        setToolbar()

        // Overrides the configured value, so onDestroy always saves the resume position when
        // playback was counted.
        playFromPreviousPosition = true

        newDownloadViewModel = ViewModelProvider(this).get(NewDownloadViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        folderCourseViewModel= ViewModelProvider(this).get(FolderCourseViewModel::class.java)

        recordedViewModel = ViewModelProvider(this).get(RecordedViewModel::class.java)
        videoQuizViewModel = ViewModelProvider(this).get(VideoQuizViewModel::class.java)
        videoRecordViewModel = ViewModelProvider(this).get(VideoRecordViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)

        // A record must already be selected in VideoRecordViewModel; the force-unwraps that follow
        // throw if it is null.
        allRecordModel = videoRecordViewModel.selectedRecordVideo

        firebaseViewModel = ViewModelProvider(this).get(FirebaseViewModel::class.java)

        allRecordModel!!.toString()
        AppLogger.log()

        firebaseNode = if(AppUtils.isFolderWiseCourse(tilesSharedPreferences)) { "${allRecordModel!!.id}_f"
        } else { allRecordModel!!.id }

        // The null-or-empty check and the size check together guarantee index 0 exists before it
        // is read.
        if (!AppUtils.isNullOrEmpty(allRecordModel!!.encryptedLinks) && allRecordModel!!.encryptedLinks.size != 0)
            url = allRecordModel!!.encryptedLinks[0].path
        else
            url = allRecordModel!!.downloadLink
        url2 = ""
        // The ignoreCase argument is false, so ".M3U8" does not match and such URLs are not
        // stripped for download.
        isM3u8 = url!!.contains(".m3u8", false)

        // The quality dialog is created once here and reused by every showDownloadPopup call.
        downloadDialog = Dialog(this)
        downloadDialog!!.setContentView(qualityBinding!!.root)
        downloadDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        localChat = ArrayList()
        youtubeLink = if (!AppUtils.isNullOrEmpty(allRecordModel!!.imageUrl)) allRecordModel!!.imageUrl else ""
        isFolder = sharedpreferences.getBoolean("IS_FOLDER", false)

        binding.titleText.text = allRecordModel!!.title
        thumbnail = allRecordModel!!.imageUrl
        allRecordModel!!.embedUrl
        AppLogger.log()

        checkChromeVersion()
        setWaterMark()


        // A player token selects the hosted player; without one, the record's embed URL loads
        // directly.
        if(!AppUtils.isNullOrEmpty(allRecordModel!!.video_player_token)){
            if(!AppUtils.isNullOrEmpty(allRecordModel!!.cookie_value)) {
                val cookieManager = CookieManager.getInstance()
                val cookie = "${allRecordModel!!.cookie_key}=${allRecordModel!!.cookie_value}"
                // The cookie is set for exactly the URL loaded below. The same Chrome version and
                // device-model test decides both, so cookie and page always match.
                if (checkChromeVersionForPlayer() <= 353806410 && getDeviceModelNumber() != "Lenovo TB-7504X") {
                    cookieManager.setCookie(allRecordModel!!.video_player_lower_url+allRecordModel!!.video_player_token, cookie)
                } else {
                    cookieManager.setCookie(allRecordModel!!.video_player_url+allRecordModel!!.video_player_token, cookie)
                }
                syncCookies()
            }
            // When setPortraitOnLandscape is set, this client is replaced further down by one
            // built with argument 1, and the later assignment wins.
            binding.webView.webViewClient = WebPlayerViewClient(this,0)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.domStorageEnabled = true
            // Exposes WebPlayerJsInterface to page scripts under the name AndroidInterface.
            binding.webView.addJavascriptInterface(WebPlayerJsInterface(this), "AndroidInterface")
            setAspectRatio(16, 9)
            // The Referer header goes only on this first request, not on requests the page makes
            // later.
            val referer = AppConfig.getReferer()
            val customHeaders = mapOf("Referer" to referer)
            if (checkChromeVersionForPlayer() <= 353806410 && getDeviceModelNumber() != "Lenovo TB-7504X") {
                binding.webView.loadUrl("${allRecordModel!!.video_player_lower_url}${allRecordModel!!.video_player_token}", customHeaders)
            } else {
                binding.webView.loadUrl("${allRecordModel!!.video_player_url}${allRecordModel!!.video_player_token}", customHeaders)
            }

        }else{
            // The toast text is fixed English. The WebView is shown at once because no load-driven
            // progress handling was attached on this branch.
            Toast.makeText(this, "Token is not found", Toast.LENGTH_SHORT).show()
                binding.progressBar.visibility= View.GONE
                binding.webView.visibility=View.VISIBLE
                binding.webView.loadUrl(allRecordModel!!.embedUrl)
        }

        // The download button shows for any non-empty url, and the file-size fetch runs only when
        // sizes are enabled; later checks can still hide the button.
        if (!AppUtils.isNullOrEmpty(url)) {
            binding.downloadVideoButton.visibility = View.VISIBLE
            if(showVideoSize) {
                setFileSize(url!!,VideoDownloadQuality.HIGH_QUALITY)
            }
        }

        // Also hidden when url is the literal "0", when the activity starts in landscape, or when
        // the config removes downloads.
        if (url == "0" || url!!.isEmpty() || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || removeVideoDownload) {
            binding.downloadVideoButton.visibility = View.GONE
        }

        if(setPortraitOnLandscape) {
            binding.webView.webViewClient =  WebPlayerViewClient(this,1)
        }

        // An intent extra, a liveStatus of "0" or an enable_video_download of "0" each hide both
        // download buttons.
        if(intent.getBooleanExtra("hide_download_buttons", false) || "0" == allRecordModel!!.liveStatus || "0" == allRecordModel!!.enable_video_download) {
            binding.downloadVideoButton.visibility = View.GONE
            binding.downloadVideo2Button.visibility = View.GONE
        }

        // The regular course is tried first, then the folder course. If the folder lookup throws,
        // both download buttons are hidden and selectedCourseModel stays null.
        var selectedCourseModel: CourseModel? = courseViewModel.selectedCourseModel
        try {
            if (selectedCourseModel == null) {
                selectedCourseModel = folderCourseViewModel.selectedCourse
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.downloadVideoButton.visibility = View.GONE
            binding.downloadVideo2Button.visibility = View.GONE
        }
        // A course whose enableDownload is "0" hides both download buttons; a null enableDownload
        // leaves them as they are.
        if(selectedCourseModel != null && selectedCourseModel.enableDownload != null && "0" == selectedCourseModel.enableDownload) {
            binding.downloadVideoButton.visibility = View.GONE
            binding.downloadVideo2Button.visibility = View.GONE
        }
        // From full screen it returns to portrait. In portrait-on-landscape mode it offers the
        // player choice. Otherwise it requests sensor landscape and marks full screen.
        binding.fullScreenButton.setOnClickListener {
            if (isFullScreen) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                setPortraitMode()
            } else if (setPortraitOnLandscape) {
                showPopupToSelectPlayer()
            } else {
                requestedOrientation = if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                isFullScreen = !isFullScreen
            }
        }

        // quizTitleId is parsed without an empty check, so it must hold an integer string;
        // testTitleId below is checked for null or empty first.
        val quizTitleId = allRecordModel!!.quizTitleId
        if(quizTitleId.toInt() > 0) { binding.quizButton.visibility = View.VISIBLE } else { binding.quizButton.visibility = View.GONE }

        if (!AppUtils.isNullOrEmpty(allRecordModel!!.testTitleId)) {
            if (allRecordModel!!.testTitleId.toInt() > 0) {
                binding.testButton.visibility = View.VISIBLE
            } else {
                binding.testButton.visibility = View.GONE
            }
        } else {
            binding.testButton.visibility = View.GONE
        }

        binding.quizButton.setOnClickListener {
            """
                    onCreate: 
                    $allRecordModel.quizTitleId
                    ${loginManager.getUserId()}
                    """.trimIndent()
            AppLogger.log()
            // The activity is passed as the callback target; the setQuizTitleModel override opens
            // the quiz attempt screen.
            videoQuizViewModel.fetchQuizByTitleId(this, allRecordModel!!.quizTitleId)
        }
        binding.testButton.setOnClickListener {
            // A locally stored paper for this test opens the options dialog; otherwise the test is
            // fetched without forcing a solution view.
            if (videoQuizViewModel.isTestPaperPresent(allRecordModel!!.testTitleId)) {
                showTestOptions(allRecordModel!!)
            } else {
                videoQuizViewModel.fetchTestByTitleId(this, allRecordModel!!.testTitleId, false)
            }
        }

        // Visibility is set only when this config flag is on; otherwise the button keeps its
        // visibility from the layout.
        if(videoMarkAsComplete) {
            if (AppUtils.isVideoCompleted(allRecordModel!!, this, isFolder)) { binding.markCompleteButton.visibility = View.GONE }
            else { binding.markCompleteButton.visibility = View.VISIBLE }
        }

        binding.markCompleteButton.setOnClickListener {
            AppUtils.markAsComplete(allRecordModel!!, this, isFolder)
            binding.markCompleteButton.visibility = View.GONE
            Toast.makeText(this, "Mark as Completed Done", Toast.LENGTH_SHORT).show()
        }

        // On TIRAMISU and later the storage check is skipped. Earlier, a granted permission
        // downloads at once, a rationale case shows only a toast and never asks, and otherwise
        // permission is requested. downloadButton lets onRequestPermissionsResult resume the
        // download.
        binding.downloadVideoButton.setOnClickListener {
            downloadButton = "1"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                downloadVideo()
            } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                downloadVideo()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                Toast.makeText(this, resources.getString(R.string.storage_permission_required), Toast.LENGTH_SHORT).show()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), STORAGE_PERMISSION_REQUEST)
            }
        }
        // Records "2" and then follows the same permission steps as the first button, ending in
        // the same downloadVideo call.
        binding.downloadVideo2Button.setOnClickListener {
            downloadButton = "2"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                downloadVideo()
            } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                downloadVideo()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                Toast.makeText(this, resources.getString(R.string.storage_permission_required), Toast.LENGTH_SHORT).show()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), STORAGE_PERMISSION_REQUEST)
            }
        }
        // When video permission is enabled, the server answer comes back through setPermission,
        // which can show time left or finish the activity.
        if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.configurationModel)) {
            videoRecordViewModel.getVideoPermission(allRecordModel!!.courseId, allRecordModel!!.id, allRecordModel!!.ytFlag, this, selectedCourseModel?.folderWiseCourse)
        }
        binding.downloadImage.setOnClickListener { binding.downloadVideoButton.performClick() }

        // finish() does not return, so onCreate returns right after it.
        if (ActivityHelper.isRestricted(this)) { finish(); return }

        videoRecordViewModel.postWatchVideo(allRecordModel!!.courseId, allRecordModel!!.id, allRecordModel!!.ytFlag, this)

        // Chat needs both a non-empty node and the chat config flag; otherwise the chat list and
        // input are hidden.
        if (!AppUtils.isNullOrEmpty(firebaseNode!!) && showChatInRecordedVideos) {
            initChat()
        } else {
            binding.chatLayout.root.visibility = View.GONE
            binding.commentInputLayout.visibility = View.GONE
        }

        // Blocked users are checked first, then empty text, then the throttle. With chatDelay
        // 5000, sending is locked for 5000 ms, and a second try shows 5000 / 1000 = 5 in the wait
        // message.
        binding.sendCommentButton.setOnClickListener {
            val comment = binding.commentEditText.text.toString()
            if (videoRecordViewModel.isUserBlocked()) {
                Toast.makeText(this, resources.getString(R.string.user_blocked_message), Toast.LENGTH_SHORT).show()
            } else if (comment.isNotEmpty()) {
                if (isButtonEnabled) {
                    isButtonEnabled = false
                    // Re-enable sending after the configured chat delay
                    Handler().postDelayed({ isButtonEnabled = true }, chatDelay.toLong())
                    // ServerValue.TIMESTAMP is a placeholder the database replaces with server
                    // time. setPostedAt runs after sendRecordedComment is called and gives the
                    // local copy the device time to show.
                    val recordedCommentModel = RecordedCommentModel(loginManager.getUserId(), loginManager.getUserName(), comment, ServerValue.TIMESTAMP, ArrayList())
                    firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode!!)
                    recordedCommentModel.setPostedAt(System.currentTimeMillis())
                    val commentMap: MutableMap<String, RecordedCommentModel> = ArrayMap()
                    // The local entry uses "" as its key and goes in at index 0, so it shows first
                    // until setRecordedComments replaces the list.
                    commentMap[""] = recordedCommentModel
                    localChat.add(0, commentMap)
                    commentsAdapter!!.setComments(localChat)
                    binding.commentEditText.setText("")
                } else {
                    val waitMessage = resources.getString(R.string.comment_wait_message)
                    Toast.makeText(this, String.format(waitMessage, chatDelay / 1000), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, resources.getString(R.string.comment_empty_message), Toast.LENGTH_SHORT).show()
            }
        }

        binding.chatLayout.viewAllComments.setOnClickListener {
            val allCommentsIntent = Intent(this, AllCommentsActivity::class.java)
            allCommentsIntent.putExtra("title", allRecordModel!!.title)
            allCommentsIntent.putExtra("key", firebaseNode!!)
            startActivity(allCommentsIntent)
        }

        // The PDF button shows when at least one of the two PDF links is non-empty.
        binding.pdfButton.visibility = if (AppUtils.isNullOrEmpty(allRecordModel!!.pdfLink) && AppUtils.isNullOrEmpty(allRecordModel!!.pdfLink2)) View.GONE else View.VISIBLE

        // With both links present the choice dialog opens; otherwise whichever single link exists
        // opens with its own key.
        binding.pdfButton.setOnClickListener {
            if (!AppUtils.isNullOrEmpty(allRecordModel!!.pdfLink) && !AppUtils.isNullOrEmpty(allRecordModel!!.pdfLink2)) {
                showPdfOptions(allRecordModel!!)
            } else if (!AppUtils.isNullOrEmpty(allRecordModel!!.pdfLink)) {
                openPdf(allRecordModel!!.pdfLink, allRecordModel!!.pdfEncryptionKey)
            } else {
                openPdf(allRecordModel!!.pdfLink2, allRecordModel!!.pdf2EncryptionKey)
            }
        }
        binding.pdfLayout.closeButton.setOnClickListener {
            binding.contentLayout.visibility = View.VISIBLE
            binding.pdfLayout.root.visibility = View.GONE
            // A decrypted file is encrypted again with key only when the version-2 flag is not
            // set; the file reference is then dropped, so this runs once per file.
            if (!AppUtils.isNullOrEmpty(key) && downloadedFile != null && !isEncrypted) {
                isDecrypted = false
                isEncrypted = false
                AppLogger.log(fileEnDecryptManager?.encryptFile(downloadedFile!!, key))
                downloadedFile = null
            }
        }
        binding.pdfLayout.openExternalButton.setOnClickListener {
            val pdfIntent = Intent(this, PdfViewerActivity::class.java)
            // Prefers the PDF currently shown in the player and falls back to the first link; the
            // key falls back to the first link's key.
            pdfIntent.putExtra("url", pdfUrlShown ?: allRecordModel!!.pdfLink)
            pdfIntent.putExtra("title", allRecordModel!!.title)
            if ("1" == allRecordModel!!.isPdfEncrypted) {
                pdfIntent.putExtra("key", key ?: allRecordModel!!.pdfEncryptionKey)
            }
            if ("2" == allRecordModel!!.pdf_encryption_version) {
                pdfIntent.putExtra("encrypted", true)
            }
            pdfIntent.putExtra("save_flag", allRecordModel!!.saveFlag)
            startActivity(pdfIntent)
        }

        recordedViewModel.checkBlockList(webViewPlayerActivityNew!!)

        // Both buttons visible gives a weight sum of 2, so they share the row; otherwise one
        // button fills it.
        if (binding.quizButton.visibility == View.VISIBLE && binding.testButton.visibility == View.VISIBLE) {
            binding.quizTestLayout.weightSum = 2f
        } else {
            binding.quizTestLayout.weightSum = 1f
        }

    }

    override fun onStart() {
        super.onStart()
        // The user is marked live on the chat node in onStart and again in onResume; onPause and
        // onDestroy remove the mark.
        if (!AppUtils.isNullOrEmpty(firebaseNode!!) && showChatInRecordedVideos) { firebaseViewModel.setLiveUser(firebaseNode!!, loginManager.getUserId()) }
    }

    override fun onResume() {
        super.onResume()

        connectUsb()
        // Registered on each resume and unregistered in onPause, so there is one registration at a
        // time.
        checkInternet()
        if (!AppUtils.isNullOrEmpty(firebaseNode!!) && showChatInRecordedVideos) { firebaseViewModel.setLiveUser(firebaseNode!!, loginManager.getUserId()) }
    }

    override fun onPause() {
        super.onPause()

        // One second after pausing, the page is asked for its current time; the return value here
        // is discarded.
        binding.webView.postDelayed({
            binding.webView.evaluateJavascript("get_current_time();") { }
        }, 1000)
        endUsd()

        // Uses the same SDK test as checkInternet, so the receiver or callback that was registered
        // is the one removed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            unregisterReceiver(connectivityReceiver)
        } else {
            // Clearing the field after unregistering keeps a later onPause from unregistering the
            // same callback twice.
            networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
            networkCallback = null
        }

        if (!AppUtils.isNullOrEmpty(firebaseNode!!) && showChatInRecordedVideos) { firebaseViewModel.removeLiveUser(firebaseNode!!, loginManager.getUserId()) }
    }

    /**
     * The orientation is read from resources, not from isFullScreen, so rotating the device
     * switches the layout even without a button press.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeMode()
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortraitMode()
        }
    }

    /**
     * Watch reporting runs only when at least one play was counted. The elapsed milliseconds are
     * converted to whole seconds, so 95400 ms posts "95". The resume time and position come from
     * time, and the WebView is blanked before the post.
     */
    override fun onDestroy() {
        if (playcount > 0) {
            val endTime = stopWatchHelper!!.getElapsedTime()
            stopWatchHelper!!.stop()
            AppLogger.log(stopWatchHelper!!.getElapsedTime())

            if(playFromPreviousPosition) { videoRecordViewModel.setVideoResumeTime(allRecordModel!!.id, time) }
            binding.webView.loadUrl("")
            dashboardViewModel.postVideoWatchTime(allRecordModel!!.courseId, allRecordModel!!.id,allRecordModel!!.ytFlag.toString(), TimeUnit.MILLISECONDS.toSeconds(endTime).toString(),time.toString(),AppUtils.isFolderWiseCourse(tilesSharedPreferences),false)
        }

        if (!AppUtils.isNullOrEmpty(firebaseNode!!) && showChatInRecordedVideos) {
            firebaseViewModel.removeLiveUser(firebaseNode!!, loginManager.getUserId())
        }

        // Same re-encryption as the PDF close button, for the case where the activity closes with
        // a decrypted file still open.
        if (!AppUtils.isNullOrEmpty(key) && downloadedFile != null && !isEncrypted) {
            isDecrypted = false
            isEncrypted = false
            AppLogger.log(fileEnDecryptManager?.encryptFile(downloadedFile!!, key))
            downloadedFile = null
        }

        // Cancelling the timer stops the background ticks that would touch views after destroy;
        // super.onDestroy runs last so the cleanup above still has its state.
        watermarkTimer?.cancel()

        super.onDestroy()
    }

    /**
     * A non-empty uiType that equals no TestUiTypes value, ignoring case, opens the web test in
     * WebViewActivity and stores an empty paper; an empty uiType always takes the native path. On
     * the native path, section selection in testMode 1 returns early, testMode 3 opens results,
     * and every other mode opens the test.
     */
    override fun selectTestTitle(model: TestTitleModel?, z: Boolean) {
        testSeriesViewModel.setSelectedTestTitle(model)
        dismissPleaseWaitDialog()

        val testUiType = TestUiTypes.CTET
        val uiType = model!!.uiType
        val isWebType = !AppUtils.isNullOrEmpty(uiType) && TestUiTypes.values().none { it.value.equals(uiType, true) }

        val intent = if (isWebType) {
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", generateUrl(model))
                putExtra("is_notification", false)
                putExtra("rotate", false)
                putExtra("hideToolbar", true)
                putExtra("goBack", true)
            }.also {
                testSeriesViewModel.saveTestPaper(TestPaperModel(model, ArrayList<TestSectionModel>()))
            }
        } else {
            if ("1" == model.showSectionSelector && testSeriesViewModel.testMode == 1) {
                startActivity(Intent(this, TestSectionActivity::class.java))
                return
            }
            if (testSeriesViewModel.testMode == 3) {
                Intent(this, TestResultActivity::class.java)
            } else {
                Intent(this, TestActivity::class.java)
            }
        }

        startActivity(intent)
    }

    /**
     * The quiz model travels as an intent extra, so QuizTitleModel must be serialisable for
     * Intent.putExtra.
     */
    override fun setQuizTitleModel(quizTitleModel: QuizTitleModel?) {
        val intent = Intent(this, VideoQuizAttemptActivity::class.java)
        intent.putExtra("quizTitleModel", quizTitleModel)
        startActivity(intent)
    }

    /**
     * Replaces the list wholesale, so locally added comments remain only if the fetched data
     * contains them.
     */
    override fun setRecordedComments(recordedCommentModels: List<Map<String, RecordedCommentModel>>) {
        localChat = recordedCommentModels.toMutableList()
        commentsAdapter!!.setComments(localChat)
    }

    /**
     * View result calls getTestAttempt only when showResult is "1"; otherwise it shows a toast.
     * The dialog closes in both cases.
     */
    override fun showMaxTestAttemptDialog(model: TestTitleModel?, z: Boolean) {
        val showMaxTestAttemptDialog = Dialog(this)
        showMaxTestAttemptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        showMaxTestAttemptDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val maxTestAttemptReachedBinding = MaxTestAttemptReachedBinding.inflate(layoutInflater)
        showMaxTestAttemptDialog.setContentView(maxTestAttemptReachedBinding.root)

        maxTestAttemptReachedBinding.viewResultButton.setOnClickListener {
            model!!
            if ("1" == model.showResult) {
                videoQuizViewModel.getTestAttempt(this, model, z)
            } else {
                Toast.makeText(this, resources.getString(R.string.you_can_not_reattempt_this_condition), Toast.LENGTH_SHORT).show()
            }
            showMaxTestAttemptDialog.dismiss()
        }

        showMaxTestAttemptDialog.show()
    }

    /**
     * Each chapter's from_time must parse as a long. A tap on a nonzero time seeks after 500 ms
     * through the page's seek_to function; a zero time is ignored. An empty list hides the chapter
     * panel.
     */
    override fun setChapterData(chapterModels: List<ChapterData>) {
        if (chapterModels.size > 0) {
            chapterDataAdapter = ChapterListAdapter(chapterModels) { item: ChapterData ->
                val fromTime = item.from_time!!.toLong()
                if (fromTime != 0L) {
                    binding.webView.postDelayed({
                        binding.webView.evaluateJavascript("seek_to($fromTime);") { }
                    }, 500)
                }
            }
            binding.chapterLayout.root.visibility = View.VISIBLE
            binding.chapterLayout.chapterRecycler.setHasFixedSize(true)
            binding.chapterLayout.chapterRecycler.adapter = chapterDataAdapter
        } else { binding.chapterLayout.root.visibility = View.GONE }
    }

    /**
     * Closes the quality dialog through its close button before the download starts, because the
     * download finishes this activity.
     */
    override fun downloadOnClick(encryptedRecordModel: EncryptedRecordModel) {
        qualityBinding!!.closeButton.callOnClick()
        AppLogger.log(encryptedRecordModel.path)
        startDownload(encryptedRecordModel.path)
    }

    override fun fetchingData(loading: Boolean) {
        if (loading) showPleaseWaitDialog() else dismissPleaseWaitDialog()
    }

    /**
     * When allowed, a non-empty timeLeft shows as "Time Left : " plus the value, and an empty one
     * hides the row. When not allowed, the activity shows a toast and finishes.
     */
    override fun setPermission(allow: Boolean, timeLeft: String) {
        if(allow) {
            if(!AppUtils.isNullOrEmpty(timeLeft)) { binding.timeLeftLayout.visibility = View.VISIBLE
                binding.timeLeftText.text = "Time Left : $timeLeft"
            }
            else { binding.timeLeftLayout.visibility = View.GONE }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun setTestTitleModel(model: TestTitleModel?, z: Boolean) {
        // Forwards to the quiz view model with the fixed value "1", keeping the caller's flag.
        videoQuizViewModel.setTestTitleClick(this, model, "1", z)
    }

    /**
     * These accessors are public so code outside the activity can update playback state that
     * onDestroy later reports.
     */
    fun setTime(time: Long) {
        this.time = time
    }

    fun setPlaycount(playcount: Int) {
        this.playcount = playcount
    }

    fun getTime(): Long {
        return time
    }

    fun getPlaycount(): Int {
        return playcount
    }

    fun getDeviceModelNumber(): String {
        // The model string is compared in onCreate to exclude one device from the lower player
        // URL.
        return Build.MODEL
    }

    /**
     * Both stored button values lead to the same downloadVideo call. An empty grantResults, as
     * when the request is cancelled, counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppLogger.log(downloadButton)
                if (downloadButton.isNotEmpty() && "1" == downloadButton) {
                    downloadVideo()
                } else if (downloadButton.isNotEmpty() && "2" == downloadButton) {
                    downloadVideo()
                }
            } else {
                Toast.makeText(this, resources.getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel? {
        return videoQuizViewModel.getTestPaperPresent(testTitleModel)
    }

    fun isTestPaperPresent(model: TestTitleModel?): Boolean {
        return videoQuizViewModel.isTestPaperPresent(model)
    }


    /**
     * The attempt button reads "view" for a completed stored paper, "resume" for an unfinished
     * stored paper, and "attempt" when no paper is stored. The tags 0 and 1 tell the attempt
     * action from the solution action.
     */
    fun showTestOptions(allRecordModel: AllRecordModel) {
        val testOptionsDialog = Dialog(webViewPlayerActivityNew!!)
        testOptionsDialog.setContentView(R.layout.lyt_test_series_dialog)
        testOptionsDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val attemptTest = testOptionsDialog.findViewById<Button>(R.id.attemptTest)
        val viewTestSolution = testOptionsDialog.findViewById<Button>(R.id.viewTestSolution)
        val close = testOptionsDialog.findViewById<ImageView>(R.id.close)
        val videoTitile = testOptionsDialog.findViewById<TextView>(R.id.videoTitile)
        videoTitile.text=allRecordModel.title
        if (videoQuizViewModel.isTestPaperPresent(allRecordModel.testTitleId)) {
            val testPaperModel = videoQuizViewModel.getTestPaperPresent(allRecordModel.testTitleId)
            if (testPaperModel!!.isCompleted) {
                attemptTest.text = resources.getString(R.string.view_test)
            } else {
                if (videoQuizViewModel.isTestPaperPresent(allRecordModel.testTitleId)) {
                    attemptTest.text = resources.getString(R.string.resume_test)
                } else {
                    attemptTest.text = resources.getString(R.string.attempt_test)
                }
            }
        } else {
            if (videoQuizViewModel.isTestPaperPresent(allRecordModel.testTitleId)) {
                attemptTest.text = resources.getString(R.string.resume_test)
            } else {
                attemptTest.text = resources.getString(R.string.attempt_test)
            }
        }

        attemptTest.setOnClickListener(RecordClickListener(close, webViewPlayerActivityNew!!, allRecordModel, 0))
        // The solution flag is global. Nothing here resets it after the solution fetch.
        viewTestSolution.setOnClickListener(RecordClickListener(close, webViewPlayerActivityNew!!, allRecordModel, 1))
        close.setOnClickListener { testOptionsDialog.dismiss() }
        testOptionsDialog.show()
    }

    /**
     * The replied-to comment is saved as JSON under REPLY_COMMENT before AllCommentsActivity opens
     * with the same title and key extras as the view-all button.
     */
    override fun reply(commentModel: Map<String, RecordedCommentModel>) {
        sharedpreferences.edit().putString("REPLY_COMMENT", Gson().toJson(commentModel)).apply()
        val intent = Intent(this, AllCommentsActivity::class.java)
        intent.putExtra("title", allRecordModel!!.title)
        intent.putExtra("key", firebaseNode!!)
        startActivity(intent)
    }

    private fun syncCookies() {
        // flush writes the cookie store to persistent storage after the player cookie is set.
        CookieManager.getInstance().flush()
    }

    fun resetPdfControls(pages: Int) {
        showPdfControls(pages)
    }

    /**
     * The page count is ignored; loading hides the progress view and shows the close and
     * open-external buttons.
     */
    fun showPdfControls(pages: Int) {
        binding.pdfLayout.progressLayout.visibility = View.GONE
        binding.pdfLayout.closeButton.visibility = View.VISIBLE
        binding.pdfLayout.openExternalButton.visibility = View.VISIBLE
    }

    /**
     * Static entry points that take the activity as a parameter. Most re-fire a view's click
     * listener through callOnClick, so the behaviour stays in the listeners wired in onCreate.
     */
    companion object {
        @JvmStatic
        fun seekToChapterTime(fromTime: Long, activity: WebViewPlayerActivityNew) {
            // Seeks the page's player by calling its seek_to function with the given time.
            activity.binding.webView.evaluateJavascript("seek_to($fromTime);") { }
        }

        @JvmStatic
        fun runPlayerTask(activity: WebViewPlayerActivityNew) {
            activity.setWatermarkLayout()
        }

        @JvmStatic
        fun runPlayerUpdate(activity: WebViewPlayerActivityNew) {
            // Asks the page script for the current time; the result is discarded here.
            activity.binding.webView.evaluateJavascript("get_current_time();") { }
        }

        @JvmStatic
        fun onScriptValue(value: String?) {}

        @JvmStatic
        fun onScriptResult(value: String?) {}

        @JvmStatic
        fun dismissDialogListener2(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogDismissClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onTestOptionsFetch(close: ImageView, activity: WebViewPlayerActivityNew, allRecordModel: AllRecordModel, view: View) {
            close.callOnClick()
            activity.videoQuizViewModel.fetchTestByTitleId(activity, allRecordModel.testTitleId, false)
        }

        @JvmStatic
        fun onTestOptionsForceFetch(close: ImageView, activity: WebViewPlayerActivityNew, allRecordModel: AllRecordModel, view: View) {
            close.callOnClick()
            BuildFlags.isViewSolution = true
            activity.videoQuizViewModel.fetchTestByTitleId(activity, allRecordModel.testTitleId, true)
        }

        @JvmStatic
        fun onPdfOneOptionClick(closeButton: ImageView, activity: WebViewPlayerActivityNew, allRecordModel: AllRecordModel, view: View) {
            closeButton.callOnClick()
            activity.openPdf(allRecordModel.pdfLink, allRecordModel.pdfEncryptionKey)
        }

        @JvmStatic
        fun onPdfTwoOptionClick(closeButton: ImageView, activity: WebViewPlayerActivityNew, allRecordModel: AllRecordModel, view: View) {
            closeButton.callOnClick()
            activity.openPdf(allRecordModel.pdfLink2, allRecordModel.pdf2EncryptionKey)
        }

        @JvmStatic
        fun toggleFullScreen(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.fullScreenButton.callOnClick()
        }

        @JvmStatic
        fun onDecryptFileClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.pdfLayout.closeButton.callOnClick()
        }

        @JvmStatic
        fun openPdfViewerActivity(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.pdfLayout.openExternalButton.callOnClick()
        }

        @JvmStatic
        fun onQuizButtonClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.quizButton.callOnClick()
        }

        @JvmStatic
        fun onTestButtonClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.testButton.callOnClick()
        }

        @JvmStatic
        fun onMarkCompleteClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.markCompleteButton.callOnClick()
        }

        @JvmStatic
        fun onDownloadButtonOneClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.downloadVideoButton.callOnClick()
        }

        @JvmStatic
        fun onDownloadButtonTwoClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.downloadVideo2Button.callOnClick()
        }

        @JvmStatic
        fun onPlayButtonClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.downloadImage.callOnClick()
        }

        @JvmStatic
        fun onSendCommentClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.sendCommentButton.callOnClick()
        }

        @JvmStatic
        fun openAllCommentsActivity(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.chatLayout.viewAllComments.callOnClick()
        }

        @JvmStatic
        fun onPdfButtonClick(activity: WebViewPlayerActivityNew, view: View) {
            activity.binding.pdfButton.callOnClick()
        }

        @JvmStatic
        fun dismissDownloadPopup(activity: WebViewPlayerActivityNew, view: View) {
            activity.downloadDialog?.dismiss()
        }
    }
}
