/*
 * Routes clicks from many unrelated screens through one listener. The integer action type chosen
 * at construction picks a branch, and the three untyped objects are cast to whatever that branch
 * expects. Branches update list selection and ask view models to load test series, gate test
 * starts on the device's automatic time setting and on test state, and open activities for
 * notifications, images, help, video and orders. Others submit broker purchases and access
 * requests, or reset and refill the payment dialog. A mismatch between the action type and the
 * objects supplied shows up only at click time, as a ClassCastException, and no case falls through
 * into the next.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ui.BaseFragment;
import app.ui.PagedListFragment;
import app.ui.TestAttemptFragment;
import app.ui.TestOmrFragment;
import app.ui.TestSeriesCategoriesHost;
import app.ui.TestSeriesResultFragment;
import app.ui.TestTitleFragment;
import app.ui.VideoCourseDetailFragment;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.youtube.PlayerEventListener;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TestSeriesCategoryHolder;
import com.tornevo.core.activity.TestSeriesWithCategory;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.CustomIncomingImageViewHolder;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.youtube.YouTubeControlsView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.stfalcon.chatkit.utils.RoundedImageView;

import common.ViewModelHolder;
import kotlin.jvm.internal.Intrinsics;
import bindings.PaymentDialogBinding;
import bindings.PurchaseButtonHolder;
import listeners.ChatMessageRenderer;
import listeners.TestController;
import rowviews.ButtonRowBinding;
import logging.AppLogger;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 16 have their own cases; any other value, negative included, runs the payment
     * dialog reset in the default branch.
     */
    public final int actionType;
    /**
     * target, source and data carry no fixed type; their meaning differs per action type and each
     * branch casts them as it needs.
     */
    public final Object target;
    public final Object source;
    public final Object data;

    public MultiClickListener(Object target, Object source, Object data, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The local obj holds the target field and the local target holds the source field. The
        // casts below use these local names, not the field names.
        Object obj = this.target;
        Object target = this.source;
        Object data = this.data;
        // The action type selects which click source this listener serves
        switch (this.actionType) {
            // Category selection: the previously selected row is refreshed, then the tapped
            // holder's position becomes selectedPosition and that row is refreshed, so both rows
            // rebind against the new selection.
            case 0:
                TestSeriesCategoryAdapter adapter = (TestSeriesCategoryAdapter) obj;
                int previousPosition = adapter.selectedPosition;
                // Negative positions are skipped, so no refresh is attempted before the first
                // selection has been made.
                if (previousPosition >= 0) {
                    adapter.refreshItem(previousPosition);
                }
                adapter.selectedPosition = ((CategoryViewHolder2) target).getPosition();
                adapter.refreshItem(adapter.selectedPosition);
                TestSeriesCategoriesHost testSeriesCategoriesHost = (TestSeriesCategoriesHost) adapter.listener;
                TestSeriesCategoriesResponse.TestSeriesCategoriesData testSeriesCategories = (TestSeriesCategoriesResponse.TestSeriesCategoriesData) data;
                // The getClass calls only act as null checks on the receiver; a null host or
                // fragment throws NullPointerException here, before any loading starts.
                testSeriesCategoriesHost.getClass();
                Intrinsics.checkNotNullParameter(testSeriesCategories, "response");
                testSeriesCategories.getExamName();
                TestSeriesCategoriesFragment testSeriesCategoriesFragment = testSeriesCategoriesHost.fragment;
                testSeriesCategoriesFragment.getClass();
                String examId = testSeriesCategories.getExamId();
                TestSeriesViewModel testSeriesViewModel = testSeriesCategoriesFragment.testSeriesViewModel;
                // An unset view model throws UninitializedPropertyAccessException naming the
                // property, rather than failing later with a plain NullPointerException.
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                // Loads the tapped exam's test series, passing the fragment first and an empty
                // string as the last argument.
                testSeriesViewModel.getTestSeriesByExamId(testSeriesCategoriesFragment, examId, "");
                return;
            // Same selection update as case 0, but the position comes from a
            // WithCategoryPositionProvider and the results go to an activity whose title is set to
            // the exam name.
            case 1:
                TestSeriesCategoryAdapter categoryListPresenterWithTitle = (TestSeriesCategoryAdapter) obj;
                int previousSelection = categoryListPresenterWithTitle.selectedPosition;
                if (previousSelection >= 0) {
                    categoryListPresenterWithTitle.refreshItem(previousSelection);
                }
                categoryListPresenterWithTitle.selectedPosition = ((WithCategoryPositionProvider) target).getPosition();
                categoryListPresenterWithTitle.refreshItem(categoryListPresenterWithTitle.selectedPosition);
                TestSeriesCategoryHolder testSeriesCategoryHolder = (TestSeriesCategoryHolder) categoryListPresenterWithTitle.listener;
                TestSeriesCategoriesResponse.TestSeriesCategoriesData testSeriesCategories2 = (TestSeriesCategoriesResponse.TestSeriesCategoriesData) data;
                testSeriesCategoryHolder.getClass();
                Intrinsics.checkNotNullParameter(testSeriesCategories2, "response");
                String examName = testSeriesCategories2.getExamName();
                TestSeriesWithCategory testSeriesWithCategory = testSeriesCategoryHolder.activity;
                testSeriesWithCategory.setTitle(examName);
                String examId2 = testSeriesCategories2.getExamId();
                // This view model is read from the static ViewModelHolder field rather than from
                // the host, so it must have been set before this click.
                TestSeriesViewModel testSeriesViewModel2 = ViewModelHolder.viewModel;
                if (testSeriesViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                // The view model takes the category before the exam.
                testSeriesViewModel2.getTestSeriesByExamIdWithCategory(testSeriesWithCategory, "", examId2);
                return;
            // Test row tap. The automatic time system setting is read first, and only the exact
            // value "0" counts as switched off, so a missing setting (null) lets the tap go on.
            case 2:
                TestTitleHandler testTitleHandler = (TestTitleHandler) obj;
                Context context = testTitleHandler.context;
                String string = Settings.System.getString(context.getContentResolver(), "auto_time");
                if (string == null || !string.equals("0")) {
                    TestPopupController testItemListener = testTitleHandler.itemListener;
                    if (testItemListener != null) {
                        // Any open test popup is dismissed before the checks below, so it closes
                        // even when the test cannot start.
                        testItemListener.dismiss();
                    }
                    // Without a question URL, a toast from a string resource is shown and the tap
                    // ends.
                    if (AppUtils.isNullOrEmpty(((TestTitleModel) target).getTestQuestionUrl())) {
                        ActivityUtils.showToastFromResource(context, 2132018616, context, Toast.LENGTH_SHORT);
                        return;
                    } else if (((LinearLayout) ((CourseRowViewHolder) data).binding.layout).isActivated()) {
                        if (!"0".equals(((TestTitleModel) target).getFreeFlag())) {
                            testTitleHandler.startTest((TestTitleModel) target);
                            return;
                        } else if (testTitleHandler.freeFilter != null && !"0".equals(testTitleHandler.freeFilter)) {
                            testTitleHandler.startTest((TestTitleModel) target);
                            return;
                        } else {
                            ActivityUtils.showToastFromResource(context, 2132018808, context, Toast.LENGTH_SHORT);
                            return;
                        }
                    } else {
                        // Rows that are not activated only show a toast. A completed paper,
                        // whether from the controller or from the model's attempted and completed
                        // flags, gives one message. Otherwise a paper that is present or attempted
                        // gives a second, and anything else a third.
                        TestController testController = testTitleHandler.testController;
                        if ((testController.isTestPaperPresent((TestTitleModel) target) && testController.getTestPaperPresent((TestTitleModel) target).isCompleted()) || (((TestTitleModel) target).isAttempted() && ((TestTitleModel) target).isCompleted())) {
                            ActivityUtils.showToastFromResource(context, 2132018547, context, Toast.LENGTH_SHORT);
                            return;
                        } else if (testController.isTestPaperPresent((TestTitleModel) target) || ((TestTitleModel) target).isAttempted()) {
                            ActivityUtils.showToastFromResource(context, 2132018457, context, Toast.LENGTH_SHORT);
                            return;
                        } else {
                            ActivityUtils.showToastFromResource(context, 2132017269, context, Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                } else {
                    // With automatic time off, the user is sent to the system date settings and
                    // nothing starts.
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                    return;
                }
            // Same flow as case 2; only the view whose activated state is checked differs, here
            // the card of a CardItemViewHolder4.
            case 3:
                TestTitleHandler testTitleHandler2 = (TestTitleHandler) obj;
                Context context2 = testTitleHandler2.context;
                String string2 = Settings.System.getString(context2.getContentResolver(), "auto_time");
                if (string2 == null || !string2.equals("0")) {
                    TestPopupController testItemListener2 = testTitleHandler2.itemListener;
                    if (testItemListener2 != null) {
                        testItemListener2.dismiss();
                    }
                    if (AppUtils.isNullOrEmpty(((TestTitleModel) target).getTestQuestionUrl())) {
                        ActivityUtils.showToastFromResource(context2, 2132018616, context2, Toast.LENGTH_SHORT);
                        return;
                    } else if (((MaterialCardView) ((CardItemViewHolder4) data).binding.card).isActivated()) {
                        if (!"0".equals(((TestTitleModel) target).getFreeFlag())) {
                            testTitleHandler2.startTest((TestTitleModel) target);
                            return;
                        } else if (testTitleHandler2.freeFilter != null && !"0".equals(testTitleHandler2.freeFilter)) {
                            testTitleHandler2.startTest((TestTitleModel) target);
                            return;
                        } else {
                            ActivityUtils.showToastFromResource(context2, 2132018808, context2, Toast.LENGTH_SHORT);
                            return;
                        }
                    } else {
                        TestController testController2 = testTitleHandler2.testController;
                        if ((testController2.isTestPaperPresent((TestTitleModel) target) && testController2.getTestPaperPresent((TestTitleModel) target).isCompleted()) || (((TestTitleModel) target).isAttempted() && ((TestTitleModel) target).isCompleted())) {
                            ActivityUtils.showToastFromResource(context2, 2132018547, context2, Toast.LENGTH_SHORT);
                            return;
                        } else if (testController2.isTestPaperPresent((TestTitleModel) target) || ((TestTitleModel) target).isAttempted()) {
                            ActivityUtils.showToastFromResource(context2, 2132018457, context2, Toast.LENGTH_SHORT);
                            return;
                        } else {
                            ActivityUtils.showToastFromResource(context2, 2132017269, context2, Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                } else {
                    Toast.makeText(context2, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context2.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                    return;
                }
            // Opens the screen for the notification's purchase type and passes its id under the
            // "id" extra. Types other than Course and FolderCourse leave the click without effect.
            case 4:
                MarketingNotification marketingNotification = (MarketingNotification) obj;
                if (marketingNotification.getType() == PurchaseType.Course) {
                    Context context3 = ((CardView) ((ButtonRowBinding) target).root).getContext();
                    Intent intent = new Intent(context3, (Class<?>) SliderCourseActivity.class);
                    intent.putExtra("id", marketingNotification.getId());
                    ((CardView) ((ButtonRowBinding) target).root).getContext().startActivity(intent);
                    return;
                } else if (marketingNotification.getType() == PurchaseType.FolderCourse) {
                    Intent intent2;
                    // For folder courses, FolderModeState.enabled chooses the explore activity;
                    // otherwise the detail activity opens.
                    if (((FolderModeState) data).enabled) {
                        Context context4 = ((CardView) ((ButtonRowBinding) target).root).getContext();
                        intent2 = new Intent(context4, (Class<?>) FolderCourseExploreActivity.class);
                    } else {
                        Context context5 = ((CardView) ((ButtonRowBinding) target).root).getContext();
                        intent2 = new Intent(context5, (Class<?>) FolderNewCourseDetailActivity.class);
                    }
                    intent2.putExtra("id", marketingNotification.getId());
                    ((CardView) ((ButtonRowBinding) target).root).getContext().startActivity(intent2);
                    return;
                } else {
                    return;
                }
            // The renderer draws the admin chat message into the holder's item view using the chat
            // model.
            case 5:
                int chatClassInit = AdminChatIncomingMessageViewHolder.DEFAULT_VALUE;
                View view2 = ((AdminChatIncomingMessageViewHolder) target).itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ((ChatMessageRenderer) obj).render(view2, (AUUIChatModel) data);
                return;
            // A live video item with a non-empty stream status is passed on to the button's own
            // click handling through callOnClick. Any other item opens its image in the full image
            // viewer with showDownload set to true.
            case 6:
                int imageClassInit = CustomIncomingImageViewHolder.DEFAULT_VALUE;
                if (Intrinsics.areEqual(((AdapterFolderCourseChatModel) obj).getType(), "live_video") && !AppUtils.isNullOrEmpty(((AdapterFolderCourseChatModel) obj).getStreamStatus())) {
                    ((Button) target).callOnClick();
                    return;
                } else {
                    Context context6 = ((RoundedImageView) data).getContext();
                    Intent intent3 = new Intent(context6, (Class<?>) FullImageViewActivity.class);
                    intent3.putExtra("image", ((AdapterFolderCourseChatModel) obj).getImage());
                    intent3.putExtra("showDownload", true);
                    ((RoundedImageView) data).getContext().startActivity(intent3);
                    return;
                }
            // The failed-transaction dialog closes first, then the help screen launches. The
            // activity, when present, is the Intent's context, and data starts the activity in
            // both branches.
            case 7:
                ((TransactionFailedDialog) obj).dismiss();
                Activity activity = (Activity) target;
                if (activity != null) {
                    ((Context) data).startActivity(new Intent(activity, (Class<?>) HelpActivity.class));
                    return;
                } else {
                    ((Context) data).startActivity(new Intent((Context) data, (Class<?>) HelpActivity.class));
                    return;
                }
            // Opens the current video in an external viewer at the seek bar position. The URI
            // carries the video id as the v parameter and the progress as the t fragment; for
            // example, progress 90 ends the URI with #t=90.
            case 8:
                YouTubeControlsView youTubeControlsView = (YouTubeControlsView) target;
                int progress = youTubeControlsView.seekBar.getSeekBar().getProgress();
                Uri parse = Uri.parse("http://www.youtube.com/watch?v=" + ((String) obj) + "#t=" + progress);
                Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(parse);
                // startActivity throws when no app can handle the VIEW intent; the catch then ends
                // the click without further action, leaving the player as it was.
                try {
                    youTubeControlsView.youtubeLogo.getContext().startActivity(intent4);
                    return;
                } catch (Exception e) {
                    ((PlayerEventListener) data).getClass();
                    e.getMessage();
                    return;
                }
            // Broker purchase: a non-empty broker id is stored on the request model, the dialog
            // closes, and only then is the purchase sent. An empty field shows a toast and leaves
            // the dialog open for another try.
            case 9:
                VideoCourseDetailFragment baseFragment = (VideoCourseDetailFragment) obj;
                String brokerId = com.tornevo.core.utils.InputFields.text(baseFragment.brokerBinding.brokerIdInput);
                if (!AppUtils.isNullOrEmpty(brokerId)) {
                    ((BrokerBodyModel) target).setBrokerId(brokerId);
                    ((Dialog) data).dismiss();
                    baseFragment.purchaseViewModel.addPurchaseThroughBrokerId(baseFragment, (BrokerBodyModel) target);
                    return;
                }
                Toast.makeText(baseFragment.brokerBinding.root.getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                return;
            // Result request from a test dialog. When showResult is exactly "1", the attempt is
            // fetched through the view model; any other value, null included, shows a toast. The
            // dialog is dismissed in both cases unless an uninitialised property throws first.
            case 10:
                TestTitleFragment testTitleFragment = (TestTitleFragment) target;
                if ("1".equals(((TestTitleModel) obj).getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel3 = testTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    // testTitleFragmentListener must also be set; it, not the fragment itself, is
                    // passed to getTestAttempt.
                    TestTitleFragment testTitleFragment2 = testTitleFragment.testTitleFragmentListener;
                    if (testTitleFragment2 != null) {
                        testSeriesViewModel3.getTestAttempt(testTitleFragment2, (TestTitleModel) obj);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                } else {
                    Toast.makeText(testTitleFragment.context, testTitleFragment.requireContext().getString(2132018547), Toast.LENGTH_SHORT).show();
                }
                ((Dialog) data).dismiss();
                return;
            // OMR variant of the result request: the status is set to ENDED before openTestPdf
            // runs, so the view model already holds the ended status when the PDF opens.
            case 11:
                TestOmrFragment testOmrFragment = (TestOmrFragment) target;
                if ("1".equals(((TestPdfModel) obj).getShowResult())) {
                    TestOmrViewModel testOmrViewModel = testOmrFragment.testOmrViewModel;
                    if (testOmrViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
                    testOmrFragment.openTestPdf((TestPdfModel) obj);
                } else {
                    Toast.makeText(testOmrFragment.context, testOmrFragment.requireContext().getString(2132018547), Toast.LENGTH_SHORT).show();
                }
                ((Dialog) data).dismiss();
                return;
            // Same result request as case 10, for the attempt fragment.
            case 12:
                TestAttemptFragment testAttemptFragment = (TestAttemptFragment) target;
                if ("1".equals(((TestTitleModel) obj).getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel4 = testAttemptFragment.testSeriesViewModel;
                    if (testSeriesViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestAttemptFragment testAttemptFragment2 = testAttemptFragment.testTitleFragmentListener;
                    if (testAttemptFragment2 != null) {
                        testSeriesViewModel4.getTestAttempt(testAttemptFragment2, (TestTitleModel) obj);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                } else {
                    Toast.makeText(testAttemptFragment.context, testAttemptFragment.requireContext().getString(2132018547), Toast.LENGTH_SHORT).show();
                }
                ((Dialog) data).dismiss();
                return;
            // Same result request as case 10, for the result fragment; the toast text here comes
            // through the activity's resources.
            case 13:
                TestSeriesResultFragment testSeriesResultFragment = (TestSeriesResultFragment) target;
                if ("1".equals(((TestTitleModel) obj).getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel5 = testSeriesResultFragment.testSeriesViewModel;
                    if (testSeriesViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesResultFragment testSeriesResultFragment2 = testSeriesResultFragment.testTitleFragmentListener;
                    if (testSeriesResultFragment2 != null) {
                        testSeriesViewModel5.getTestAttempt(testSeriesResultFragment2, (TestTitleModel) obj);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                } else {
                    Toast.makeText(testSeriesResultFragment.context, testSeriesResultFragment.requireActivity().getResources().getString(2132018547), Toast.LENGTH_SHORT).show();
                }
                ((Dialog) data).dismiss();
                return;
            // Same result request as case 10, for the paged list fragment.
            case 14:
                PagedListFragment pagedListFragment = (PagedListFragment) target;
                if ("1".equals(((TestTitleModel) obj).getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel6 = pagedListFragment.testSeriesViewModel;
                    if (testSeriesViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    PagedListFragment pagedListFragment2 = pagedListFragment.testTitleFragmentListener;
                    if (pagedListFragment2 != null) {
                        testSeriesViewModel6.getTestAttempt(pagedListFragment2, (TestTitleModel) obj);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                } else {
                    Toast.makeText(pagedListFragment.context, pagedListFragment.requireContext().getString(2132018547), Toast.LENGTH_SHORT).show();
                }
                ((Dialog) data).dismiss();
                return;
            // Access request: the purchase button gets new text and a new background and is
            // disabled before the request goes out. A disabled button ignores further taps until
            // something enables it again.
            case 15:
                PurchaseButtonHolder purchaseButtonHolder = (PurchaseButtonHolder) obj;
                ((Button) purchaseButtonHolder.button).setText(AppUtils.getString(2132017204));
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) target;
                Drawable drawable = videoCourseDetailFragment.requireActivity().getResources().getDrawable(2131232117);
                ((Button) purchaseButtonHolder.button).setBackground(drawable);
                ((Button) purchaseButtonHolder.button).setEnabled(false);
                CourseViewModel courseViewModel = videoCourseDetailFragment.courseViewModel;
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                // The request is made through the fragment's videoCourseDetailFragment field,
                // which must be set or UninitializedPropertyAccessException is thrown.
                VideoCourseDetailFragment videoCourseDetailFragment2 = videoCourseDetailFragment.videoCourseDetailFragment;
                if (videoCourseDetailFragment2 != null) {
                    courseViewModel.itemAccessRequests(videoCourseDetailFragment2, (CourseModel) data);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                    throw null;
                }
            // Paid book order: purchaseFlag is set to 1, the bottom sheet and the wait dialog both
            // close, and the order screen opens with the course model and frompaid "1" in its
            // extras.
            case 16:
                VideoCourseDetailFragment videoCourseDetailFragment3 = (VideoCourseDetailFragment) obj;
                videoCourseDetailFragment3.purchaseFlag = 1;
                ((BottomSheetDialog) target).dismiss();
                videoCourseDetailFragment3.dismissPleaseWaitDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", (CourseModel) data);
                bundle.putString("frompaid", "1");
                Intent intent5 = new Intent(videoCourseDetailFragment3.getContext(), (Class<?>) BookOrderDetailActivity.class);
                intent5.putExtras(bundle);
                videoCourseDetailFragment3.startIntent(intent5);
                return;
            // Any unlisted action type resets the payment dialog. The discount, coupon, extended
            // validity, extended label and test pass views are hidden, the pay layout and test
            // pass details are shown, the amount is cleared, and every paint flag on the original
            // price is removed.
            default:
                AppLogger.reset();
                PaymentDialogBinding paymentDialogBinding = (PaymentDialogBinding) obj;
                paymentDialogBinding.discountLabel.setVisibility(View.GONE);
                paymentDialogBinding.originalPrice.setPaintFlags(0);
                paymentDialogBinding.couponLayout.setVisibility(View.GONE);
                paymentDialogBinding.extendedValidityLayout.setVisibility(View.GONE);
                paymentDialogBinding.payLayout.setVisibility(View.VISIBLE);
                paymentDialogBinding.extendedLabel.setVisibility(View.GONE);
                paymentDialogBinding.testPassLayout.setVisibility(View.GONE);
                paymentDialogBinding.testPassDetails.setVisibility(View.VISIBLE);
                paymentDialogBinding.amountText.setText("");
                DialogPaymentModel dialogPayment = (DialogPaymentModel) data;
                String title = dialogPayment.getTitle();
                String price;
                // A non-empty extended validity price takes precedence over the base price; for
                // example, extended "499" with base "299" gives 499.0.
                if (AppUtils.isNullOrEmpty(dialogPayment.getExtendedValidityPrice())) {
                    price = dialogPayment.getPrice();
                } else {
                    price = dialogPayment.getExtendedValidityPrice();
                    Intrinsics.checkNotNull(price);
                }
                // A null or non-numeric price makes parseDouble throw, so the dialog stays in its
                // reset state and is not filled.
                double parseDouble = Double.parseDouble(price);
                int testPassSelected = dialogPayment.isTestPassSelected();
                // The reset above runs before this call, so any view this call does not set again
                // keeps its reset state.
                AppUtils.bindPaymentDialog(paymentDialogBinding, (PaymentDetailsModel) target, title, parseDouble, testPassSelected);
                return;
        }
    }
}
