/*
 * Shows the subjects of the test series or quiz set already selected in TestSeriesViewModel as a
 * grid. For an unpurchased paid series it also shows a purchase panel that leads into the payment
 * dialog. onCreate reads the "type" and "testid" extras, picks one of two layouts by
 * AppUtils.isTestPassEnabled(), fills that layout and then installs its toolbar. Tapping a subject
 * goes through onClick to the title screen for the current type. Buying runs onBuy, then
 * showBottomPaymentDialog, then showPayment; a test pass may first fetch its subscriptions, which
 * return through setTestPassSubscriptions, and paymentSuccessful restarts the task.
 */
package com.tornevo.core.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.adapter.SubjectClickHandler
import com.tornevo.core.adapter.TestSeriesSubjectAdapter
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.razorpay.PaymentResultListener
import helper.PaymentFlowHelper
import helper.PlayBillingHelper
import config.AppConfig
import listeners.CouponListener
import listeners.PaymentCallback
import listeners.PaymentFlowListener
import listeners.PaymentListener
import listeners.TestPassListener
import callbacks.TestSeriesListener
import config.BuildFlags
import databinding.PaymentDialogBinding
import bindings.TestPassSubjectBinding
import bindings.TestSeriesSubjectBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import analytics.Analytics
import logging.AppLogger

/**
 * Implements every payment, coupon and test-pass listener itself, so the same instance is handed
 * to the view models, PaymentFlowHelper and PlayBillingHelper as their callback.
 */
class TestSeriesSubjectActivity: CustomAppCompatActivity(), TestSeriesListener, SubjectClickHandler,
    PaymentListener, PaymentCallback, CouponListener, PaymentResultListener, PaymentFlowListener, TestPassListener {

    /**
     * Subject list cached in TestSeriesViewModel, read once in onCreate.
     */
    private lateinit var subjectList: List<TestSeriesSubjectDataModel>

    /**
     * Stays -1 when the launching intent has no "testid" extra, and is passed on unchanged to the
     * title screen.
     */
    private var testId = -1

    /**
     * Required "type" extra ("test", "previous", "quiz", "course" or another value); it chooses
     * the header source, whether the purchase panel can show, and where a subject tap leads.
     */
    private lateinit var type: String

    private lateinit var adapter: TestSeriesSubjectAdapter

    private lateinit var bindingTestSeriesSubject: TestSeriesSubjectBinding

    /**
     * Read once when the activity is constructed, so a later config change is not picked up by
     * this instance.
     */
    private val buyNowText = AppConfig.getBuyNowText()

    /**
     * Only one of this binding and bindingTestSeriesSubject is ever inflated, depending on
     * isTestPassEnabled(); touching the other throws because it is lateinit.
     */
    private lateinit var bindingTestPassSubject: TestPassSubjectBinding

    private var itemId = 0
    private var purchaseAmount = 0.0
    private var itemType = 0
    /**
     * "0" means not purchased and is the only value that shows the purchase panel; it is forwarded
     * as an extra when a subject is opened.
     */
    private lateinit var isPurchased: String

    /**
     * Holds the binding of the most recently shown payment dialog so showCouponMessage can update
     * that same dialog.
     */
    private lateinit var paymentsBinding: PaymentDialogBinding

    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Cached result of the subscription fetch; while null, a test-pass purchase triggers a fetch
     * instead of showing the dialog.
     */
    private var testPassSubscriptions: TestPassSubscriptionDataModel? = null

    private lateinit var testSeriesViewModel: TestSeriesViewModel

    private lateinit var testPassViewModel: TestPassViewModel

    /**
     * True only when test settings exist and SHOW_UNCATEGORIZED_SUBJECT is exactly "1"; otherwise
     * subjects with id "-1" are filtered out.
     */
    private val showUncategorizedSubject = if (AppConfig.hasTestSettings()) AppConfig.getConfig().test.SHOW_UNCATEGORIZED_SUBJECT == "1" else false
    private val hideTestSeriesNameHeading = AppConfig.isTestSeriesHeadingHidden()

    /**
     * Prefers priceWithoutGst and falls back to offerPrice when it is null, empty, "0" or "-1".
     * Example: priceWithoutGst "499" gives "499", while "0" with offerPrice "590" gives "590". The
     * result is shown as the price and parsed as a number elsewhere.
     */
    private fun getPrice(model: TestSeriesModel): String {
        return if (!AppUtils.isNullOrEmpty(model.priceWithoutGst) && model.priceWithoutGst != "0" && model.priceWithoutGst != "-1") {
            model.priceWithoutGst
        } else model.offerPrice
    }

    /**
     * To remove uncategorized subject id
     */
    private fun removeUncategorized(list: List<TestSeriesSubjectDataModel>?): List<TestSeriesSubjectDataModel>? {
        // A null or empty list is returned as is.
        if (!AppUtils.isNullOrEmpty(list)) {
            // A single subject is kept even if its id is "-1", so the grid is never emptied by
            // this filter.
            if (list!!.size == 1) return list

            // Copies every subject whose id is not "-1" into a new list, leaving the input
            // untouched. Example: ids ["12", "-1", "15"] become ["12", "15"].
            val subjectList: MutableList<TestSeriesSubjectDataModel> = mutableListOf()
            for (model in list) {
                if (model.subjectid != "-1") subjectList.add(model)
            }
            return subjectList
        }
        return list
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "!!" makes a missing "type" extra crash here, before any layout is set.
        type = intent.getStringExtra("type")!!
        testId = intent.getIntExtra("testid", -1)
        // Created before any purchase path runs, because showPayment passes it to
        // PaymentFlowHelper.
        playBillingHelper = PlayBillingHelper(this,this)
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]
        // The adapter must exist before setTestSeriesSubject, which submits the list to its differ
        // even though the RecyclerView is attached only after the layout is inflated.
        adapter = TestSeriesSubjectAdapter(this)
        subjectList = testSeriesViewModel.testSeriesSubject
        // Restores an already loaded list, for example after recreation; an empty cache leaves the
        // grid empty.
        if(!AppUtils.isNullOrEmpty(subjectList)) setTestSeriesSubject(subjectList)
        // The classic layout is a three-column grid built here; the test-pass layout keeps the
        // layout manager from its own binding.
        if (!AppUtils.isTestPassEnabled()) {
            System.out.println("uiCheck : TestSeries, ${AppUtils.isTestPassEnabled()}")
            bindingTestSeriesSubject = TestSeriesSubjectBinding.inflate(layoutInflater)
            setContentView(bindingTestSeriesSubject.root)
            bindingTestSeriesSubject.recyclerView.layoutManager = GridLayoutManager(this, 3)
            bindingTestSeriesSubject.recyclerView.adapter = adapter

            // Quiz types take their title and paid flag from selectedQuizTestSeries; all other
            // types use selectedTestSeries.
            if (type == "quiz") {
                bindingTestSeriesSubject.title.text = testSeriesViewModel.selectedQuizTestSeries.title
                isPurchased = testSeriesViewModel.selectedQuizTestSeries.isPaid
            } else {
                bindingTestSeriesSubject.title.text = testSeriesViewModel.selectedTestSeries.title
                isPurchased = testSeriesViewModel.selectedTestSeries.isPaid
            }

            // Quizzes never get a purchase panel; the rest of this block applies only to test
            // series.
            if (type != "quiz") {
                val model = testSeriesViewModel.selectedTestSeries
                if (isPurchased == "0") {
                    bindingTestSeriesSubject.purchaseLayout.visibility = View.VISIBLE
                    bindingTestSeriesSubject.testSeriesTitle.text = model.title
                    bindingTestSeriesSubject.description.loadHtml(model.description)
                    bindingTestSeriesSubject.price.text =
                        String.format("%s %s", AppUtils.getString(R.string.rs), getPrice(model))
                    // The list price is struck through only when it is higher than the shown
                    // price. Example: price "999" against getPrice "499" shows both, the 999
                    // crossed out; equal prices hide the original.
                    if (model.price.toDouble() > getPrice(model).toDouble()) {
                        bindingTestSeriesSubject.originalPrice.visibility = View.VISIBLE
                        // The strikethrough spans the whole text, currency symbol included; the
                        // text is set as SPANNABLE so the cast to Spannable holds.
                        val text = StrikethroughSpan()
                        bindingTestSeriesSubject.originalPrice.setText(
                            String.format(
                                "%s %s",
                                resources.getString(R.string.rs),
                                model.price
                            ), TextView.BufferType.SPANNABLE
                        )
                        (bindingTestSeriesSubject.originalPrice.text as Spannable).setSpan(
                            text,
                            0,
                            bindingTestSeriesSubject.originalPrice.text.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        bindingTestSeriesSubject.originalPrice.visibility = View.GONE
                    }
                    bindingTestSeriesSubject.feature1.text = model.feature1
                    bindingTestSeriesSubject.feature2.text = model.feature2
                    bindingTestSeriesSubject.feature3.text = model.feature3
                    // Images are cached on disk but skip the memory cache.
                    Glide.with(this).load(model.logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true).into(bindingTestSeriesSubject.logo)
                    bindingTestSeriesSubject.buyButtonText.text = buyNowText
                    bindingTestSeriesSubject.buyButton.isEnabled = true
                    bindingTestSeriesSubject.buyButton.setOnClickListener {
                        // The purchase switch is checked at click time, not at setup, so the
                        // button stays enabled either way.
                        if (AppConfig.isPurchaseDisabled()) {
                            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show()
                        } else {
                            // Analytics is only used when all three analytics config strings are present
                            val analytics = if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017682))
                                && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))
                                && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))
                            ) Analytics.getInstance(Appx.instance) else null
                            val bundle = Bundle()
                            bundle.putString("id", model.id)
                            bundle.putString("type", "Test-Series")
                            bundle.putString("title", model.title)
                            analytics?.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES")
                            // The third argument is 0 here and 1 in the test-pass layout.
                            TestSeriesSubjectClickListener(this, model, 0).onClick(it)
                        }
                    }
                } else {
                    bindingTestSeriesSubject.purchaseLayout.visibility = View.GONE
                }
                // A free series (shown price 0 or less) hides the panel even when unpurchased;
                // this runs after the branch above, so it overrides it.
                if (getPrice(model).toInt() <= 0) bindingTestSeriesSubject.purchaseLayout.visibility = View.GONE
            }
            // Course-launched lists never show the purchase panel, whatever the price or purchase
            // state.
            if ("course" == type) bindingTestSeriesSubject.purchaseLayout.visibility = View.GONE
        } else {
            System.out.println("uiCheck : TestPass, ${AppUtils.isTestPassEnabled()}")
            bindingTestPassSubject = TestPassSubjectBinding.inflate(layoutInflater)
            setContentView(bindingTestPassSubject.root)
            bindingTestPassSubject.recyclerView.adapter = adapter

            if (type == "quiz") {
                bindingTestPassSubject.title.text = testSeriesViewModel.selectedQuizTestSeries.title
                isPurchased = testSeriesViewModel.selectedQuizTestSeries.isPaid
            } else {
                bindingTestPassSubject.title.text = testSeriesViewModel.selectedTestSeries.title
                isPurchased = testSeriesViewModel.selectedTestSeries.isPaid
            }

            if (type != "quiz") {
                val model = testSeriesViewModel.selectedTestSeries
                if (isPurchased == "0") {
                    bindingTestPassSubject.purchaseLayout.visibility = View.VISIBLE
                    // The label depends on isTestPassEnabled() again at this point.
                    bindingTestPassSubject.buyButtonText.text = if (AppUtils.isTestPassEnabled()) AppUtils.getString(R.string.start_test) else buyNowText
                    bindingTestPassSubject.buyButton.isEnabled = true
                    bindingTestPassSubject.buyButton.setOnClickListener {
                        if (AppConfig.isPurchaseDisabled()) {
                            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show()
                        } else {
                            // Analytics is only used when all three analytics config strings are present
                            val analytics = if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017682))
                                && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))
                                && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))
                            ) Analytics.getInstance(Appx.instance) else null
                            val bundle = Bundle()
                            bundle.putString("id", model.id)
                            bundle.putString("type", "Test-Series")
                            bundle.putString("title", model.title)
                            analytics?.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES")
                            TestSeriesSubjectClickListener(this, model, 1).onClick(it)
                        }
                    }
                } else bindingTestPassSubject.purchaseLayout.visibility = View.GONE
                // As in the classic layout, a non-positive shown price hides the panel and
                // overrides the purchase check above.
                if (getPrice(model).toInt() <= 0) bindingTestPassSubject.purchaseLayout.visibility = View.GONE
                // Unlike the classic layout, the series details are filled even when already
                // purchased; only the panel's visibility decides whether they show.
                bindingTestPassSubject.testSeriesTitle.text = model.title
                bindingTestPassSubject.description.loadHtml(model.description)
                bindingTestPassSubject.price.text = String.format("%s %s", AppUtils.getString(R.string.rs), getPrice(model))
                if (model.price.toDouble() > getPrice(model).toDouble()) {
                    bindingTestPassSubject.originalPrice.visibility = View.VISIBLE
                    val text = StrikethroughSpan()
                    bindingTestPassSubject.originalPrice.setText(String.format("%s %s", resources.getString(R.string.rs), model.price), TextView.BufferType.SPANNABLE)
                    (bindingTestPassSubject.originalPrice.text as Spannable).setSpan(text, 0, bindingTestPassSubject.originalPrice.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else bindingTestPassSubject.originalPrice.visibility = View.GONE
                bindingTestPassSubject.feature1.text = model.feature1
                bindingTestPassSubject.feature2.text = model.feature2
                bindingTestPassSubject.feature3.text = model.feature3
                Glide.with(this).load(model.logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(bindingTestPassSubject.logo)
            }
            if ("course" == type) bindingTestPassSubject.purchaseLayout.visibility = View.GONE
        }
        // Must run after setContentView, because it reads the toolbar from whichever binding was
        // inflated.
        setToolbar()
        if (!AppUtils.isTestPassEnabled())
            // Only the classic layout honours the hide-heading setting; the test-pass title stays
            // as inflated.
            bindingTestSeriesSubject.title.visibility = if (hideTestSeriesNameHeading) View.GONE else View.VISIBLE
    }

    private fun setToolbar() {
        if (!AppUtils.isTestPassEnabled()) setSupportActionBar(bindingTestSeriesSubject.toolbarLayout.toolbar)
        else setSupportActionBar(bindingTestPassSubject.toolbarLayout.toolbar)
        // The title is cleared so only the layout's own title view shows the name, with a back
        // arrow as the home button.
        if (supportActionBar != null) {
            supportActionBar!!.setTitle("")
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Caches the subscriptions, stores them as JSON under "TESTPASS_SUBSCRIPTION_LIST", then calls
     * showBottomPaymentDialog again; with the cache now set it shows the dialog instead of
     * fetching. Null only shows a toast.
     */
    override fun setTestPassSubscriptions(testPassSubscriptions: TestPassSubscriptionDataModel?) {
        if (testPassSubscriptions != null) {
            this.testPassSubscriptions = testPassSubscriptions
            sharedpreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(testPassSubscriptions)).apply()
            showBottomPaymentDialog(null, true)
        } else {
            Toast.makeText(this, "No Test Pass Subscription Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Null or empty lists are ignored, so the grid keeps what it already shows; otherwise the list
     * is filtered unless uncategorized subjects are allowed.
     */
    override fun setTestSeriesSubject(list: List<TestSeriesSubjectDataModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            adapter.differ.submitList(if (!showUncategorizedSubject) removeUncategorized(list) else list)
        }
    }

    fun moveToTestSeriesFragment() {}

    override fun moveToTestTitleFragment(type: String?) {}

    /**
     * The subject name is stored in BuildFlags before navigating, for the next screen to read.
     */
    override fun onClick(subject: TestSeriesSubjectDataModel) {
        BuildFlags.selectedSubjectName = subject.subjectName
        if (!AppUtils.isNullOrEmpty(type)) {
            // "test", "course" and any other type open NewTestTitleActivity with the same extras.
            // "previous" passes testid -1 and an empty compulsoryTab. "quiz" opens
            // QuizTestTitleActivity with no testid or purchase flag.
            when (type) {
                "test" -> {
                    val intent = Intent(this, NewTestTitleActivity::class.java)
                    intent.putExtra("isPurchased", isPurchased)
                    intent.putExtra("testid", testId)
                    intent.putExtra("subjectId", subject.subjectid)
                    intent.putExtra("type", type)
                    startActivity(intent)
                }
                "previous" -> {
                    val intent2 = Intent(this, NewTestTitleActivity::class.java)
                    intent2.putExtra("testid", -1)
                    intent2.putExtra("subjectId", subject.subjectid)
                    intent2.putExtra("isPurchased", isPurchased)
                    intent2.putExtra("compulsoryTab", "")
                    intent2.putExtra("type", type)
                    startActivity(intent2)
                }
                "quiz" -> {
                    val quizIntent = Intent(this, QuizTestTitleActivity::class.java)
                    quizIntent.putExtra("subjectId", subject.subjectid)
                    quizIntent.putExtra("compulsoryTab", "")
                    quizIntent.putExtra("type", type)
                    startActivity(quizIntent)
                }
                "course" -> {
                    val intent3 = Intent(this, NewTestTitleActivity::class.java)
                    intent3.putExtra("isPurchased", isPurchased)
                    intent3.putExtra("testid", testId)
                    intent3.putExtra("subjectId", subject.subjectid)
                    intent3.putExtra("type", type)
                    startActivity(intent3)
                }
                else -> {
                    val intent4 = Intent(this, NewTestTitleActivity::class.java)
                    intent4.putExtra("isPurchased", isPurchased)
                    intent4.putExtra("testid", testId)
                    intent4.putExtra("subjectId", subject.subjectid)
                    intent4.putExtra("type", type)
                    startActivity(intent4)
                }
            }
        }
    }

    fun setPurchaseId(purchaseId: Int) {}

    override fun showTransactionFailedDialog() {
        super<CustomAppCompatActivity>.showTransactionFailedDialog()
    }

    override fun onPaymentError(code: Int, response: String?) {
        // Records a payment-gateway lead for the current itemType and itemId after telling the
        // user the payment failed.
        AppLogger.logPayment()
        Toast.makeText(this, resources.getString(R.string.failed_payment), Toast.LENGTH_LONG).show()
        insertLead("Payment Gateway Error", itemType, itemId, true)
    }

    override fun onPaymentSuccess(paymentId: String) {
        AppLogger.logPayment()
        // Builds the purchase record from the logged-in user id, which must parse as an Int, plus
        // the current item fields and gateway payment id. It is saved before the purchase status
        // is sent.
        val purchaseModel = PurchaseModel(loginManager.userId.toInt(), itemId, paymentId, itemType, purchaseAmount.toString())
        customPaymentViewModel.savePurchaseModel(purchaseModel)
        // This activity is passed as both callbacks, so the results come back to the listener
        // methods below.
        customPaymentViewModel.savePurchaseStatus(this@TestSeriesSubjectActivity, this@TestSeriesSubjectActivity, paymentId)
    }

    override fun paymentSuccessful() {
        super<CustomAppCompatActivity>.paymentSuccessful()
        // Marks the subscription as bought in shared preferences before leaving.
        sharedpreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
        if (AppUtils.isTestPassEnabled())
            // The task is cleared and rebuilt: MainActivity when test pass is enabled, otherwise
            // TestSeriesActivity, so back does not return to this purchase screen.
            startActivity(Intent(this@TestSeriesSubjectActivity, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        else
            startActivity(Intent(this@TestSeriesSubjectActivity, TestSeriesActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /**
     * dismissDialog and hideDialog do the same thing: both close the please-wait dialog.
     */
    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun hideDialog() {
        dismissPleaseWaitDialog()
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun playBillingPaymentStatus(isPaymentOk: Boolean, message: String) {}

    override fun playBillingMessage(message: String) {}

    /**
     * For a test pass, model is ignored and the cached subscription fills the dialog; if the cache
     * is empty, the subscriptions are requested with this activity as listener. Otherwise model
     * must be non-null, because the "!!" throws on null.
     */
    fun showBottomPaymentDialog(model: TestSeriesModel?, isTestPass: Boolean = false) {
        if (isTestPass) {
            if (testPassSubscriptions != null) {
                testPassSubscriptions?.let {
                    showPayment(
                        DialogPaymentModel(
                            it.id, PurchaseType.TestPass, it.course_name, it.small_course_logo, it.price, "", "", "", 0, 0, "", null,
                            "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 1, "0", "0", "", ""
                        )
                    )
                }
            } else testPassViewModel.getTestPassSubscription(this)
        } else {
            showPayment(
                DialogPaymentModel(
                    model!!.id, PurchaseType.TestSeries, model.title, model.logo, model.offerPrice, model.priceWithoutGst, model.price, model.priceKicker,
                    0, 0, "", null, "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0,
                    model.testPassCompulsory, model.disableDiscountCode, "", ""
                )
            )
        }
    }

    /**
     * Shows payment dialog
     */
    private fun showPayment(paymentModel: DialogPaymentModel) {
        // A fresh binding is inflated for every dialog and replaces the stored one, so coupon
        // results always go to the latest dialog.
        paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)
        PaymentFlowHelper(this, playBillingHelper)
            .showPaymentDialog(paymentsBinding, paymentModel, customPaymentViewModel, this@TestSeriesSubjectActivity, this@TestSeriesSubjectActivity, null)
    }

    /**
     * Requires showPayment to have run first, since paymentsBinding is lateinit.
     */
    override fun showCouponMessage(result: DiscountModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, result, null)
    }

    /**
     * Checked in this order: the purchase-disabled switch, then offline series ("1") go to a form
     * via the view model, and only then the payment dialog.
     */
    private fun onBuy(model: TestSeriesModel, isTestPass: Boolean) {
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show()
        } else if (!AppUtils.isNullOrEmpty(model.offlineTest) && model.offlineTest == "1") {
            testSeriesViewModel.setOfflineTestSeries(model)
            startActivity(Intent(this, OfflineTestFormActivity::class.java))
        } else {
            showBottomPaymentDialog(model, isTestPass)
        }
    }

    companion object {
        /**
         * The two static entry points differ only in the test-pass flag: onBuyClick passes false,
         * onShareClick passes true; the view argument is not used.
         */
        @JvmStatic
        fun onBuyClick(activity: TestSeriesSubjectActivity, model: TestSeriesModel, view: View?) = activity.onBuy(model, false)

        @JvmStatic
        fun onShareClick(activity: TestSeriesSubjectActivity, model: TestSeriesModel, view: View?) = activity.onBuy(model, true)
    }
}
