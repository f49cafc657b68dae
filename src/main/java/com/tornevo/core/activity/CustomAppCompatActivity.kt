/*
 * Provides the screens built on it with language setup, progress dialogs, coupon and referral
 * pricing on the payment sheet, free and broker-based enrolment, Razorpay checkout, purchase
 * notifications and logout. attachBaseContext applies the saved language first, and onCreate then
 * creates the view models, preferences, failed-payment dialog and permission launcher that later
 * methods need. Pricing works by parsing and rewriting the text of PaymentDialogBinding views, so
 * setDiscountView, setKickerOnDiscountedPrice and the referral-credit toggle each read the amounts
 * the step before them displayed. Steps pass state through SharedPreferences keys such as
 * CURRENT_REFERRAL_CREDITS and AVAILABLE_REFERRAL_CREDITS, and the open methods act as hooks that
 * subclasses can override.
 */
package com.tornevo.core.activity

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Paint
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.tornevo.core.utils.PrefsWriter
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.utils.StringConcat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.adapter.MultiViewAdapter
import com.tornevo.core.adapter.SubscriptionPlanListener
import com.tornevo.core.model.BharatXDataModel
import com.tornevo.core.model.BrokerBodyModel
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.DynamicLinkModel
import com.tornevo.core.model.GeneralModel
import com.tornevo.core.model.NewDownloadViewModelHolder
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.AppUtils.isNullOrEmpty
import com.tornevo.core.utils.LoginPrefs
import com.tornevo.core.utils.TransactionFailedDialog
import com.tornevo.core.utils.ValidationUtils
import com.tornevo.core.viewmodel.BharatXViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.CustomPaymentViewModel
import com.tornevo.core.viewmodel.DashboardViewModel
import com.tornevo.core.viewmodel.DynamicLinksViewModel
import com.tornevo.core.viewmodel.NewDownloadViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.razorpay.Checkout

import config.AppConfig
import config.GroupChatListType
import config.RequestCodeListType
import config.TopicSubscriber
import config.BuildFlags
import constants.TopicConstants
import databinding.BrokerFlowDialogBinding
import databinding.PaymentDialogBinding
import download.ApkDownloadTask
import download.DownloadCallback
import listeners.ActivityContext
import listeners.DynamicLinkListener
import listeners.CheckoutListener
import listeners.PaymentListener2
import logging.AppLogger
import network.ApiClient
import router.ActivityRouter
import topics.TopicPrefs

import java.io.File
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the payment, dynamic-link, checkout and download callbacks itself, so the view models
 * and dialogs it creates can report back to this activity. The lateinit fields below are set in
 * onCreate, apart from brokerFlowDialogLayoutBinding and subcriptionsDialog, so no member that
 * reads them may run before onCreate.
 */
@Suppress("DEPRECATION")
open class CustomAppCompatActivity : AppCompatActivity(), ActivityContext,
    PaymentListener2, DynamicLinkListener, CheckoutListener,
    DownloadCallback {
    protected lateinit var dashboardViewModel: DashboardViewModel
    protected lateinit var bharatXViewModel: BharatXViewModel
    private lateinit var courseViewModel: CourseViewModel
    protected lateinit var customPaymentViewModel: CustomPaymentViewModel
    private lateinit var dynamicLinksViewModel: DynamicLinksViewModel
    /**
     * Registered in onCreate; its permission result goes to handleDynamicLinkPermission.
     */
    private lateinit var storageLauncher: ActivityResultLauncher<String>
    protected lateinit var loginManager: LoginPrefs
    protected lateinit var paymentViewModel: PaymentViewModel
    protected lateinit var sharedpreferences: SharedPreferences
    protected lateinit var tilesSharedPreferences: SharedPreferences
    /**
     * Assigned a new bottom sheet on every showSubscriptionsDialog call; reading it before the
     * first call throws UninitializedPropertyAccessException.
     */
    protected lateinit var subcriptionsDialog: BottomSheetDialog
    /**
     * Holds the most recent dialog made by showPleaseWaitDialog; null until that first runs, which
     * is why the dismiss path checks for null.
     */
    private var pDialog: ProgressDialog? = null
    private lateinit var paymentFailedDialog: TransactionFailedDialog
    /**
     * Assigned only in showBrokerDialog. onHaveBrokerAccountClicked and onSubmitBrokerIdClicked
     * read it, so they can run only after a broker dialog has been built.
     */
    private lateinit var brokerFlowDialogLayoutBinding: BrokerFlowDialogBinding
    /**
     * Saved by generateDynamicLink when no network is available, and read back by
     * handleDynamicLinkPermission once the permission result comes in.
     */
    private var dynamicLinkModel: DynamicLinkModel? = null

    /**
     * Set to a battery-changed filter in onCreate; connectUsb dereferences it with !!, so it must
     * run after onCreate.
     */
    internal var ifilter: IntentFilter? = null
    /**
     * Tracks whether usbReceiver is registered, so endUsd unregisters it at most once per
     * registration.
     */
    internal var is_receiver_enable = false
    /**
     * Sent as the address argument with every free purchase made through initiateFreePurchase.
     */
    internal var addressId: String = ""

    internal var configHelper: AppConfig = AppConfig.INSTANCE
    /**
     * Read once when the activity object is constructed; when true, showPleaseWaitDialog still
     * creates the dialog but never shows it.
     */
    private val hidePrgressDialog = AppConfig.isProgressDialogHidden()

    private val usbReceiver: BroadcastReceiver = ActivityReceiver(this, 0)

    companion object {
        private const val TAG = "CustomAppCompatActivity"

        // Deletes depth-first: a directory's children are removed before the directory itself,
        // because File.delete fails on a non-empty directory. listFiles returns null on an I/O
        // error, and in that case only the delete of the entry itself is tried; every delete
        // result is ignored.
        @JvmStatic
        fun deleteRecursive(fileOrDirectory: File) {
            if (fileOrDirectory.isDirectory) {
                val children = fileOrDirectory.listFiles()
                if (children != null) for (child in children) deleteRecursive(
                    child
                )
            }

            fileOrDirectory.delete()
        }

        // These static helpers forward click and dialog events to the instance members they name;
        // the View, which and similar arguments fit the listener signatures and most of them go
        // unused.
        @JvmStatic
        fun dismissDialogOnClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun submitBrokerId(activity: CustomAppCompatActivity, model: BrokerBodyModel, dialog: Dialog, view: View) {
            activity.onSubmitBrokerIdClicked(model, dialog, view)
        }

        @JvmStatic
        fun onFreePurchaseClicked(activity: CustomAppCompatActivity, model: StoreOrderModel?, view: View?) {
            activity.onFreePurchaseClicked(model, view)
        }

        @JvmStatic
        fun switchBrokerFlowPage(activity: CustomAppCompatActivity, view: View) {
            activity.onHaveBrokerAccountClicked(view)
        }

        @JvmStatic
        fun openBrokerUrlAndDismiss(activity: CustomAppCompatActivity, dialog: Dialog, view: View) {
            activity.onOpenBrokerAccountClicked(dialog, view)
        }

        // Dismisses the dialog whatever button index arrives in which.
        @JvmStatic
        fun dismissDialogListener(di: DialogInterface, which: Int) {
            di.dismiss()
        }

        @JvmStatic
        fun showPaymentFailedDialog(activity: CustomAppCompatActivity) {
            activity.showPaymentFailedDialog()
        }

        @JvmStatic
        fun redirectToOpeningAfterLogout(activity: CustomAppCompatActivity) {
            activity.redirectToOpeningAfterLogout()
        }

        // Forwards a checkbox change to the private referral handler, which adjusts the displayed
        // total.
        @JvmStatic
        fun onReferralCreditCheckedChanged(activity: CustomAppCompatActivity, referralCredits: Double, binding: PaymentDialogBinding, compoundButton: CompoundButton?, bool: Boolean) {
            activity.onReferralCreditCheckedChanged(referralCredits, binding, compoundButton, bool)
        }

        // Logs out of the local Facebook session whatever the Graph response holds, so a failed
        // permission delete still ends the local login.
        private fun onFacebookLogoutComplete(response: GraphResponse) {
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * Runs before onCreate, so the locale and sharedpreferences are set up before any resource is
     * loaded.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(updateBaseContextLocale(context))
    }

    /**
     * Reads LANGUAGE from the app preferences, defaulting to "en", and makes it the JVM default
     * locale; for example "hi" gives Locale("hi"). On API 24 and up a copied Configuration with
     * that locale is pushed into the context's resources and the same context is returned; below
     * 24 Checkout is preloaded and the legacy path updates the shared configuration in place.
     * Either way no new context is created, so super.attachBaseContext gets the original context
     * with its resources already changed.
     */
    private fun updateBaseContextLocale(context: Context): Context {
        sharedpreferences = AppUtils.getPreferences(context)

        val lang = sharedpreferences.getString("LANGUAGE", "en")!!

        val locale: Locale = Locale(lang)
        Locale.setDefault(locale)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppLogger.log()
            val newLocale = Locale(lang)
            Locale.setDefault(newLocale)
            val configuration =
                context.resources.configuration
            val newConfiguration = Configuration(configuration)
            newConfiguration.locale = newLocale
            context.resources.updateConfiguration(
                newConfiguration,
                context.resources.displayMetrics
            )
            context
        } else {
            Checkout.preload(context)
            updateResourcesLocaleLegacy(context, locale)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration =
            context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Mutates the Resources' own Configuration object and pushes it back, returning the same
     * context instead of a wrapped one.
     */
    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration =
            resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    /**
     * View models come from ViewModelProvider(this), so they live in this activity's scope and
     * survive configuration changes. sharedpreferences is assigned again here from
     * AppUtils.PREFERENCES, replacing the instance created in attachBaseContext.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set right after super.onCreate so screenshots and screen recording are
        // blocked before any content is drawn.
        if (BuildFlags.screenshotBlocked) {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        loginManager = LoginPrefs(this)
        sharedpreferences = getSharedPreferences(AppUtils.PREFERENCES, MODE_PRIVATE)
        tilesSharedPreferences = getSharedPreferences("TILES_CONFIG", MODE_PRIVATE)
        dashboardViewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        bharatXViewModel = ViewModelProvider(this)[BharatXViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        customPaymentViewModel = ViewModelProvider(this)[CustomPaymentViewModel::class.java]
        dynamicLinksViewModel = ViewModelProvider(this)[DynamicLinksViewModel::class.java]
        paymentFailedDialog = TransactionFailedDialog(
            this,
            this
        )
        ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why the launcher is created here rather than when a link is requested.
        storageLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted -> handleDynamicLinkPermission(granted) }

        AppLogger.log()
        // With force set to false, the style only adds attributes the current theme has not
        // already set.
        this.theme.applyStyle(R.style.GreenTheme, false)
    }

    /**
     * Hook called by checkForAadhaarVerification once verification passes; empty here.
     */
    open fun aadhaarVerified(model: CourseModel) {
    }

    /**
     * USER_DETAILS holds the user as JSON; a missing entry reads as "", which Gson parses to null
     * and leads to the final toast. With an image present, the course goes ahead when verification
     * is exempt or aadharStatus is 1, and status 0 shows an under-verification toast. With no
     * image the user is sent to AadhaarActivity. An image with another status, such as 2, while
     * not exempt, matches no branch and nothing happens.
     */
    open fun checkForAadhaarVerification(model: CourseModel) {
        val generalModel: GeneralModel? = Gson().fromJson(
            sharedpreferences.getString("USER_DETAILS", ""),
            GeneralModel::class.java
        )

        if (null != generalModel) {
            if (!isNullOrEmpty(generalModel.aadharImage) && (AppConfig.isAadhaarExempt() || generalModel.aadharStatus == 1)) {
                aadhaarVerified(model)
            } else if (isNullOrEmpty(generalModel.aadharImage)) {
                Toast.makeText(this, AppUtils.getString(R.string.verify_your_aadhaar), Toast.LENGTH_LONG).show()
                startActivity(Intent(this, AadhaarActivity::class.java))
            } else if (!isNullOrEmpty(generalModel.aadharImage) && generalModel.aadharStatus == 0) {
                Toast.makeText(
                    this,
                    AppUtils.getString(R.string.aadhaar_under_verification),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(this, AppUtils.getString(R.string.nf), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hook run by showBrokerDialog when the course is not featured; empty here.
     */
    open fun continuePaymentFlow() {
    }

    /**
     * Gives the share of the price that remains after the discount, as setDiscountView calls it
     * with (total, discount): 1000 and 200 give 1 - 200/1000 = 0.8. A total of 0 makes the double
     * division yield infinity or NaN rather than throwing.
     */
    private fun getCuttingPercentage(amount: Double, salePrice: Double): Double {
        return 1 - salePrice / amount
    }

    /**
     * Multiplies a price by the remaining share from getCuttingPercentage: 1000 × 0.8 = 800, so
     * each line item is scaled down by the same proportion.
     */
    private fun getDiscountValue(amount: Double, cutPercentage: Double): Double {
        return cutPercentage * amount
    }

    /**
     * Open so subclasses can change the body text; it is used both as the big-text style and as
     * the collapsed text.
     */
    open fun getNotificationBody(name: String): String {
        return resources.getString(
            R.string.enrolled_to_new_thing,
            name
        )
    }

    /**
     * Course purchases open MyCourseActivity and test series open SliderTestSeriesActivity. Those
     * branches replace the first Intent, so the task flags set at the top stay only on the empty
     * fallback Intent used for every other type.
     */
    private fun getNotificationIntent(model: PurchaseNotificationModel): Intent {
        var intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        when (model.purchaseType) {
            PurchaseType.Course -> {
                intent = Intent(this, MyCourseActivity::class.java)
                intent.putExtra("courseid", model.id)
                intent.putExtra("testid", model.test_series_id)
                intent.putExtra("isPurchased", "1")
                intent.putExtra("is_notification", true)
            }
            PurchaseType.TestSeries -> {
                intent = Intent(this, SliderTestSeriesActivity::class.java)
                intent.putExtra("is_notification", true)
                intent.putExtra("id", model.id)
            }
            else -> {}
        }
        return intent
    }

    open fun getNotificationTitle(name: String): String {
        return "$name Purchased Successfully!"
    }

    /**
     * Clears the GOOGLE_SIGN_IN flag whenever the sign-out task finishes, whether it succeeded or
     * failed.
     */
    private fun onGoogleSignOutComplete(task: Task<*>) {
        sharedpreferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply()
        AppLogger.log()
    }

    /**
     * Acts only on Course and FolderCourse; other or null types leave downloads alone. Every saved
     * video download whose courseId equals the purchased id gets a fresh expiry from
     * getExpiryDate(null). The whole list is then written back under VIDEO_DOWNLOAD_LIST, even
     * when nothing matched.
     */
    private fun refreshExpiryInDownloads(type: PurchaseType?, id: String) {
        if (type == PurchaseType.Course || type == PurchaseType.FolderCourse) {
            val newDownloadModelList = ViewModelProvider(this)[NewDownloadViewModel::class.java]
                .getNewDownloadModelList("VIDEO_DOWNLOAD_LIST")
            if (!AppUtils.isNullOrEmpty(newDownloadModelList)) {
                for (downloadModel in newDownloadModelList) {
                    if (!isNullOrEmpty(downloadModel.courseId)) {
                        if (downloadModel.courseId == id) {
                            downloadModel.expiration = AppUtils.getExpiryDate(null)
                        }
                    }
                }
                sharedpreferences.edit().putString(
                    "VIDEO_DOWNLOAD_LIST",
                    Gson().toJson(newDownloadModelList)
                ).apply()
            }
        }
    }

    /**
     * Does nothing when no DISCOUNT_REQUEST_MODEL is stored. A store item with an order model
     * saves the address details first and continues through FreeBookPurchaseCallback. Anything
     * else goes to initiateFreePurchase with a null CourseModel, so the broker dialog branch there
     * is never taken from this path.
     */
    private fun onFreePurchaseClicked(
        model: StoreOrderModel?,
        view: View?
    ) {
        val discountRequestModel =
            Gson().fromJson(
                sharedpreferences.getString("DISCOUNT_REQUEST_MODEL", null),
                DiscountRequestModel::class.java
            )
        if (discountRequestModel != null) {
            val customOrderModel = customPaymentViewModel.currentOrderModel
            if (model != null && discountRequestModel.itemType.equals(PurchaseType.Store.key.toString())) {
                customPaymentViewModel.saveAddressDetailsForFreeBooks(
                    this,
                    model,
                    customOrderModel,
                    false,
                    FreeBookPurchaseCallback(
                        this,
                        discountRequestModel, 1
                    )
                )
            } else {
                this.initiateFreePurchase(
                    null,
                    discountRequestModel.itemId,
                    discountRequestModel.itemType
                )
            }
        }
    }

    /**
     * Works on the displayed total, not a stored price: the text loses its rupee sign and is
     * parsed as a double. Checking subtracts the credits and records them in
     * CURRENT_REFERRAL_CREDITS; unchecking removes the key and adds them back. With a total of
     * 500.00 and 50 credits, checking shows 450.00 and unchecking returns it to 500.00. Text from
     * formatPrice that will not parse as a plain number throws NumberFormatException.
     */
    private fun onReferralCreditCheckedChanged(
        referralCredits: Double,
        binding: PaymentDialogBinding,
        compoundButton: CompoundButton?, bool: Boolean
    ) {
        if (bool) {
            AppLogger.log()
            sharedpreferences.edit()
                .putString("CURRENT_REFERRAL_CREDITS", referralCredits.toString()).apply()
            val itemPrice = binding.totalPriceText.text.toString().replace("₹", "").trim().toDouble()
            val calculatedPrice = itemPrice - referralCredits
            binding.totalPriceText.text = AppUtils.formatPrice(calculatedPrice)
        } else {
            AppLogger.log()
            PrefsWriter.remove(sharedpreferences, "CURRENT_REFERRAL_CREDITS")
            val itemPrice = binding.totalPriceText.text.toString().replace("₹", "").trim().toDouble()
            val calculatedPrice = itemPrice + referralCredits
            binding.totalPriceText.text = AppUtils.formatPrice(calculatedPrice)
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the back stack, so OpeningActivity becomes the
     * only screen and Back cannot return to a logged-in screen.
     */
    private fun redirectToOpeningAfterLogout() {
        val intent = Intent(applicationContext, OpeningActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The dialog is dismissed before the download starts. The number given to ApkDownloadTask is
     * the same one used in the file name that onDownloadComplete opens.
     */
    private fun downloadApk(link: String, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        ApkDownloadTask(this, this, 179.toString()).execute(link)
    }

    /**
     * On grant, a link is generated only if generateDynamicLink saved a model earlier; on denial a
     * toast is shown and the saved model stays in place.
     */
    private fun handleDynamicLinkPermission(permissionGranted: Boolean) {
        if (permissionGranted) {
            val linkModel = dynamicLinkModel
            if (linkModel != null) dynamicLinksViewModel.generateDynamicLink(
                this@CustomAppCompatActivity, linkModel
            )
        } else Toast.makeText(
            this@CustomAppCompatActivity,
            AppUtils.getString(R.string.permission_required),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Switches the broker dialog from the choice page to the broker-ID entry page inside the same
     * dialog.
     */
    private fun onHaveBrokerAccountClicked(view: View) {
        brokerFlowDialogLayoutBinding.optionsLayout.visibility = View.GONE
        brokerFlowDialogLayoutBinding.brokerIdLayout.visibility = View.VISIBLE
    }

    /**
     * The dialog closes before the URL check, so an empty URL leaves the user with only the toast.
     */
    private fun onOpenBrokerAccountClicked(dialog: Dialog, view: View) {
        dialog.dismiss()
        val url = AppConfig.getBrokerAccountUrl()
        if (!isNullOrEmpty(url)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An empty ID keeps the dialog open with a toast; a non-empty ID is written into the shared
     * BrokerBodyModel, and the dialog closes before the request is sent.
     */
    private fun onSubmitBrokerIdClicked(model: BrokerBodyModel, dialog: Dialog, view: View) {
        val brokerId = com.tornevo.core.utils.InputFields.text(brokerFlowDialogLayoutBinding.brokerIdInput)
        if (!isNullOrEmpty(brokerId)) {
            model.brokerId = brokerId
            dialog.dismiss()
            dashboardViewModel.addPurchaseThroughBrokerId(this, model)
        } else {
            Toast.makeText(
                brokerFlowDialogLayoutBinding.root.context,
                "Please enter the Broker ID",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * When the network is available the link is generated at once. Otherwise the model is saved
     * and storage permission is requested, and handleDynamicLinkPermission generates the link from
     * the saved model once the result arrives.
     */
    override fun generateDynamicLink(dynamicLinkModel: DynamicLinkModel) {
        if (AppUtils.isNetworkAvailable(this)) dynamicLinksViewModel.generateDynamicLink(
            this, dynamicLinkModel
        )
        else {
            this.dynamicLinkModel = dynamicLinkModel
            AppUtils.requestStoragePermission(
                storageLauncher
            )
        }
    }

    /**
     * The notification is posted first; refreshCredits then subtracts the credits used in this
     * payment from the available balance.
     */
    override fun paymentSuccessful() {
        createPurchaseNotification(AppUtils.getPurchaseNotification())
        refreshCredits()
    }

    override fun qrCodeCreated() {
        startActivity(Intent(this, ScanQRActivity::class.java))
    }

    override fun shareWithoutLink(link: String) {
        AppUtils.shareIntent(this, AppUtils.buildShareIntent(link))
    }

    /**
     * The broker dialog appears only when broker flow is enabled in config and a CourseModel was
     * given; every other call records a free purchase at once, along with addressId.
     */
    open fun initiateFreePurchase(
        model: CourseModel?,
        id: String,
        type: String
    ) {
        if (AppConfig.isBrokerFlowEnabled() && model != null) {
            showBrokerDialog(model)
        } else {
            dashboardViewModel.addFreePurchase(
                this, id, type, addressId
            )
        }
    }

    /**
     * The saved subscription model is removed on every call, and the lead is inserted in every
     * case. With shouldClearCache the referral credits in use are dropped, the session is cleared
     * and the failed-payment dialog is scheduled.
     */
    open fun insertLead(message: String, id: Int, status: Int, shouldClearCache: Boolean) {
        PrefsWriter.remove(sharedpreferences, "COURSE_SELECTED_SUBSCRIPTION_MODEL")
        if (shouldClearCache) {
            sharedpreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply()
            ActivityRouter(this, 28).clearSession()
            showTransactionFailedDialog()
        }
        dashboardViewModel.insertLeads(message, id, status)
    }

    /**
     * Skipped while the activity is finishing; otherwise only a dialog that is showing gets
     * dismissed, so calls on pause, stop and destroy can repeat without error.
     */
    override fun dismissPleaseWaitDialog() {
        if (!isFinishing) {
            if (pDialog != null && pDialog!!.isShowing) {
                pDialog!!.dismiss()
            }
        }
    }

    /**
     * finish() runs after super, so the activity closes even when a registered back callback
     * consumed the press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    /**
     * Dismisses any progress dialog still showing so it is not left attached to a destroyed
     * window.
     */
    public override fun onDestroy() {
        super.onDestroy()
        this.dismissPleaseWaitDialog()
    }

    /**
     * The toolbar home arrow finishes the activity, and super still runs for every item.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Hides the progress dialog whenever the activity leaves the foreground, including when
     * another screen is opened over it.
     */
    public override fun onPause() {
        super.onPause()
        dismissPleaseWaitDialog()
    }

    public override fun onStop() {
        super.onStop()
        dismissPleaseWaitDialog()

    }

    override fun setLayoutForNoResult(purchaseType: String) {

    }

    /**
     * Widths are 0 so the weights decide them: a label weighs 0.5 and the value weighs 1 in a row
     * with a weightSum of 1.5, giving the label one third and the value two thirds. The one
     * linearLayoutParams instance is shared by every label row, so a change to it reaches all of
     * them.
     */
    private fun setLayout(binding: PaymentDialogBinding) {
        val linearLayoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        val linearLayoutParamsLeftMargin =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

        linearLayoutParams.weight = 0.5f
        binding.priceLayout.weightSum = 1.5f
        binding.priceLabel.layoutParams = linearLayoutParams
        linearLayoutParamsLeftMargin.leftMargin =
            resources.getDimensionPixelSize(R.dimen._3sdp)
        linearLayoutParamsLeftMargin.weight = 1f
        binding.priceValueLayout.layoutParams = linearLayoutParamsLeftMargin
        binding.discountLayout.weightSum = 1.5f
        binding.discountLabel.layoutParams = linearLayoutParams
        binding.extraItemLayout.weightSum = 1.5f
        binding.extraItemLabel.layoutParams = linearLayoutParams

        val linearLayoutParams2 =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        linearLayoutParams2.leftMargin = resources.getDimensionPixelSize(R.dimen._1sdp)
        binding.extraItemPriceText.layoutParams = linearLayoutParams2
        binding.handlingFeeLayout.weightSum = 1.5f
        binding.handlingFeeLabel.layoutParams = linearLayoutParams
        binding.handlingFeeLabel.text = "Internet\nHandling Fees"
        binding.totalLayout.weightSum = 1.5f
        binding.totalLabel.layoutParams = linearLayoutParams
        binding.currencyLayout.weightSum = 1.5f
        binding.currencyLabel.layoutParams = linearLayoutParams
    }

    /**
     * Reads back the amounts setDiscountView has just displayed. The base total is the discounted
     * course fee plus the discounted extra item. When the handling-fee row is visible, a kicker
     * percentage from CURRENT_PAYMENT_DETAIL_MODEL is applied to the amount minus the value shown
     * in discountAmountText, rounded up, and uhsPrice is added. With an amount of 1000, 200 shown
     * there and a kicker of 2, ceil(2 × 800 / 100) = 16. The payment-detail model must already be
     * stored, because its parsed value is used as non-null.
     */
    private fun setKickerOnDiscountedPrice(
        binding: PaymentDialogBinding,
        amount: Double,
        discountModel: DiscountModel
    ) {
        val discountedSubscriptionFee =
            binding.discountedPriceText.text.toString().replace("₹", "")
                .trim().toDouble()
        val discountedOneTimeFee =
            binding.discountedExtraPriceText.text.toString().replace("₹", "")
                .trim().toDouble()
        val discountedUserUpsell =
            binding.discountAmountText.text.toString().replace("₹", "")
                .trim().toDouble()
        AppLogger.log(discountedSubscriptionFee)
        AppLogger.log(discountedUserUpsell)
        var actualPrice = discountedSubscriptionFee + discountedOneTimeFee
        if (binding.handlingFeeLayout.visibility == View.VISIBLE) {
            val sharedPreferences =
                AppUtils.getPreferences(binding.applyCouponLayout.context)
            val paymentDetailsModel: PaymentDetailsModel =
                Gson().fromJson(
                    sharedPreferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null),
                    PaymentDetailsModel::class.java
                )
            binding.handlingFeeLayout.visibility = View.VISIBLE
            binding.totalLayout.visibility = View.VISIBLE
            var calculatedKicker =
                Math.ceil(paymentDetailsModel.kicker.toDouble() * (amount - discountedUserUpsell) / 100.0)
            // uhsPrice is added only when the coupon is not 100 percent off and the text is a
            // plain number: an optional single minus, digits, then an optional decimal part, so
            // "49.5" passes and "1,000" does not.
            if (discountModel.percentOff != "100" && !isNullOrEmpty(paymentDetailsModel.uhsPrice) && paymentDetailsModel.uhsPrice.matches(
                    "^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$".toRegex()
                )
            ) {
                calculatedKicker += paymentDetailsModel.uhsPrice.toDouble()
            }
            binding.handlingFeeText.text = "+ " + AppUtils.formatPrice(calculatedKicker)
            actualPrice += calculatedKicker
        }
        binding.totalPriceText.text = AppUtils.formatPrice(actualPrice)
        // The optional fee changes only the displayed total; actualPrice keeps the value without
        // it.
        if (binding.optionalFeeLayout.visibility == View.VISIBLE && binding.optionalFeeCheckBox.isChecked && !AppUtils.isPaymentDisabled()) {
            binding.totalPriceText.text =
                AppUtils.formatPrice(AppConfig.getDefaultKickerPrice().toDouble() + actualPrice)
        }
    }

    /**
     * Called with a null model after an invalid coupon: shows the error, hides the discount row,
     * and keeps the total row only when a handling fee or extra item is shown. With a valid model
     * the course price and any extra item are read from the sheet, one discount amount is worked
     * out, and both items are cut by the same share. The kicker and total are then recomputed, the
     * referral-credit checkbox is set up, and a foreign-currency total is added when the currency
     * is not INR.
     */
    open fun setDiscountView(
        binding: PaymentDialogBinding,
        model: DiscountModel?, storeOrderModel: StoreOrderModel?
    ) {
        binding.couponHintLayout.visibility = View.GONE
        val discountView = binding.extraItemLayout
        val discountImage = binding.discountIcon
        val discountContainer = binding.discountStatusLayout
        val freeGiftImage = binding.couponEntryLayout
        val totalView = binding.totalLayout
        val discountRow = binding.discountLayout
        val discountCode = binding.discountMessageText
        if (null == model) {
            freeGiftImage.visibility = View.GONE
            discountContainer.visibility = View.VISIBLE
            discountImage.setImageDrawable(
                resources.getDrawable(R.drawable.offer_tag, theme)
            )
            discountCode.setTextColor(resources.getColor(R.color.md_red_900))
            discountCode.text = resources.getString(R.string.invalid_dis_code)
            discountRow.visibility = View.GONE
            totalView.visibility = if (binding.handlingFeeLayout.visibility == View.VISIBLE || discountView.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE
        } else {
            // The checkbox is cleared because a new coupon changes the total the credits were
            // taken from.
            val creditsCheckBox = binding.referralCreditsCheckBox
            creditsCheckBox.isChecked = false
            binding.applyCouponLayout.visibility = View.GONE
            var referCredits =
                sharedpreferences.getString("AVAILABLE_REFERRAL_CREDITS", "0")!!.toDouble()
            val configurationModel: ConfigurationModel? =
                dashboardViewModel.configurationModel

            freeGiftImage.visibility = View.GONE
            discountContainer.visibility = View.VISIBLE
            discountImage.setImageDrawable(
                resources.getDrawable(R.drawable.check_circle, theme)
            )

            discountCode.setTextColor(resources.getColor(R.color.md_green_900))
            discountCode.text = StringConcat.concat(resources.getString(R.string.dis), " - ", model.couponMessage)

            val coursePrice =
                binding.coursePriceText.text.toString().replace("₹", "").trim().toDouble()
            // The extra-item text carries a leading "+ ₹", which is stripped before parsing; a
            // hidden row counts as 0.0.
            val extraItemPrice = if (discountView.visibility == View.VISIBLE) {
                binding.extraItemPriceText.text.toString().replace("+ ₹", "")
                    .trim().toDouble()
            } else {
                0.0
            }
            val finalPrice = coursePrice + extraItemPrice
            var totalPrice: Double
            // A flat price wins over a percentage. A maxDiscount that is empty, "0" or "-1" means
            // no cap. Otherwise a larger discount is capped and the message changes to show the
            // cap: flat 300 with a cap of 250 gives 250.
            if (!isNullOrEmpty(model.flatPrice) && model.flatPrice != "0") {
                discountRow.visibility = View.VISIBLE
                totalView.visibility = View.VISIBLE
                var discount = model.flatPrice.toDouble()

                if (!isNullOrEmpty(model.maxDiscount) && model.maxDiscount != "0" && model.maxDiscount != "-1") {
                    if (discount > model.maxDiscount.toDouble()) {
                        discount = model.maxDiscount.toDouble()
                        discountCode.text = StringConcat.concat(
                            resources.getString(R.string.dis), " - ",
                            "Flat " + model.maxDiscount + "/- Off"
                        )
                    }
                }
                binding.discountAmountText.text =
                    AppUtils.formatPrice(discount)
                // Course 1000 plus extra 200 gives 1200; a 300 discount leaves 1 - 300/1200 =
                // 0.75, so the course shows 750 and the extra shows 150.
                val cuttingPercentage = getCuttingPercentage(finalPrice, discount)

                AppLogger.log(cuttingPercentage)

                setLayout(binding)

                binding.discountedPriceText.visibility = View.VISIBLE
                binding.coursePriceText.paintFlags =
                    binding.coursePriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.coursePriceText.text = AppUtils.formatPrice(coursePrice)
                binding.discountedPriceText.text = AppUtils.formatPrice(
                    Math.round(getDiscountValue(coursePrice, cuttingPercentage)).toDouble()
                )
                binding.discountedExtraPriceText.visibility = View.VISIBLE
                binding.extraItemPriceText.paintFlags =
                    binding.extraItemPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.extraItemPriceText.text = AppUtils.formatPrice(extraItemPrice)
                binding.discountedExtraPriceText.text = AppUtils.formatPrice(
                    Math.round(getDiscountValue(extraItemPrice, cuttingPercentage)).toDouble()
                )
                // Must run after the discounted texts above are set, because it parses them to
                // build the total that is read back on the next line.
                setKickerOnDiscountedPrice(binding, finalPrice, model)
                totalPrice = binding.totalPriceText.text.toString().replace("₹", "")
                    .trim().toDouble()
                AppLogger.log(totalPrice)
            } else if (!isNullOrEmpty(model.percentOff) && model.percentOff != "0") {
                discountRow.visibility = View.VISIBLE
                totalView.visibility = View.VISIBLE
                var discount = Math.round(
                    AppUtils.calculatePercentDiscount(
                        model.percentOff.toDouble(), finalPrice
                    )
                ).toDouble()
                if (!isNullOrEmpty(model.maxDiscount) && model.maxDiscount != "0" && model.maxDiscount != "-1") {
                    if (discount > model.maxDiscount.toDouble()) {
                        discount = model.maxDiscount.toDouble()
                        discountCode.text = StringConcat.concat(
                            resources.getString(R.string.dis), " - ",
                            "Flat " + model.maxDiscount + "/- Off"
                        )
                    }
                }

                binding.discountAmountText.text = AppUtils.formatPrice(discount)
                val cuttingPercentage = getCuttingPercentage(finalPrice, discount)

                AppLogger.log(cuttingPercentage)

                setLayout(binding)

                binding.discountedPriceText.visibility = View.VISIBLE
                binding.coursePriceText.paintFlags =
                    binding.coursePriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.coursePriceText.text = AppUtils.formatPrice(coursePrice)
                binding.discountedPriceText.text = AppUtils.formatPrice(
                    Math.round(getDiscountValue(coursePrice, cuttingPercentage)).toDouble()
                )
                binding.discountedExtraPriceText.visibility = View.VISIBLE
                binding.extraItemPriceText.paintFlags =
                    binding.extraItemPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.extraItemPriceText.text = AppUtils.formatPrice(extraItemPrice)
                binding.discountedExtraPriceText.text = AppUtils.formatPrice(
                    Math.round(getDiscountValue(extraItemPrice, cuttingPercentage)).toDouble()
                )
                setKickerOnDiscountedPrice(binding, finalPrice, model)
                totalPrice = binding.totalPriceText.text.toString().replace("₹", "")
                    .trim().toDouble()
                AppLogger.log(totalPrice)
            } else {
                totalPrice = 0.0
            }

            AppLogger.log(binding.totalPriceText.text.toString())
            AppLogger.log(binding.discountedPriceText.text.toString())

            // Checkout is swapped for the free-purchase flow only when both texts read exactly "₹
            // 0.00", so this depends on the exact output of formatPrice.
            if (binding.totalPriceText.text == "₹ 0.00" && binding.discountedPriceText.text == "₹ 0.00") {
                binding.payButton.setOnClickListener { view ->
                    onFreePurchaseClicked(storeOrderModel, view)
                }
            }

            // A boxed Double never equals the Int 0, so this check always passes
            if (!referCredits.equals(0)) {
                // Referral credits are offered only when configuration exists and enableReferEarn
                // is "1"; every other path removes CURRENT_REFERRAL_CREDITS and hides the
                // checkbox.
                if (null != configurationModel) {
                    if (!isNullOrEmpty(configurationModel.enableReferEarn)) {
                        if (configurationModel.enableReferEarn == "1") {
                            // Credits are capped so at least 10 stays payable: a total of 100 with
                            // 95 credits gives 5, which is under 10, so the credits become 90. A
                            // total of 8 gives -2, which hides the checkbox, and the no-coupon
                            // total of 0.0 gives -10 with the same result.
                            if (totalPrice - referCredits < 10.0) referCredits =
                                totalPrice - 10.0
                            if (referCredits <= 0) {
                                sharedpreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply()
                                creditsCheckBox.visibility = View.GONE
                            } else {
                                creditsCheckBox.visibility = View.VISIBLE
                                creditsCheckBox.text = "Use Credits : ₹ $referCredits"
                            }
                        } else {
                            sharedpreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply()
                            referCredits = 0.0
                            creditsCheckBox.visibility = View.GONE
                        }
                    } else {
                        sharedpreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply()
                        referCredits = 0.0
                        creditsCheckBox.visibility = View.GONE
                    }
                } else {
                    sharedpreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply()
                    referCredits = 0.0
                    creditsCheckBox.visibility = View.GONE
                }
            } else {
                sharedpreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply()
                referCredits = 0.0
                creditsCheckBox.visibility = View.GONE
            }

            // A val copy is handed to the listener so it keeps the capped amount worked out above.
            val credits = referCredits
            creditsCheckBox.setOnCheckedChangeListener(ReferralCreditListener(this, credits, binding, 0))

            // Converts the rupee total with the configured rate: ₹ 830.00 at a rate of 0.012 shows
            // 9.96. Only "₹ " is stripped here, so the total text has to use that exact prefix to
            // parse.
            if (!isNullOrEmpty(AppUtils.getCurrencyCode()) && AppUtils.getCurrencyCode() != "INR") {
                binding.currencyLayout.visibility = View.VISIBLE
                binding.currencyLabel.text = "Total in ${AppUtils.getCurrencyCode()} (approx.)"
                val amountInRupee = binding.totalPriceText.text.toString().replace("₹ ", "").toDouble()
                val amountInOtherCurrency = AppUtils.getCurrencyRate().toDouble() * amountInRupee
                binding.currencyAmountText.text = AppUtils.getCurrencySymbol() + " " + String.format(
                    "%.2f", amountInOtherCurrency
                )
            } else binding.currencyLayout.visibility = View.GONE
        }
    }

    /**
     * Only a course whose isFeatured is "1" gets the broker dialog; any other course goes on
     * through continuePaymentFlow. The model is saved as BROKER_COURSE_MODEL, and one
     * BrokerBodyModel set to FolderCourse and this course id is shared by the spinner listener and
     * the submit handler. The dialog cannot be dismissed by an outside touch and takes 80 percent
     * of the screen width.
     */
    open fun showBrokerDialog(model: CourseModel) {
        if (!isNullOrEmpty(model.isFeatured) && model.isFeatured == "1") {
            sharedpreferences.edit().putString("BROKER_COURSE_MODEL", Gson().toJson(model)).apply()
            brokerFlowDialogLayoutBinding = BrokerFlowDialogBinding.inflate(
                layoutInflater
            )
            // Data preparation
            val brokerList:
                MutableList<String> =
                java.util.ArrayList()
            brokerList.add("Zerodha")
            brokerList.add("Upstox")
            brokerList.add("Angel One")
            brokerList.add("Dhan")
            val brokerBodyModel = BrokerBodyModel()
            brokerBodyModel.itemType = PurchaseType.FolderCourse.key.toString()
            brokerBodyModel.itemId = model.id
            val dialog = Dialog(this)
            dialog.setContentView(
                brokerFlowDialogLayoutBinding.root
            )
            dialog.setCanceledOnTouchOutside(false)
            dialog.window!!.setLayout(
                (resources.displayMetrics.widthPixels * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            // Opens on the choice page; onHaveBrokerAccountClicked later swaps in the ID page.
            brokerFlowDialogLayoutBinding.optionsLayout.visibility = View.VISIBLE
            brokerFlowDialogLayoutBinding.brokerIdLayout.visibility = View.GONE
            brokerFlowDialogLayoutBinding.openAccountText.text =
                AppUtils.getFormattedString(
                    R.string.open_broker_account_link, "Sample Academy"
                )

            brokerFlowDialogLayoutBinding.closeButton.setOnClickListener { view ->
                dismissDialogOnClick(dialog, view)
            }
            brokerFlowDialogLayoutBinding.haveAccountButton.setOnClickListener { view ->
                onHaveBrokerAccountClicked(view)
            }
            brokerFlowDialogLayoutBinding.openAccountButton.setOnClickListener { view ->
                onOpenBrokerAccountClicked(dialog, view)
            }

            brokerFlowDialogLayoutBinding.brokerSpinner.adapter = AppUtils.createSpinnerAdapter(
                brokerFlowDialogLayoutBinding.root.context,
                brokerList,
                android.R.layout.simple_spinner_item,
                android.R.layout.simple_spinner_dropdown_item
            )

            brokerFlowDialogLayoutBinding.brokerSpinner.onItemSelectedListener =
                BrokerSelectionListener(0, brokerBodyModel, brokerList)
            brokerFlowDialogLayoutBinding.submitButton.setOnClickListener { view ->
                onSubmitBrokerIdClicked(brokerBodyModel, dialog, view)
            }
            // Showing a dialog on a finishing activity fails with a window token error, so it is
            // skipped then.
            if (!isFinishing) dialog.show()
        } else {
            continuePaymentFlow()
        }
    }

    /**
     * Makes a new dialog on every call and puts it in pDialog. Message and cancel settings are
     * applied after show(). Any exception while building or showing is swallowed, so a failure
     * here leaves the flow running without a dialog.
     */
    override fun showPleaseWaitDialog() {
        try {
            if (!isFinishing) {
                pDialog = ProgressDialog(
                    this
                )
                if (!hidePrgressDialog) {
                    pDialog!!.show()
                }
                pDialog!!.setMessage(resources.getString(R.string.please_wait_title))
                pDialog!!.setCancelable(false)
            }
        } catch (ex: Exception) {
        }
    }

    private fun showPaymentFailedDialog() {
        paymentFailedDialog.show()
    }

    /**
     * Puts the course's plans into a RecyclerView inside a new bottom sheet; the adapter receives
     * the listener, which handles the plan the user picks.
     */
    open fun showSubscriptionsDialog(
        model: CourseModel,
        listener: SubscriptionPlanListener
    ) {

        val subscriptionAdapter =
            MultiViewAdapter(model, listener)
        subcriptionsDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val dialogBinding =
            planbinding.PricingPlansBinding.inflate(layoutInflater)
        subcriptionsDialog.setContentView(dialogBinding.root as LinearLayout)
        val mLayoutManager = LinearLayoutManager(this)
        val recyclerView = dialogBinding.plansList as RecyclerView
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = subscriptionAdapter
        if (!subcriptionsDialog.isShowing) subcriptionsDialog.show()
    }

    /**
     * The dialog is made non-cancellable right away, and the display itself runs 200 ms later on
     * the main thread through CustomActivityRunnable.
     */
    open fun showTransactionFailedDialog() {
        paymentFailedDialog.setCancelable(false)
        paymentFailedDialog.setCanceledOnTouchOutside(false)
        Handler(Looper.getMainLooper()).postDelayed(CustomActivityRunnable(this, 0), 200)
    }

    /**
     * A selected book with a stored book user model sends the address through saveAddressDetails
     * first; anything else opens Razorpay checkout directly.
     */
    override fun startPayment(model: CustomOrderModel) {
        if (null != courseViewModel.selectedBookUserModel && model.isBookSelected == "1") {
            customPaymentViewModel.saveAddressDetails(
                this,
                this, courseViewModel.selectedBookUserModel, model, false
            )
        } else razorPayCheckout(this, model)
    }

    /**
     * The transaction model is saved as BHARATX_TRANSACTION_MODEL before BharatXWebViewActivity
     * opens at its redirect URL.
     */
    override fun transactionCreated(model: BharatXDataModel) {
        sharedpreferences.edit()
            .putString("BHARATX_TRANSACTION_MODEL", Gson().toJson(model)).apply()
        val intent = Intent(this, BharatXWebViewActivity::class.java)
        intent.putExtra("url", model.redirectUrl)
        startActivity(intent)
    }

    /**
     * Subtracts the credits used in the last payment, truncated to a whole number, from the
     * available balance and drops the in-use key. Available "120" with used "49.5" gives 120 - 49
     * = 71. The available value must be a whole-number string, since "12.5" throws
     * NumberFormatException on toInt.
     */
    open fun refreshCredits() {
        val availableReferralCredits = sharedpreferences.getString("AVAILABLE_REFERRAL_CREDITS", "0")!!
        val useReferralCredits = sharedpreferences.getString("CURRENT_REFERRAL_CREDITS", "0")!!
        val finalAvailableReferralCredits =
            availableReferralCredits.toInt() - useReferralCredits.toDouble().toInt()
        AppLogger.log(
            availableReferralCredits, useReferralCredits, finalAvailableReferralCredits
        )
        PrefsWriter.remove(sharedpreferences, "CURRENT_REFERRAL_CREDITS")

        sharedpreferences.edit().putString(
            "AVAILABLE_REFERRAL_CREDITS", finalAvailableReferralCredits.toString()
        ).apply()
    }

    /**
     * View-model data is cleared first, then the download directory is removed from disk, then
     * downloads are wiped through Appx.downloadComponents.
     */
    open fun clearDownloadsAndNotifications() {
        dashboardViewModel.clearDownloadAndNotificationData()
        val downloadDirectory = File(AppUtils.getDownloadDirectory(this))
        if (downloadDirectory.isDirectory) {
            deleteRecursive(downloadDirectory)
        }
        // Both calls go to the same downloadComponents object: deleteAll runs first, then
        // removeAll.
        val downloadManager = Appx.downloadComponents
        downloadManager.deleteAll()
        val downloadClient = Appx.downloadComponents
        downloadClient.removeAll()
    }

    /**
     * openPurchase runs for every model, before the None check. For a real purchase it subscribes
     * to every constant topic, records the purchased type, refreshes download expiry and posts a
     * notification. model.id is parsed as the PendingIntent request code and notification id, so
     * each purchase gets its own notification; an id that is not numeric throws
     * NumberFormatException.
     */
    open fun createPurchaseNotification(model: PurchaseNotificationModel) {
        ActivityRouter(this, 28).openPurchase(model.id)
        if (model.purchaseType != PurchaseType.None) {
            val topicSubscriber =
                TopicSubscriber(this)
            for (topic in TopicConstants.topics) topicSubscriber.subscribe(
                topic
            )
            val topicPrefs = TopicPrefs(this)

            if (model.purchaseType == PurchaseType.Course || model.purchaseType == PurchaseType.FolderCourse) topicPrefs.addPurchasedType(
                "COURSE"
            )
            else if (model.purchaseType == PurchaseType.TestSeries) topicPrefs.addPurchasedType("TEST_SERIES")

            refreshExpiryInDownloads(model.purchaseType, model.id)

            val notificationBuilder =
                NotificationCompat.Builder(
                    this, "sample_academy"
                )
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_one_signal_default)
            notificationBuilder.setContentTitle(getNotificationTitle(model.courseName))
            val notificationStyle = NotificationCompat.BigTextStyle()
            notificationStyle.bigText(getNotificationBody(model.courseName))
            notificationBuilder.setStyle(notificationStyle)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentText(getNotificationBody(model.courseName))
            val notificationManager =
                getSystemService("notification") as NotificationManager
            // Channels exist only from API 26, so the channel is created and attached just there;
            // creating an existing channel again does no harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(android.app.NotificationChannel("sample_academy", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
                notificationBuilder.setChannelId("sample_academy")
            }
            val intent = getNotificationIntent(model)
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    this,
                    model.id.toInt(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            // Given a thumbnail, Glide loads it as a bitmap asynchronously into ShareCardHolder,
            // which gets the builder, manager and model and handles posting in that case; without
            // one the notification is posted at once.
            if (!isNullOrEmpty(model.courseThumbnail)) Glide.with(
                this
            ).asBitmap().load(
                model.courseThumbnail
            ).into(
                ShareCardHolder(
                    notificationBuilder, notificationManager, model, 0
                )
            )
            else notificationManager.notify(model.id.toInt(), notificationBuilder.build())
        }
    }

    /**
     * The icon is set unless the hide option is on, HIDE_RAZORPAY_APP_ICON is non-empty and it
     * equals "1". The notes object carries the user, item, price, plan, address, coupon and credit
     * details. A JSONException stops filling the notes, but checkout still opens with what was
     * added. The options then carry the order id, name, currency, amount and prefill data, and a
     * failure there is only logged.
     */
    override fun razorPayCheckout(activity: Activity, model: CustomOrderModel) {
        val checkout = Checkout()
        checkout.setKeyID(AppConfig.getRazorpayKey())
        if (!(AppConfig.shouldHideRazorpayIcon() && !isNullOrEmpty(
                AppConfig.getConfig()!!.basic!!.HIDE_RAZORPAY_APP_ICON
            )) || "1" != AppConfig.getConfig()!!.basic!!.HIDE_RAZORPAY_APP_ICON
        ) checkout.setImage(R.drawable.ic_launcher_round_rzp)
        val jsonObject = JSONObject()
        val appxCurrentBundledCourseList: Map<String, Any>? =
            Gson().fromJson(
                sharedpreferences.getString("COURSE_UPSELL_ITEMS", null),
                object : TypeToken<Map<String, Any>>() {}.type
            )
        val referCredits = AppUtils.getReferCredits()
        try {
            jsonObject.put("user_id", loginManager.userId)
            jsonObject.put("item_type", model.itemType)
            // An itemId of 0 means a cart purchase, so CURRENT_CART_ID is sent in its place.
            jsonObject.put(
                "item_id", if (model.itemId == 0) {
                    sharedpreferences.getString("CURRENT_CART_ID", "")
                } else {
                    model.itemId
                }
            )
            jsonObject.put("amount", model.price.toDouble() * 1000)
            AppUtils.initBaseUrl()
            jsonObject.put("base_url", ApiClient.baseUrl)
            jsonObject.put("is_studymaterial_selected", model.isStudyMaterialSelected)
            jsonObject.put("is_testpass_selected", AppUtils.getTestPassFlag(model.isTestPassSelected))
            jsonObject.put("test_pass_mandatory", if (!AppConfig.isTestPassMandatory()) "0" else "1")
            jsonObject.put("is_book_selected", model.isBookSelected)
            // Upsell fields are sent only when COURSE_UPSELL_ITEMS holds a non-empty map: the keys
            // are joined for upsell_items and the whole map goes to upsell_prices as JSON.
            if (!AppUtils.isNullOrEmpty(appxCurrentBundledCourseList)) {
                jsonObject.put(
                    "upsell_items",
                    AppUtils.joinKeys(appxCurrentBundledCourseList)
                )
                jsonObject.put(
                    "upsell_prices",
                    Gson().toJson(appxCurrentBundledCourseList)
                )
            }
            jsonObject.put("installment_no", AppUtils.getCurrentInstallmentId())
            // A subscription purchase sends its subscription and plan ids; any other purchase
            // sends the saved pricing plan id, defaulting to "-1".
            if (!isNullOrEmpty(model.subscriptionId)) {
                jsonObject.put("subscription_id", model.subscriptionId)
                jsonObject.put("subscription_plan_id", model.subscriptionPlanId)
            } else jsonObject.put(
                "pricing_plan_id",
                sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            )
            jsonObject.put("address_id", model.addressId)
            if (paymentViewModel.discount != null) {
                jsonObject.put(
                    "coupon_code",
                    paymentViewModel.discount.couponCode
                )
            }
            if (!isNullOrEmpty(referCredits)) jsonObject.put("refer_credits", referCredits)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            val options = JSONObject()
            // order_id has to be set on paymentViewModel before this runs, because checkout takes
            // it from there.
            options.put("order_id", paymentViewModel.razorPayOrderId)
            if (!isNullOrEmpty(model.subscriptionId)) {
                options.put("subscription_id", model.subscriptionId)
            }
            options.put(
                "name",
                if (isNullOrEmpty(
                        AppConfig.getCompanyName()
                    )
                ) AppUtils.getString(R.string.comapny_name) else AppConfig.getCompanyName()
            )
            options.put("currency", "INR")
            options.put("amount", model.price.toDouble() * 1000)
            options.put("prefill.email", loginManager.emailId)
            options.put("prefill.contact", loginManager.phone)
            options.put("payment_capture", 1)
            options.put("notes", jsonObject)
            checkout.open(
                activity, options
            )
            AppLogger.log()
        } catch (e: Exception) {
            AppLogger.log(resources.getString(R.string.error), e.toString())
        }
    }

    open fun redirectToSplash() {
        val i = Intent(this, SplashActivity::class.java)
        startActivity(i)
        finish()
    }

    /**
     * A false result does nothing. The APK is shared through a FileProvider URI whose authority
     * must match the provider declared for packageName + ".provider", and
     * FLAG_GRANT_READ_URI_PERMISSION lets the installer read that content URI.
     */
    override fun onDownloadComplete(value: Boolean) {
        if (value) {
            val destination =
                File(this.getExternalFilesDir(null)!!.absolutePath + "/179.apk")

            val uri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider", destination
            )

            val install = Intent(Intent.ACTION_VIEW)
            install.setDataAndType(
                uri,
                "application/vnd.android.package-archive"
            )
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            install.putExtra(Intent.EXTRA_RETURN_RESULT, true)
            startActivity(install)
        }
    }

    /**
     * Type 3 shows an in-place download dialog; every other type opens CheckActivity with the
     * title, message, type and APK link as extras.
     */
    override fun checkResult(message: String, description: String, type: Int, link: String) {
        if (type == 3) dialog(message, description, type, link)
        else {
            val intent = Intent(this, CheckActivity::class.java)
            intent.putExtra("title", message)
            intent.putExtra("message", description)
            intent.putExtra("type", type)
            intent.putExtra("apkurl", link)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    /**
     * Any presentation display, such as a mirrored or casting screen, causes a toast and finishes
     * the activity; an empty array leaves it running.
     */
    open fun checkMirroring() {
        val manager = getSystemService(DISPLAY_SERVICE) as DisplayManager
        val displays = manager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
        if (displays.isNotEmpty()) for (display in displays) {
            Toast.makeText(
                this,
                "Presentation Display Id: " + display.displayId + "_Presentation Display Name: " + display.name,
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    /**
     * The flag is set before registration. Above Android 13, registration goes through
     * ContextCompat with RECEIVER_EXPORTED, as the newer platform requires an explicit exported
     * flag for runtime-registered receivers.
     */
    open fun connectUsb() {
        is_receiver_enable = true
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            androidx.core.content.ContextCompat.registerReceiver(
                this,
                usbReceiver,
                ifilter!!,
                androidx.core.content.ContextCompat.RECEIVER_EXPORTED
            )
        } else registerReceiver(usbReceiver, ifilter)
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so the flag
     * guard is needed and is reset afterwards.
     */
    open fun endUsd() {
        if (is_receiver_enable) {
            unregisterReceiver(usbReceiver)
            is_receiver_enable = false
        }
    }

    /**
     * Not cancellable, so the user must choose either Download, which starts the APK download, or
     * Cancel.
     */
    open fun dialog(
        message: String, description: String, type: Int, link: String
    ) {
        val download = resources.getString(R.string.download)
        val cancel = resources.getString(R.string.cancel)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(message).setMessage(description)
            .setPositiveButton(
                download
            ) { dialog: DialogInterface, which: Int ->
                downloadApk(
                    link, dialog, which
                )
            }
        builder.setNegativeButton(cancel) { dialog: DialogInterface, which: Int ->
            dismissDialogListener(dialog, which)
        }
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * Runs in order: Google sign-out if that login was used, Firebase sign-out with the token
     * cleared, unsubscribing from topics, clearing the stored slugs, re-saving group chats,
     * cancelling course-expiry alarms, and then clearing login data and view-model state. The
     * redirect itself comes 500 ms later through CustomActivityRunnable. Failures in the Google
     * and Firebase steps are logged and do not stop the steps after them.
     */
    override fun logout() {
        if (sharedpreferences.getBoolean("GOOGLE_SIGN_IN", false)) {
            try {
                // The lock on the ValidationUtils class ensures only one instance is created even
                // if two threads get here together.
                synchronized(ValidationUtils::class.java) {
                    if (ValidationUtils.instance == null) {
                        ValidationUtils.instance = ValidationUtils()
                    }
                }
                // The sign-in flag is cleared when the sign-out completes
                GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
                    .addOnCompleteListener { onGoogleSignOutComplete(it) }
            } catch (e: Exception) {
                AppLogger.log(e.message.toString())
            }
        }
        try {
            FirebaseAuth.getInstance().signOut()
            sharedpreferences.edit().putString("FIREBASE_TOKEN", "").apply()
        } catch (e: Exception) {
            AppLogger.log(e.message.toString())
        }

        val topicPrefs = TopicPrefs(this)
        val firebaseSlugs =
            topicPrefs.firebaseSlugs as MutableList<String>
        val subscribedSlugs =
            topicPrefs.subscribedSlugs as MutableList<String>
        val removedSlugs: MutableList<String> =
            java.util.ArrayList()
        // Loops over a copy, since the slug lists are changed during and after the loop. Only
        // slugs that are also subscribed are unsubscribed, but every slug is added to
        // removedSlugs.
        for (slug in firebaseSlugs.toList()) {
            AppLogger.trace()
            if (subscribedSlugs.contains(slug)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(slug)
                subscribedSlugs.remove(slug)
            }
            removedSlugs.add(slug)
            AppLogger.trace()
        }
        if (!AppUtils.isNullOrEmpty(removedSlugs)) {
            firebaseSlugs.removeAll(removedSlugs)
        }
        // Putting null through SharedPreferences.Editor removes the key, so both slug lists start
        // empty on the next login.
        topicPrefs.prefs.edit().putString("FIREBASE_SLUGS", null).apply()
        topicPrefs.prefs.edit().putString("SUBSCRIBED_FIREBASE_SLUGS", null).apply()

        val groupChatList =
            Gson().fromJson<List<String>>(
                topicPrefs.prefs.getString("COURSE_GROUP_CHAT", null),
                GroupChatListType().type
            )
        if (!AppUtils.isNullOrEmpty(groupChatList)) topicPrefs.saveGroupChats(groupChatList)

        val sharedPreferences =
            getSharedPreferences("sample_academy", Context.MODE_PRIVATE)
        val intent = Intent(
            this, CourseExpiryNotificationReceiver::class.java
        )

        val alarmManager =
            getSystemService("alarm") as AlarmManager

        // Request codes are stored as a JSON list under COURSE_EXPIRY_REQUEST_CODES; the default
        // "[]" gives an empty list and no alarms are cancelled.
        val requestCodes =
            Gson().fromJson<List<String>>(
                sharedPreferences.getString("COURSE_EXPIRY_REQUEST_CODES", "[]"),
                RequestCodeListType().type
            )
        if (!AppUtils.isNullOrEmpty(requestCodes)) {
            for (requestCode in requestCodes) {
                var code = requestCode
                // A code with underscores keeps its third segment: "exp_12_345" becomes 345. A
                // code with fewer than three segments throws IndexOutOfBoundsException, and a
                // segment that is not numeric throws on toInt.
                if (code.contains("_")) {
                    code = code.split("_")[2]
                }
                // cancel only matches an alarm whose PendingIntent has an equal intent and the
                // same request code, so the intent here has to target the same receiver the alarm
                // was set with.
                val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    code.toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.cancel(pendingIntent)
            }
        }
        loginManager.clearPreferences()
        dashboardViewModel.clearData()
        Handler().postDelayed(CustomActivityRunnable(this, 1), 500)
        dashboardViewModel.removeUserListeners()
    }

    /**
     * With no current access token nothing is revoked. Otherwise the app permissions are deleted
     * asynchronously, and the callback then logs out locally.
     */
    open fun logoutFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return
        }
        val request = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/permissions/",
            null,
            HttpMethod.DELETE,
            GraphRequest.Callback { response -> onFacebookLogoutComplete(response) }
        )
        request.executeAsync()
    }

    override fun transactionStatus(status: String) {
    }

    /**
     * onBackPressed finishes this activity, after which the toast and purchase notification still
     * go out.
     */
    override fun addedFreePurchase() {
        onBackPressed()
        Toast.makeText(this, resources.getString(R.string.successfully_enrolled), Toast.LENGTH_LONG)
            .show()
        createPurchaseNotification(AppUtils.getPurchaseNotification())
    }
}
