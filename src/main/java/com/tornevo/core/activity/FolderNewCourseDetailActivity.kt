/*
 * Shows the details of one folder course and runs its purchase flow. handleIntent takes the course
 * id from an app link or from intent extras and asks FolderCourseViewModel to load it, passing
 * this activity as the callback target. setFolderCourse then fills the views and wires the
 * buttons, depending on whether isPaid is "1" or not. A purchase passes through initiatePayment,
 * optional Aadhaar or broker steps, pricing plans and proceedToPayment, and ends at
 * showBottomPaymentDialog. Choices made along the way are kept in sharedpreferences and in the
 * selection fields, so they must be set before that dialog builds its DialogPaymentModel; the
 * Razorpay and Play Billing callbacks then finish the order.
 */
package com.tornevo.core.activity

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics
import dialogs.BookSelectionDialogBinding
import com.tornevo.core.Appx
import com.tornevo.core.R
import com.tornevo.core.adapter.CouponAdapter
import com.tornevo.core.adapter.CourseUpSellAdapter
import com.tornevo.core.adapter.InstructorListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.MultiViewAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.LikedCoursesData
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.razorpay.PaymentResultListener
import databinding.FolderNewCourseDetailBinding
import databinding.PaymentDialogBinding
import databinding.UpSellBinding
import app.ui.BookOrderDetailFragment
import config.AppConfig
import helper.PaymentFlowHelper
import helper.PlayBillingHelper
import html.HtmlRenderer
import listeners.CouponListener
import listener.CourseActionListener
import listener.FolderCourseListener
import listeners.PaymentFlowListener
import listener.PlayBillingListener
import logging.AppLogger
import navigation.FragmentNavigator
import viewbinding.PricingPlansBinding

class FolderNewCourseDetailActivity : CustomAppCompatActivity(), CouponListener,
    CourseActionListener, PaymentResultListener, InstructorListener,
    CourseItemListener, FolderCourseListener, PaymentFlowListener, PlayBillingListener {
    /**
     * Assigned only in setFolderCourse. Any click handler or callback that reads it before a
     * course has loaded throws UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var courseModel: CourseModel
    /**
     * A 0/1 flag copied into DialogPaymentModel. It is set to 1 when study material is compulsory
     * or the user adds it in showEBookSelectionPopup, and reset to 0 when the user skips.
     */
    private var isStudyMaterialSelected = 0
    /**
     * Holds "-1" until handleIntent overwrites it with the link's last path segment or the "id"
     * extra.
     */
    private var courseId = "-1"
    /**
     * Set from the "is_notification" extra; onBackPressed reads it.
     */
    private var isNotification = false
    private lateinit var binding: FolderNewCourseDetailBinding
    private lateinit var paymentsBinding: PaymentDialogBinding

    private lateinit var upSellBinding: UpSellBinding

    private lateinit var upSellDialog: BottomSheetDialog
    /**
     * Maps an up-sell item id to its discountPrice string. It is created once in onCreate, emptied
     * each time the up-sell dialog opens, summed by updatePrice and serialized under
     * "COURSE_UPSELL_ITEMS".
     */
    private lateinit var upSellSelectedItems: MutableMap<String, String>

    /**
     * Created anew by each showPricingPlansDialog call. selectedPlan reads it, so that dialog must
     * have been built first.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog

    private lateinit var playBillingHelper: PlayBillingHelper

    private lateinit var folderCourseViewModel: FolderCourseViewModel

    /**
     * A 0/1 flag copied into DialogPaymentModel. It becomes 1 when a book is compulsory or added
     * and 0 when the book popup is skipped.
     */
    private var isBookSelected = 0

    /**
     * Read once, when the activity instance is constructed; the payment form layout is shown or
     * hidden from this value in onCreate.
     */
    private val showPaymentForm = AppConfig.isPaymentFormEnabled()
    /**
     * When true, setFolderCourse hides the course image and shows the R.string.lorem text in place
     * of the rendered description. With false, the image is shown and the HTML description is
     * rendered.
     */
    private val setHardCodeDescription = false
    /**
     * The order here matters: the binding must exist before setUpToolbar reads its toolbar, and
     * the view model, billing helper and up-sell map are created before handleIntent starts the
     * load whose callbacks use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FolderNewCourseDetailBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        setUpToolbar()

        folderCourseViewModel = ViewModelProvider(this).get(
            FolderCourseViewModel::class.java
        )

        binding.paymentFormLayout.setVisibility(if (showPaymentForm) View.VISIBLE else View.GONE)

        // The activity is passed as both arguments. It implements PlayBillingListener, whose two
        // callbacks at the end of this class show toasts.
        playBillingHelper = PlayBillingHelper( this, this)

        this.upSellSelectedItems = ArrayMap<String, String>()

        val intent = getIntent()
        handleIntent(intent)
    }

    /**
     * Runs the same id resolution again, so a new link or notification delivered to this running
     * activity reloads the screen with the new course.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A logged-out user goes straight to the splash screen, and nothing is loaded.
     */
    private fun handleIntent(intent: Intent) {
        try {
            val appLinkAction = intent.action
            val appLinkData = intent.data
            AppLogger.debug(appLinkAction)
            AppLogger.debug(appLinkData)

            if (loginManager.isLoggedOut()) {
                redirectToSplash()
                return
            }

            // For a VIEW link, the last path segment becomes the id; a link ending in "/123" gives
            // courseId "123".
            if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null && appLinkData.lastPathSegment != null) {
                this.courseId = appLinkData.lastPathSegment!!
            } else {
                // Without extras, the !! throws; the catch below logs it and no load is requested.
                // A missing "id" extra becomes the string "null" through toString().
                this.isNotification = intent.extras!!.getBoolean("is_notification", false)
                courseId = intent.extras!!.getString("id").toString()
            }

            AppLogger.trace()
            // The view model is given this activity as listener; setFolderCourse receives the
            // result, including null.
            folderCourseViewModel.getFolderCourseById(this, this.courseId)
        } catch (e: Exception) {
            AppLogger.error()
        }
    }

    /**
     * Clears the title and shows a back arrow with a custom icon; every step is skipped if no
     * action bar was set.
     */
    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = ""
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_round_keyboard_backspace_24)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * After the normal back handling, a screen opened from a notification starts SplashActivity
     * and finishes itself.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isNotification) {
            this.startActivity(Intent(this, SplashActivity::class.java))
            this.finish()
        }
    }

    override fun setFolderCourses(courseModelList: List<CourseModel?>?, totalPages: Int) {}

    /**
     * Runs after a like request. It paints the heart red and disables the like area, so a second
     * like cannot be sent from this screen. The count string goes up by one locally (for example
     * "41" becomes "42"), and checkOldCounts copies the change into the cached list.
     */
    override fun setLikeDislike(data: String) {
        binding.likeLayout.btnLike.setImageResource(R.drawable.ic_heart_filled)
        binding.likeLayout.btnLike.setColorFilter(
            ContextCompat.getColor(this, R.color.red),
            PorterDuff.Mode.SRC_IN
        )
        binding.likeLayout.textLike.setTextColor(ContextCompat.getColor(this, R.color.red))
        binding.likeLayout.likeDetailsParent.setEnabled(false)
        binding.likeLayout.likeDetailsParent.setClickable(false)

        courseModel.likesCount = (courseModel.likesCount.toLong() + 1).toString()

        AppUtils.setLikeCountText(binding.likeLayout.textLike, courseModel)

        Toast.makeText(this, "Course Liked", Toast.LENGTH_SHORT).show()

        checkOldCounts(courseModel)
    }

    /**
     * A null course shows a toast and closes the screen. Otherwise the model is stored, and the
     * views are filled from it.
     */
    override fun setFolderCourse(course: CourseModel?) {
        if (course != null) {
            courseModel = course

            // A lead is posted for a course whose isPaid is "0".
            if (courseModel.isPaid == "0") {
                dashboardViewModel.postDemoLeads(courseModel.id, "10", "1")
            }

            if (setHardCodeDescription) {
                binding.courseImage.setVisibility(View.GONE)
            } else {
                binding.courseImage.setVisibility(View.VISIBLE)
            }
            AppUtils.loadImage(
                this@FolderNewCourseDetailActivity, binding.courseImage,
                courseModel.courseThumbnail
            )

            binding.courseName.setText(courseModel.courseName)

            if (!setHardCodeDescription) {
                HtmlRenderer.showDescription(
                    courseModel.courseDescription, binding.courseDetailDescription, 500,
                    binding.descriptionWebView
                )
            } else {
                binding.courseDetailDescription.setText(AppUtils.getString(R.string.lorem))
            }

            // The course is stored in the view model; the tab-contents Intent started below
            // carries no extras.
            folderCourseViewModel.setSelectedCourse(courseModel)

            // isPaid "1" means the course is owned. Price labels are hidden, and the button opens
            // the course contents, after the Aadhaar gate when verification is mandatory and not
            // yet done.
            if (courseModel.isPaid == "1") {
                binding.coursePrice.visibility = View.GONE
                binding.courseMrp.visibility = View.GONE
                binding.discountPercentage.visibility = View.GONE
                binding.buyButton.setText("View Course")
                binding.buyButton.setOnClickListener(View.OnClickListener {
                    if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory)
                        && courseModel.isAadharMandatory == "1" && !AppConfig.isAadhaarVerified()
                    ) {
                        checkForAadhaarVerification(courseModel)
                        return@OnClickListener
                    }
                    this.startActivity(
                        Intent(
                            this,
                            FolderCourseTabContentsActivity::class.java
                        )
                    )
                })
            } else {
                // The price "-10" swaps the buy button for the free purchase button.
                if ("-10" == courseModel.price) {
                    binding.buyButton.visibility = View.GONE
                    binding.freePurchaseButton.visibility = View.VISIBLE
                } else {
                    binding.buyButton.visibility = View.VISIBLE
                    binding.freePurchaseButton.visibility = View.GONE
                }

                binding.coursePrice.visibility = View.VISIBLE
                var priceText = "₹ "
                val price = courseModel.price
                // The shown price is "₹ " + getPriceFromHtml(price, priceWithoutGst, true) + "/-".
                priceText += AppUtils.getPriceFromHtml(
                    price,
                    courseModel.priceWithoutGst, true
                ) + "/-"
                binding.coursePrice.setText(priceText)

                var priceMrp = "₹ "

                // The struck-through MRP and the percentage are hidden when mrp is empty, is "0",
                // is not above the shown price, or equals the price string. Example: mrp "999"
                // with a shown price of 799 displays "₹ 999/-" and a percentage; mrp "799" hides
                // both. Because of short-circuiting, toInt is reached only for an mrp that is
                // non-empty and not "0".
                if (AppUtils.isNullOrEmpty(courseModel.mrp) || courseModel.mrp == "0" || (courseModel.mrp.toInt() <= AppUtils.getPriceFromHtml(
                        courseModel.price,
                        courseModel.priceWithoutGst, true
                    ).toInt()) || (courseModel.mrp == courseModel.price)
                ) {
                    binding.courseMrp.visibility = View.GONE
                    binding.discountPercentage.visibility = View.GONE
                } else {
                    binding.courseMrp.visibility = View.VISIBLE
                    binding.discountPercentage.visibility = View.VISIBLE

                    priceMrp += courseModel.mrp + "/-"
                    binding.courseMrp.setText(priceMrp)
                    binding.courseMrp.paintFlags = binding.courseMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    // The percentage uses getPriceFromHtml with its last argument false, unlike
                    // the shown price, which passes true.
                    binding.discountPercentage.setText(
                        AppUtils.getPercentageOffFromHtml(
                            courseModel.mrp, AppUtils.getPriceFromHtml(
                                courseModel.price,
                                courseModel.priceWithoutGst, false
                            )
                        )
                    )
                }

                // The sentinel prices "-3" and "-10" hide the price label after it was filled
                // above.
                if ("-3" == courseModel.price || "-10" == courseModel.price || "1" == courseModel.isPaid) {
                    binding.coursePrice.setVisibility(View.GONE)
                }

                val btnTxt = AppConfig.getBuyButtonText()
                binding.buyButton.text = btnTxt

                // Validity is hidden when empty or "100". Otherwise validity "6" with validityType
                // "Months" reads "Validity - 6 Months".
                if (AppUtils.isNullOrEmpty(
                        courseModel.validity
                    ) || courseModel.validity == "100"
                ) {
                    binding.validityLayout.visibility = View.GONE
                } else {
                    binding.validityLayout.visibility = View.VISIBLE
                    binding.validity.text =
                        "Validity - " + courseModel.validity + " " + courseModel.validityType
                }

                // Date texts are filled even when the config hides their layout. An empty start or
                // end date leaves its text empty.
                run {
                    binding.datesLayout.visibility =
                        if (AppConfig.isStartAndEndDateEnabled()) View.VISIBLE else View.GONE

                    var tvStartDate = ""
                    if (!AppUtils.isNullOrEmpty(courseModel.startDate)) {
                        tvStartDate = "Starts on " + AppUtils.formatDate(courseModel.startDate)
                    }

                    binding.startDate.setText(
                        tvStartDate
                    )

                    var tvEndDate = ""
                    if (!AppUtils.isNullOrEmpty(courseModel.endDate)) {
                        tvEndDate = "Ends on " + AppUtils.formatDate(courseModel.endDate)
                    }

                    binding.endDate.text = tvEndDate
                }

                // A free purchase first sends a purchase notification built from the course, then
                // starts the free purchase with the FolderCourse purchase type key.
                binding.freePurchaseButton.setOnClickListener(View.OnClickListener { v: View? ->
                    AppUtils.sendPurchaseNotification(
                        this,
                        PurchaseNotificationModel(
                            courseModel.courseName, courseModel.id, courseModel.courseThumbnail,
                            courseModel.price, courseModel.priceWithoutGst, courseModel.mrp,
                            courseModel.test_series_id, PurchaseType.FolderCourse
                        )
                    )
                    initiateFreePurchase(
                        courseModel,
                        courseModel.id,
                        PurchaseType.FolderCourse.key.toString()
                    )
                })

                binding.buyButton.setOnClickListener(View.OnClickListener { v: View? ->

                    // Analytics is only available when all of its config strings are set
                    val analytics = if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017682))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))
                    ) Analytics.getInstance(Appx.instance) else null
                    val params = Bundle()

                    params.putString("id", courseModel.id)
                    params.putString("type", "Course")
                    params.putString("title", courseModel.courseName)

                    analytics?.logEvent(params, "BUY_NOW_CLICKED_COURSE")

                    // A negative price blocks purchase only when isPaid is "0"; that case shows
                    // the unpublished toast. For example, price "-3" with isPaid "0" stops here,
                    // while any other negative-price case continues to initiatePayment.
                    if (0 > courseModel.price.toInt()) {
                        if ("0" == courseModel.isPaid.toString()) {
                            Toast.makeText(
                                this@FolderNewCourseDetailActivity,
                                AppUtils.getString(R.string.status_unpublished), Toast.LENGTH_SHORT
                            )
                                .show()
                            return@OnClickListener
                        }
                    }
                    this.initiatePayment()
                })

                // The coupon list stays hidden until setFeaturedDiscounts receives a non-empty
                // list.
                binding.couponsRecycler.visibility = View.GONE
                dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
            }

            // The demo PDF button is visible only with a non-empty URL. The viewer gets the URL,
            // the title or "Demo Pdf" when the title is null, and save_flag false.
            if (courseModel != null) {
                if (!AppUtils.isNullOrEmpty(courseModel.courseDemoPdf)) {
                    binding.demoPdfButton.visibility = View.VISIBLE
                } else {
                    binding.demoPdfButton.visibility = View.GONE
                }

                if (courseModel.courseDemoPdfTitle != null) {
                    binding.demoPdfButton.setText(courseModel.courseDemoPdfTitle)
                }
                binding.demoPdfButton.setOnClickListener(View.OnClickListener { v: View? ->
                    val intent = Intent(this, PdfViewerActivity::class.java)

                    intent.putExtra("url", courseModel.courseDemoPdf)

                    var title = courseModel.courseDemoPdfTitle
                    if (title == null) {
                        title = "Demo Pdf"
                    }
                    intent.putExtra("title", title)
                    intent.putExtra("save_flag", false)
                    this.startActivity(intent)
                })
            }
            // The like state is applied to owned and unowned courses alike.
            handleLikeButton(
                binding.likeLayout.btnLike,
                binding.likeLayout.textLike,
                binding.likeLayout.likeDetailsParent
            )
        } else {
            Toast.makeText(this, "No Course Found!", Toast.LENGTH_SHORT).show()
            this.finish()
        }
    }

    /**
     * The liked state is shown only when likes are enabled. userLikedCourses is scanned for an
     * itemId equal to the course id; a match shows a red, disabled heart, and no match shows the
     * outline heart. The click listener is attached whatever the config, and it asks
     * dashboardViewModel to update the like count for this course id.
     */
    private fun handleLikeButton(imageView: ImageView, textView: TextView, frameLayout: LinearLayout) {
        if (AppConfig.isLikeEnabled()) {
            frameLayout.setVisibility(View.VISIBLE)
            AppUtils.setLikeCountText(
                binding.likeLayout.textLike,
                courseModel
            )
            val likedCourses = dashboardViewModel.userLikedCourses
            var likedCoursesData: LikedCoursesData? = null
            for (data in likedCourses!!) {
                if (data.itemId == courseModel.id) {
                    likedCoursesData = data
                    break
                }
            }

            if (likedCoursesData != null) {
                imageView.setImageResource(R.drawable.ic_heart_filled)
                frameLayout.setEnabled(false)
                frameLayout.setClickable(false)
                imageView.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.red
                    ), PorterDuff.Mode.SRC_IN
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red
                    )
                )
            } else {
                imageView.setImageResource(R.drawable.ic_heart_regular)
            }
        }

        frameLayout.setOnClickListener(View.OnClickListener { v: View? ->
            dashboardViewModel.getUpdateLikeCount(this, courseModel.id, "10")
        })
    }

    /**
     * Looks up the course with the same id in the view model's cached list, adds one to its
     * likesCount and writes the whole list back to preferences as JSON under
     * "FOLDER_LEVEL_COURSES". Nothing is written when the id is not in the list.
     */
    private fun checkOldCounts(newCourseModel: CourseModel) {
        val courses = this.folderCourseViewModel.cachedFolderCourses as ArrayList<CourseModel>
        val updatedCourse = courses.find { course -> course.id == newCourseModel.id }
        if (updatedCourse != null) {
            val likesCount = updatedCourse.likesCount
            updatedCourse.likesCount = (likesCount.toLong() + 1).toString()
            sharedpreferences.edit().putString("FOLDER_LEVEL_COURSES", Gson().toJson(courses))
                .apply()
        }
    }

    override fun setFolderFilterOneCourses(
        courseModelList: List<CourseModel?>?,
        totalPages: Int,
        hasNext: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun setFolderFilterTwoCourses(
        courseModelList: List<CourseModel?>?,
        totalPages: Int,
        hasNext: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun setFolderFilterThreeCourses(
        courseModelList: List<CourseModel>?,
        totalPages: Int,
        hasNext: Boolean
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The chosen coupon is stored as JSON under "SELECTED_DISCOUNT_MODEL" before the payment flow
     * starts, so later steps can read it from preferences.
     */
    override fun discountOnClick(discountDataModel: FeaturedDiscountDataModel) {
        sharedpreferences.edit()
            .putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discountDataModel)).apply()

        this.initiatePayment()
    }

    /**
     * A non-empty list fills the coupon list as a horizontal row through CouponAdapter, with this
     * activity passed as its first argument; a null or empty list hides it.
     */
    override fun setFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            binding.couponsRecycler.visibility = View.VISIBLE
            val couponAdapter = CouponAdapter(this, list!!)
            val layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.couponsRecycler.layoutManager = layoutManager
            binding.couponsRecycler.adapter = couponAdapter
        } else {
            binding.couponsRecycler.visibility = View.GONE
        }
    }

    fun getLikeCoursesList() {
    }

    /**
     * Closes the plan sheet, stores the chosen plan as JSON and continues with that plan's id.
     * proceedToPayment also stores the id on its own under "COURSE_SELECTED_PRICE_PLAN_ID".
     */
    override fun selectedPlan(
        courseModel: CourseModel,
        pricePlanModel: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }

        sharedpreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(pricePlanModel)
        ).apply()
        this.proceedToPayment(pricePlanModel.id)
    }

    /**
     * The gates run in a fixed order: payments unavailable, then mandatory unverified Aadhaar,
     * then broker mode, then pricing plans. The first one that applies decides the next screen.
     * Without plans, "-1" is stored as the plan id.
     */
    private fun initiatePayment() {
        if (AppConfig.isPaymentUnavailable()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show()
        } else {
            if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory)
                && courseModel.isAadharMandatory == "1" && !AppConfig.isAadhaarVerified()
            ) {
                checkForAadhaarVerification(courseModel)
            } else if (AppConfig.isBroker()) {
                showBrokerDialog(courseModel)
            } else {
                if (AppUtils.isNullOrEmpty(courseModel.pricingPlans)) {
                    this.proceedToPayment("-1")
                } else {
                    showPricingPlansDialog();
                }
            }
        }
    }

    /**
     * After super runs, this branches on AppConfig.isAadhaarVerified(). While it still reports
     * false, the purchase path continues through the broker dialog, "-1" or the plan sheet; once
     * it reports true, the course contents open.
     */
    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        if (!AppConfig.isAadhaarVerified()) {
            if (AppConfig.isBroker()) {
                showBrokerDialog(courseModel)
            } else if (AppUtils.isNullOrEmpty(courseModel.pricingPlans)) {
                this.proceedToPayment("-1")
            } else {
                showPricingPlansDialog()
            }
        } else {
            this.startActivity(
                Intent(
                    this,
                    FolderCourseTabContentsActivity::class.java
                )
            )
        }
    }

    /**
     * Picks up at the plan choice after super runs. The Aadhaar and broker gates of
     * initiatePayment are not checked again here.
     */
    override fun continuePaymentFlow() {
        super.continuePaymentFlow()
        if (AppUtils.isNullOrEmpty(courseModel.pricingPlans)) {
            this.proceedToPayment("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    /**
     * Each call builds a new sheet and assigns it to pricingPlansDialog, so selectedPlan dismisses
     * the most recently built one. MultiViewAdapter receives the course and this activity.
     */
    fun showPricingPlansDialog() {
        val adapter = MultiViewAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val detailsBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(detailsBinding.rootLayout)

        val detailLayoutManager = LinearLayoutManager(this)
        detailsBinding.plansRecycler.setLayoutManager(detailLayoutManager)
        detailsBinding.plansRecycler.setAdapter(adapter)

        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Stores the plan id, then takes only the first matching branch: subscriptions, up-sell items,
     * study material, book, or straight to the payment dialog. A course with both subscriptions
     * and up-sell items therefore shows only the subscription dialog.
     */
    private fun proceedToPayment(selectedPricePlan: String) {
        sharedpreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_ID",
            selectedPricePlan
        ).apply()

        if (!AppUtils.isNullOrEmpty(courseModel.subscriptions)) {
            // The callback closes the inherited subcriptionsDialog and stores the chosen
            // subscription as JSON before opening the payment dialog.
            this.showSubscriptionsDialog(courseModel) { subscriptionModel ->
                subcriptionsDialog.dismiss()
                sharedpreferences.edit().putString(
                    "COURSE_SELECTED_SUBSCRIPTION_MODEL",
                    Gson().toJson(subscriptionModel)
                ).apply()
                this.showBottomPaymentDialog(courseModel, null)
            }
        } else if (!AppUtils.isNullOrEmpty(courseModel.upSellModelList)) {
            this.showUpSellSelectionDialog(courseModel)
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material ("1") is added without asking. Otherwise the popup lets
            // the user add it or skip it.
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                this.isStudyMaterialSelected = 1
                this.showBottomPaymentDialog(courseModel, null)
            } else {
                this.showEBookSelectionPopup(courseModel)
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // A compulsory book ("1") goes straight to the book order screen with the course and
            // this activity's name as arguments. It does not open the payment dialog here.
            if (courseModel.bookCompulsory != null && courseModel.bookCompulsory == "1") {
                this.isBookSelected = 1

                val b = Bundle()
                b.putSerializable("courseModel", courseModel)
                b.putString("activity", "FolderNewCourseDetailActivity")
                val bookOrderDetailFragment = BookOrderDetailFragment()
                bookOrderDetailFragment.arguments = b

                moveToNextFragment(bookOrderDetailFragment)
            } else {
                this.showNormalBookSelectionPopup(courseModel)
            }
        } else {
            this.showBottomPaymentDialog(courseModel, null)
        }
    }

    /**
     * The selections are emptied each time, so the total starts at the bare course price. The
     * adapter gets this activity, and updatePrice, which it implements, keeps the map and the
     * total label in step. Proceed saves the selections as JSON and opens the payment dialog.
     */
    private fun showUpSellSelectionDialog(model: CourseModel) {
        upSellBinding = UpSellBinding.inflate(layoutInflater)
        upSellSelectedItems.clear()
        val upSellAdapter = CourseUpSellAdapter(this, model, ArrayMap<String, String>())
        upSellDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        upSellDialog.setContentView(upSellBinding.rootLayout)
        upSellDialog.setCanceledOnTouchOutside(true)

        upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(this)
        upSellBinding.upSellRecycler.adapter = upSellAdapter
        upSellAdapter.differ.submitList(model.upSellModelList, null)

        upSellBinding.totalPrice.text = "Total Price : ₹ " + model.price

        upSellBinding.proceedButton.setOnClickListener(View.OnClickListener { v: View? ->
            if (upSellDialog.isShowing) {
                upSellDialog.dismiss()
            }
            sharedpreferences.edit()
                .putString("COURSE_UPSELL_ITEMS", Gson().toJson(upSellSelectedItems)).apply()
            this.showBottomPaymentDialog(model, null)
        })

        if (!upSellDialog.isShowing) {
            upSellDialog.show()
        }
    }

    /**
     * Dismisses the wait dialog, hides the detail layout and shows the fragment container. The
     * fragment is added there under the tag "BOOK_ORDER_DETAIL", by way of FragmentNavigator.
     */
    fun moveToNextFragment(fragment: Fragment) {
        dismissPleaseWaitDialog()
        binding.mainLayout.visibility = View.GONE
        binding.fragmentContainer.visibility = View.VISIBLE
        FragmentNavigator.addFragment(this, binding.fragmentContainer.id, fragment, "BOOK_ORDER_DETAIL")
    }

    /**
     * The course price is used as is when storeOrderModel is null; otherwise
     * AppUtils.getBookOrderAmount is used. Either result is forced non-null with !!. The plan id
     * comes from preferences and is "" when none was stored. The book price and kicker are "" when
     * the course has no bookModel or the value is empty.
     */
    fun showBottomPaymentDialog(courseModel: CourseModel, storeOrderModel: StoreOrderModel?) {
        val paymentModel = DialogPaymentModel(
            courseModel.id, PurchaseType.FolderCourse, courseModel.courseName,
            courseModel.courseThumbnail,
            (if (storeOrderModel == null) courseModel.price else AppUtils.getBookOrderAmount(
                courseModel
            ))!!,
            courseModel.priceWithoutGst, courseModel.mrp, courseModel.priceKicker,
            this.isStudyMaterialSelected, this.isBookSelected, courseModel.test_series_id,
            this.upSellSelectedItems, "", null, false, null, null,
            sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            courseModel.uhsPrice, 0, courseModel.testPassCompulsory, courseModel.disableDiscountCode,
            if (courseModel.bookModel == null || AppUtils.isNullOrEmpty(courseModel.bookModel!!.price)) "" else courseModel.bookModel!!.price,
            if (courseModel.bookModel == null || AppUtils.isNullOrEmpty(courseModel.bookModel!!.priceKicker)) "" else courseModel.bookModel!!.priceKicker
        )

        // Each call replaces paymentsBinding. showCouponMessage and showDialog work on the binding
        // of the most recent payment dialog, so they need this method to have run at least once.
        paymentsBinding = PaymentDialogBinding.inflate(this.layoutInflater)

        // A new PaymentFlowHelper is made per dialog and shares the one playBillingHelper built in
        // onCreate; this activity is passed as context and as both listeners.
        val helper = PaymentFlowHelper( this, playBillingHelper )
        helper.showPaymentDialog(
            paymentsBinding,
            paymentModel, customPaymentViewModel, this, this, storeOrderModel
        )
    }

    /**
     * Checking an item stores or overwrites its id with its discountPrice, and unchecking removes
     * it. The total is the course price with any "EMI - " prefix removed, plus every selected
     * value. Example: price "EMI - 1000" with selections "200" and "300" shows "Total Price : ₹
     * 1500".
     */
    override fun updatePrice(model: CourseUpSellModel, check: Boolean, courseModel: CourseModel) {
        if (check) {
            upSellSelectedItems[model.id] = model.discountPrice
        } else {
            upSellSelectedItems.remove(model.id)
        }

        var finalPrice = courseModel.price.replace("EMI - ", "").toInt()
        for (price in upSellSelectedItems.values) {
            finalPrice += price.toInt()
        }

        val priceText = "Total Price : ₹ $finalPrice"
        upSellBinding.totalPrice.text = priceText
    }

    /**
     * Shows the study material with its price struck through and its discount price. Skip sets the
     * flag to 0 and Add sets it to 1; both then open the payment dialog with no store order. Glide
     * uses the same placeholder drawable while loading and on error.
     */
    fun showEBookSelectionPopup(courseModel: CourseModel) {
        val detailsBinding = BookSelectionDialogBinding.inflate(layoutInflater)
        val dialog =
            BottomSheetDialog(this@FolderNewCourseDetailActivity, R.style.BottomSheetDialogTheme)
        dialog.setContentView(detailsBinding.rootLayout)
        dialog.setCanceledOnTouchOutside(true)

        detailsBinding.title.text = courseModel.studyMaterial.title
        detailsBinding.price.text = courseModel.studyMaterial.price
        detailsBinding.price.paintFlags = detailsBinding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        detailsBinding.discountPrice.text = courseModel.studyMaterial.discountPrice

        Glide.with(this@FolderNewCourseDetailActivity).load(courseModel.studyMaterial.image)
            .placeholder(this.resources.getDrawable(R.drawable.glide_placeholder, this.theme))
            .error(this.resources.getDrawable(R.drawable.glide_placeholder, this.theme))
            .into(detailsBinding.image)

        detailsBinding.skipButton.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            this.isStudyMaterialSelected = 0
            this.showBottomPaymentDialog(courseModel, null)
        })

        detailsBinding.addButton.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            this.isStudyMaterialSelected = 1
            this.showBottomPaymentDialog(courseModel, null)
        })

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Shows the book's title and price, with the discount views hidden. Skip clears the book flag
     * and opens the payment dialog. Add sets the flag and opens the book order screen instead of
     * the payment dialog.
     */
    fun showNormalBookSelectionPopup(singleItem: CourseModel) {
        val detailsBinding = BookSelectionDialogBinding.inflate(layoutInflater)
        val dialog =
            BottomSheetDialog(this@FolderNewCourseDetailActivity, R.style.BottomSheetDialogTheme)
        dialog.setContentView(detailsBinding.rootLayout)
        dialog.setCanceledOnTouchOutside(true)

        detailsBinding.title.text = singleItem.bookModel!!.title
        detailsBinding.price.text = singleItem.bookModel!!.price
        detailsBinding.discountPrice.visibility = View.GONE
        detailsBinding.discountImage.visibility = View.GONE

        Glide.with(this@FolderNewCourseDetailActivity).load(singleItem.bookModel!!.image)
            .placeholder(this.resources.getDrawable(R.drawable.glide_placeholder, this.theme))
            .error(this.resources.getDrawable(R.drawable.glide_placeholder, this.theme))
            .into(detailsBinding.image)

        detailsBinding.skipButton.setOnClickListener(View.OnClickListener { v: View? ->
            this.isBookSelected = 0
            dialog.dismiss()
            this.showBottomPaymentDialog(singleItem, null)
        })

        detailsBinding.addButton.setOnClickListener(View.OnClickListener { v: View? ->
            this.isBookSelected = 1
            dialog.dismiss()

            val b = Bundle()
            b.putSerializable("courseModel", singleItem)
            b.putString("activity", "FolderNewCourseDetailActivity")
            val bookOrderDetailFragment = BookOrderDetailFragment()
            bookOrderDetailFragment.arguments = b

            moveToNextFragment(bookOrderDetailFragment)
        })

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * When a book is part of the order and the view model holds a selected book user, the address
     * details are saved through customPaymentViewModel. Otherwise Razorpay checkout starts
     * directly with the order.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        if (folderCourseViewModel.selectedBookUserModel != null && orderModel.isBookSelected.toInt() == 1) {
            customPaymentViewModel.saveAddressDetails(
                this,
                this,
                folderCourseViewModel.selectedBookUserModel,
                orderModel,
                false
            )
        } else {
            razorPayCheckout(this, orderModel)
        }
    }

    /**
     * Hides the wait dialog and applies the discount result to the payment dialog currently held
     * in paymentsBinding.
     */
    override fun showCouponMessage(model: DiscountModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, model, null)
    }

    /**
     * Besides the wait dialog, the payment sheet switches to its loading view and hides its
     * payment options.
     */
    override fun showDialog() {
        this.showPleaseWaitDialog()

        paymentsBinding.loadingView.setVisibility(View.VISIBLE)
        paymentsBinding.paymentOptionsLayout.setVisibility(View.GONE)
    }

    override fun dismissDialog() {
        this.dismissPleaseWaitDialog()
    }

    /**
     * Razorpay success callback. A PurchaseModel is built from the logged-in user id, parsed to
     * Int, and the current order's item id, type and price. The model is saved first, and the
     * purchase status is posted after it.
     */
    override fun onPaymentSuccess(paymentId: String) {
        val orderModel = customPaymentViewModel.currentOrderModel

        val userId = loginManager.userId
        val model = PurchaseModel(
            userId.toInt(), orderModel.itemId, paymentId, orderModel
                .itemType, orderModel.price
        )

        model.toString().let { AppLogger.info() }

        customPaymentViewModel.savePurchaseModel(model)
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId)
    }

    /**
     * Razorpay failure callback. It shows a toast, records a "Payment Gateway Error" lead for the
     * current order's item and then clears the order model. Any exception thrown here is logged as
     * a warning, not rethrown.
     */
    override fun onPaymentError(code: Int, response: String?) {
        try {
            val lastModel = customPaymentViewModel.currentOrderModel
            Toast.makeText(this, resources.getString(R.string.status_payment_failed), Toast.LENGTH_LONG).show()
            insertLead(
                "Payment Gateway Error",
                lastModel.itemType, lastModel.itemId, true
            )
            customPaymentViewModel.resetOrderModel()
        } catch (e: Exception) {
            AppLogger.warn(e.message)
        }
    }

    override fun playBillingMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun onUpSellConfirmClick(activity: FolderNewCourseDetailActivity, model: CourseModel, view: View?) {
            if (activity.upSellDialog.isShowing) {
                activity.upSellDialog.dismiss()
            }
            activity.sharedpreferences.edit()
                .putString("COURSE_UPSELL_ITEMS", Gson().toJson(activity.upSellSelectedItems)).apply()
            activity.showBottomPaymentDialog(model, null)
        }
    }
}
