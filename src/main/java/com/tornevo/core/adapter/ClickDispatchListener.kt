/*
 * Routes clicks from many list rows and dialogs through one listener, choosing what to do from the
 * case number given at construction. The constructor stores four untyped values plus that number,
 * and onClick casts those values back to the types that case expects. The cases cover opening live
 * videos, study PDFs and downloaded items, starting or resuming tests, checking test passwords,
 * submitting quiz and question reports, and sending a payment request after checking a phone
 * number. All state is set once in the constructor and read only inside onClick.
 */
package com.tornevo.core.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import shorts.FragmentShortsBinding
import com.tornevo.core.R
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.LoginPrefs
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import config.AppConfig
import app.ui.PagedListFragment
import fragments.QuestionReportFragment
import app.ui.QuizFragment
import app.ui.TestAttemptFragment
import fragments.TestSeriesFragment
import app.ui.TestTitleFragment
import bindings.BookSelectionDialogBinding
import network.ApiClient
import databinding.TestPasswordDialogBinding
import payments.DownloadHandler
import analytics.Analytics
import bindings.TestTitleBinding
import databinding.VideoItemBinding
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

/**
 * One instance serves one clickable view, and its behaviour is fixed by caseKind; the four slots
 * hold whatever objects that case needs, in the order that case reads them.
 */
class ClickDispatchListener : View.OnClickListener {
    /**
     * The meaning and type of each slot depends entirely on caseKind; for example, in case 0 this
     * is the chat item model, while in case 7 it is the quiz fragment.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val caseKind: Int

    /**
     * Takes the values in slot order with no checks, so a wrong type or a null in a slot only
     * fails later, when onClick casts or dereferences it.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseKind: Int) : super() {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.caseKind = caseKind
    }

    /**
     * Every branch casts its slots with nullable casts and then applies !!, so a null in a slot
     * the branch uses throws NullPointerException, and an object of the wrong type throws
     * ClassCastException.
     */
    override fun onClick(view: View) {
        // Cases 0 to 8 are matched exactly; every other value, including negative numbers, runs
        // the phone-number payment branch at the end.
        when (caseKind) {
            0 -> {
                // Case 0 handles a live stream entry; the status is lowercased with the root
                // locale, so "LIVE" and "Live" both match "live".
                val data = first as AdapterFolderCourseChatModel?
                val status = data!!.streamStatus?.lowercase(Locale.ROOT)
                val holder = second as BookSelectionDialogBinding?
                val adapter = third as FolderChatAdapter?
                val viewHolder = fourth as ParentViewHolder?
                if (status == "upcoming") {
                    // An "upcoming" stream only shows a toast, using the action button's context.
                    Toast.makeText((holder!!.actionButton as Button).context, "Video is not live yet", Toast.LENGTH_SHORT)
                        .show()
                } else if (status == "live") {
                    // Only a "live" stream is handed to the adapter's live video listener,
                    // together with the row position from the view holder.
                    adapter!!.liveVideoListener.playLiveVideo(data, viewHolder!!.position)
                } else {
                    // Any other status lands here, including a null status, since null matches
                    // neither string and so counts as ended.
                    Toast.makeText((holder!!.actionButton as Button).context, "Live Video is ended", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            1 -> {
                // Case 1 handles a study material row: it opens the PDF when the item is free or
                // purchased, and otherwise shows its price.
                val mo = first as StudyModel?
                val item = second as VideoItemBinding?
                val cardHolder = third as ButtonCardViewHolder?
                val adapter = fourth as DynamicCategoryAdapter?
                if (mo!!.freeStatus == null || mo.freeStatus.toInt() == 1) {
                    // Reached when freeStatus is null or parses to 1; freeStatus and
                    // purchasedStatus must be integer strings, or toInt throws
                    // NumberFormatException.
                    val intent = Intent(item!!.root.context, PdfViewerActivity::class.java)
                    intent.putExtra("title", mo.title)
                    intent.putExtra("url", mo.pdfLink)
                    intent.putExtra("save_flag", mo.saveFlag)
                    item.root.context.startActivity(intent)
                } else if (mo.purchasedStatus.toInt() == 1) {
                    // A paid item that the user has purchased opens the same viewer with the same
                    // three extras.
                    val intent = Intent(item!!.root.context, PdfViewerActivity::class.java)
                    intent.putExtra("title", mo.title)
                    intent.putExtra("url", mo.pdfLink)
                    intent.putExtra("save_flag", mo.saveFlag)
                    item.root.context.startActivity(intent)
                } else {
                    // The struck-through MRP is shown only when both prices are present, MRP is
                    // greater than price, and both are positive; for example, mrp "500" and price
                    // "300" show the currency symbol with 500, struck through.
                    if (!AppUtils.isNullOrEmpty(mo.mrp) && !AppUtils.isNullOrEmpty(mo.price)) {
                        if (mo.mrp.toInt() > mo.price.toInt()) {
                            if (mo.mrp.toInt() > 0 && mo.price.toInt() > 0) {
                                cardHolder!!.binding.hiddenView.visibility = View.VISIBLE
                                // The span runs from 0 to the full text length, so the currency
                                // prefix is struck through along with the number.
                                val strike = StrikethroughSpan()
                                cardHolder.binding.hiddenView.setText(
                                    java.lang.String.format(
                                        "%s %s",
                                        adapter!!.activity!!.resources.getString(R.string.base_cur),
                                        mo.mrp
                                    ),
                                    TextView.BufferType.SPANNABLE
                                )
                                (cardHolder.binding.hiddenView.text as Spannable).setSpan(
                                    strike,
                                    0,
                                    cardHolder.binding.hiddenView.text.toString().length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }

                    // The selling price is written even when the MRP line stays hidden, for
                    // example when mrp equals price.
                    item!!.priceText.text = AppUtils.formatPrice(mo.price)

                    mo.freeStatus.toInt()
                }
            }

            2 -> {
                // Case 2 handles a download list entry; it reads only slots two to four.
                val mo = second as NewDownloadModel?
                val holder = third as CourseCardBinding?
                val context = fourth as Context?
                if (DownloadListAdapter.isCourse(mo!!)) {
                    // A course entry with a non-empty course id opens a course screen; without an
                    // id, the item layout is hidden.
                    if (AppUtils.isNullOrEmpty(mo.courseId).not()) {
                        val intent: Intent?
                        if (AppUtils.isNullOrEmpty(mo.type).not() && mo.type.contains("1")) {
                            // The type check is a substring match, so types "1", "10" and "21" all
                            // open the folder course detail screen, while "2" or an empty type go
                            // to the slider screen.
                            intent = Intent(
                                (holder!!.binding.root as LinearLayout).context,
                                FolderNewCourseDetailActivity::class.java
                            )
                            intent.putExtra("id", mo.courseId)
                        } else {
                            intent = Intent((holder!!.binding.root as LinearLayout).context, SliderCourseActivity::class.java)
                            intent.putExtra("id", mo.courseId)
                        }
                        (holder.binding.root as LinearLayout).context.startActivity(intent)
                    } else {
                        (holder!!.binding.itemLayout as LinearLayout).visibility = View.GONE
                    }
                } else if (DownloadListAdapter.isCourse(mo).not()) {
                    // A non-course entry opens the locally saved file in the PDF viewer, using the
                    // slot-four context.
                    val openIntent = Intent(context, PdfViewerActivity::class.java)
                    // The file URI is built from savedPath without checking that the file exists;
                    // the viewer also gets the download link and key as extras.
                    val fileUri = Uri.fromFile(File(mo.savedPath))
                    openIntent.putExtra("title", mo.name)
                    openIntent.putExtra("uri", fileUri)
                    // The encrypted flag is added only when encryption is exactly "2"; for any
                    // other value the extra is left out.
                    if (mo.encryption == "2") openIntent.putExtra("encrypted", true)
                    openIntent.putExtra("url", mo.downloadLink)
                    openIntent.putExtra("save_flag", mo.saveFlag)
                    openIntent.putExtra("key", mo.key)
                    context!!.startActivity(openIntent)
                } else {
                    ActivityUtils.showToastFromResource(context, R.string.server_error, context, 0)
                }
            }

            3 -> {
                // Case 3 handles a test row: it requires automatic date and time, then checks
                // access, then opens, resumes or starts the test.
                val mo = first as TestPaperAdapter?
                val viewHolder = fourth as CardViewHolder9?
                val binding = second as TestTitleBinding?
                val model = third as TestPaperModel?
                val autoTimeSetting =
                    Settings.System.getString(mo!!.context.contentResolver, Settings.Global.AUTO_TIME)
                // A value of "0" means automatic date and time is turned off; a null setting is
                // not treated as off, so the click goes on.
                if ((autoTimeSetting != null) && (autoTimeSetting == "0")) {
                    Toast.makeText(
                        mo.context,
                        "Please switch date to auto mode",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The user is sent to the system date settings and no test is opened.
                    mo.context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                } else if ((binding!!.testCard as MaterialCardView).isActivated) {
                    // A test marked free flag "0" is blocked when the adapter has no current test
                    // id, that is when it is null or "0".
                    if (("0" == model!!.freeFlag) && (mo.currentTestId == null || mo.currentTestId == "0")) {
                        Toast.makeText(
                            mo.context,
                            "You have to purchase the course to view this TestSeries",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Returns from onClick itself, so nothing below runs for a blocked test.
                        return
                    }
                    // The listener is taken from the view holder's parent and must be a
                    // TestTitleFragment, or the cast throws.
                    val listener = viewHolder!!.parent.testTitleListener as TestTitleFragment
                    // Mode 3 is used when a stored attempt is completed or the model itself is
                    // marked completed; the mode is set before openTest so that openTest sees it.
                    if ((listener.hasAttempt(model) && listener.getAttempt(model)!!.isCompleted) || model.isCompleted) {
                        listener.setTestMode(3)
                        listener.openTest(model)
                    } else if (listener.hasAttempt(model)) {
                        // An unfinished stored attempt opens in mode 2.
                        listener.setTestMode(2)
                        listener.openTest(model)
                    } else {
                        // With no stored attempt, the view model is asked for the attempt count,
                        // passing the fragment and false; what happens next is up to the fragment.
                        listener.testSeriesViewModel.getTestTitleAttemptsCount(
                            listener,
                            model,
                            false
                        )
                    }
                } else {
                    // When the card is not activated, only a toast appears, worded by the same
                    // three-way check as above: completed, resumable, or not started.
                    val listener = mo.testTitleListener as TestTitleFragment
                    ActivityUtils.showToastFromResource(
                        mo.context,
                        if ((listener.hasAttempt(model!!) && listener.getAttempt(model)!!.isCompleted) || model.isCompleted) {
                            R.string.starty_exam
                        } else {
                            if (listener.hasAttempt(model)) {
                                R.string.resume_exam
                            } else {
                                R.string.start_the_test
                            }
                        },
                        mo.context,
                        0
                    )
                }
            }

            4 -> {
                // Cases 4, 5 and 6 check a test password entered in a dialog; they differ only in
                // which fragment type receives the start call.
                val client = first as TestPasswordDialogBinding?
                val holder = second as TestTitleModel?
                val dialog = third as Dialog?
                val listener = fourth as TestTitleFragment?
                val password = (client!!.passwordInput as EditText).text.toString()
                // An empty entry gets a prompt rather than a comparison.
                if (AppUtils.isNullOrEmpty(password).not()) {
                    // Comparison is exact and case-sensitive; if the model's password is null, no
                    // non-empty entry can match, so the user sees "Invalid password".
                    if (holder!!.password == password) {
                        // The dialog is dismissed before the test starts, and only on a match.
                        dialog!!.dismiss()
                        listener!!.startTest(holder)
                    } else Toast.makeText(
                        dialog!!.context,
                        "Invalid password",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        dialog!!.context,
                        "Please enter the password to attempt the test",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            5 -> {
                // Same password flow as case 4, but a match calls startAttempt on a
                // TestAttemptFragment.
                val client = first as TestPasswordDialogBinding?
                val holder = second as TestTitleModel?
                val dialog = third as Dialog?
                val listener = fourth as TestAttemptFragment?
                val password = (client!!.passwordInput as EditText).text.toString()
                if (AppUtils.isNullOrEmpty(password).not()) {
                    if (holder!!.password == password) {
                        dialog!!.dismiss()
                        listener!!.startAttempt(holder)
                    } else Toast.makeText(
                        dialog!!.context,
                        "Invalid password",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        dialog!!.context,
                        "Please enter the password to attempt the test",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            6 -> {
                // Same password flow again, but a match calls startAttempt on a PagedListFragment.
                val client = first as TestPasswordDialogBinding?
                val holder = second as TestTitleModel?
                val dialog = third as Dialog?
                val listener = fourth as PagedListFragment?
                val password = (client!!.passwordInput as EditText).text.toString()
                if (AppUtils.isNullOrEmpty(password).not()) {
                    if (holder!!.password == password) {
                        dialog!!.dismiss()
                        listener!!.startAttempt(holder)
                    } else Toast.makeText(
                        dialog!!.context,
                        "Invalid password",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        dialog!!.context,
                        "Please enter the password to attempt the test",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            7 -> {
                // Case 7 submits a quiz report from a dialog; the Boolean array is shared with the
                // dialog's issue choices.
                val quizFragment = first as QuizFragment?
                val selected = second as Array<Boolean>
                val etOther = third as EditText?
                val dialog = fourth as Dialog?
                if (selected[0]) {
                    // The selected title id must be an integer string, since it is converted with
                    // toInt before the call.
                    quizFragment!!.quizMainViewModel.reportQuiz(
                        quizFragment.selectedTitle.id.toInt(), quizFragment.quizIdentifier,
                        quizFragment.reportType, etOther!!.text.toString()
                    )
                    // The success toast is shown right after reportQuiz returns; the code does not
                    // check the report's result.
                    Toast.makeText(
                        quizFragment.getActivityContext(),
                        "Report Submitted Successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    // The dialog closes only after a report is sent; with no issue selected it
                    // stays open.
                    dialog!!.dismiss()
                } else {
                    Toast.makeText(quizFragment!!.getActivityContext(), "Select an issue", Toast.LENGTH_LONG)
                        .show()
                }
            }

            8 -> {
                // Case 8 mirrors case 7 for a single question, reporting through the fragment's
                // view model with the question's id and the fragment's questionId.
                val reportFragment = first as QuestionReportFragment?
                val type = second as Array<Boolean>
                val message = third as EditText?
                val dialog = fourth as Dialog?
                if (type[0]) {
                    // The fragment's question must be non-null here, or !! throws before anything
                    // is sent.
                    reportFragment!!.viewModel.reportQuestion(
                        reportFragment.question!!.id, reportFragment.questionId,
                        message!!.text.toString()
                    )
                    Toast.makeText(
                        reportFragment.getFragmentContext(),
                        "Report Submitted Successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    dialog!!.dismiss()
                } else {
                    Toast.makeText(reportFragment!!.getFragmentContext(), "Select an issue", Toast.LENGTH_LONG)
                        .show()
                }
            }

            else -> {
                // The default branch checks the phone number typed in the dialog, fills in the
                // payment model, and sends the create-payment request.
                val shortsBinding = first as FragmentShortsBinding?
                val pattern = "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$"
                val payment = second as InterestedPaymentModel?
                val listener = third as DownloadHandler?
                val dialog = fourth as Dialog?
                val phoneNumber = (shortsBinding!!.phoneInput as EditText).text.toString()

                // matches() requires the whole string to fit the pattern, so extra characters
                // before or after a valid number cause rejection.
                if (AppUtils.isNullOrEmpty(phoneNumber).not() &&
                    Pattern.compile(pattern).matcher(phoneNumber).matches()
                ) {
                    payment!!.baseUrl = "https://courses-api.example/"
                    // User id and email are read from the handler's login prefs, which must be a
                    // LoginPrefs instance.
                    payment.userId = (listener!!.loginPrefs as LoginPrefs).userId
                    payment.email = (listener.loginPrefs as LoginPrefs).emailId
                    payment.submittedPhoneNo = phoneNumber
                    // The payment key comes from AppConfig at click time, not from the model.
                    payment.rzpKey = AppConfig.getRazorpayKey()
                    // Null or empty referral credits are sent as an empty string, never as null.
                    val referCredits = listener.referCredits as String?
                    payment.referCredits =
                        if (AppUtils.isNullOrEmpty(referCredits).not()) {
                            referCredits!!
                        } else {
                            ""
                        }
                    // Gson returns null when the stored DISCOUNT_MODEL string is null, so with no
                    // saved discount the coupon code becomes empty.
                    val discountInfo = Gson().fromJson(
                        (listener.preferences as SharedPreferences).getString("DISCOUNT_MODEL", null),
                        DiscountModel::class.java
                    )
                    payment.couponCode =
                        if (discountInfo != null) discountInfo.couponCode else ""

                    // With no network, nothing is sent and no message is shown, but the dialog is
                    // still dismissed below.
                    if (AppUtils.isNetworkAvailable(listener.context as Context)) {
                        val appId = AppUtils.getString(R.string.client_id)

                        // Ampersands in the item name are replaced, so "Maths & Science" is sent
                        // as "Maths and Science"; the response goes to an Analytics callback built
                        // with the handler and 8.
                        ApiClient.getInstance().getApi().createPayment(
                            appId,
                            payment.userId,
                            payment.itemName.replace("&", "and"),
                            payment.itemId,
                            payment.itemType,
                            payment.submittedPhoneNo,
                            payment.amount,
                            payment.referCredits,
                            payment.rzpKey,
                            payment.baseUrl,
                            payment.couponCode,
                            payment.isStudyMaterialSelected,
                            payment.isBookSelected,
                            payment.upsellItems,
                            payment.upsellPrice,
                            payment.installmentNo,
                            payment.pricingPlanId,
                            payment.bharatStudyTeacherId,
                            payment.isAddressPresent,
                            payment.address,
                            payment.city,
                            payment.pincode,
                            payment.state,
                            payment.landmark,
                            payment.quantity,
                            payment.phoneNumber2,
                            payment.postOffice,
                            payment.isExtended,
                            payment.extendedValidity,
                            payment.extendedValidityPrice,
                            payment.careOf,
                            payment.phone,
                            payment.email
                        ).enqueue(
                            Analytics(listener, 8)
                        )

                    }
                } else {
                    // An empty or non-matching phone number only shows a toast, using the
                    // handler's context.
                    Toast.makeText(listener!!.context as Context, "Invalid Phone Number", Toast.LENGTH_SHORT)
                        .show()
                }
                // The dialog is dismissed whatever happened above: an invalid number, no network,
                // or a request sent.
                dialog!!.dismiss()
            }
        }
    }
}
