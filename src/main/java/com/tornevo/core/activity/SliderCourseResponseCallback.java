/*
 * Handles the course-details reply for SliderCourseActivity and fills its screen from it. Both
 * outcomes first dismiss the please-wait dialog, and a transport failure logs the throwable and
 * shows a short toast. On a 2xx reply with data, the first course is stored on the activity and
 * every later step reads it back through getCourse. The video area, counts, price and MRP, buttons
 * and listeners are set, then featured discounts are requested and the sections are built. A 2xx
 * reply with no data closes the activity, a 401 shows a toast and logs out, and other codes only
 * dismiss the dialog.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.utils.AppConstants;
import com.tornevo.core.utils.AppUtils;
import android.view.View;

public final class SliderCourseResponseCallback implements retrofit2.Callback {
    /**
     * Owner of every view and field this callback reads or sets; the listeners built below are
     * given this callback rather than the activity.
     */
    public final SliderCourseActivity activity;

    public SliderCourseResponseCallback(SliderCourseActivity sliderCourseActivity) {
        this.activity = sliderCourseActivity;
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        this.activity.dismissPleaseWaitDialog();
        logging.AppLogger.log(throwable.toString());
        Toast.makeText(this.activity, this.activity.getResources().getString(0x7F14055B), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        // Dismissed before any branch, so the dialog also closes for 401 and other error codes.
        this.activity.dismissPleaseWaitDialog();
        // isSuccessful() already means a code from 200 to 299, so the second test matches the same
        // replies.
        if(response.isSuccessful() && response.code() < 300) {
            SliderCourseResponse sliderCourseResponse = (SliderCourseResponse)response.body();
            // A null or empty data list skips everything below and closes the screen in the else
            // branch.
            if(!AppUtils.isNullOrEmpty(sliderCourseResponse.getData())) {
                SliderCourseActivity currentActivity = this.activity;
                // Only the first course in the list drives this screen; the router below still
                // receives the whole list.
                SliderCourseActivity.setCourse(currentActivity, sliderCourseResponse.getData().get(0));
                if(SliderCourseActivity.getCourse(this.activity) != null) {
                    new router.ActivityRouter(this.activity.getApplication(), 28).route(sliderCourseResponse.getData());
                }
                // There are three video modes. No demo link shows the thumbnail, a YouTube link
                // uses the embedded YouTube player, and any other link plays in the activity's own
                // player view; each mode hides the others' views.
                if(SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo() == null || SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo().isEmpty()) {
                    this.activity.youtubePlayerLayout.setVisibility(View.GONE);
                    SliderCourseActivity.getVideoPlayerView(this.activity).setVisibility(View.GONE);
                    this.activity.image_outline.setVisibility(View.VISIBLE);
                    // Loads through the activity context first; on any exception the same
                    // thumbnail is loaded again through the application context.
                    try {
                        AppUtils.loadImage(this.activity, this.activity.thumbnail, SliderCourseActivity.getCourse(this.activity).getCourseThumbnail());
                    }
                    catch(Exception exception) {
                        exception.printStackTrace();
                        AppUtils.loadImage(this.activity.getApplicationContext(), this.activity.thumbnail, SliderCourseActivity.getCourse(this.activity).getCourseThumbnail());
                    }
                }
                else if(SliderCourseActivity.isYoutubeUrl(this.activity, SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo())) {
                    SliderCourseActivity.getVideoPlayerView(this.activity).setVisibility(View.GONE);
                    this.activity.youtubePlayerLayout.setVisibility(View.VISIBLE);
                    // The video id is the "v" parameter of the link, or else follows its last "=", or else its last "/"
                    String queryVideoId = Uri.parse(SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo()).getQueryParameter("v");
                    String videoId = queryVideoId != null ? queryVideoId : SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo().substring(SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo().lastIndexOf("=") + 1);
                    // Falls back to the last path segment. For a link ending in /abc123 with no v
                    // parameter and no '=', lastIndexOf returns -1 and substring(0) yields the
                    // whole link. The lengths match, so the id becomes abc123. A link ending in
                    // '=' gives an empty id and takes the same path.
                    if(videoId.length() == SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo().length() || videoId.isEmpty()) {
                        videoId = SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo().substring(SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo().lastIndexOf("/") + 1);
                    }
                    SliderCourseActivity.getCourse(this.activity).toString();
                    // The listener is stored on the activity before initialize() is called with it
                    // and the API key from AppConstants; it is built from this callback and the
                    // extracted id.
                    this.activity.onInitializedListener = new YoutubeInitializedListener(this, videoId);
                    SliderCourseActivity.getYoutubePlayerFragment(this.activity).initialize(AppConstants.YOUTUBE_API_KEY, this.activity.onInitializedListener);
                }
                else {
                    this.activity.youtubePlayerLayout.setVisibility(View.GONE);
                    SliderCourseActivity.getVideoPlayerView(this.activity).setVisibility(View.VISIBLE);
                    SliderCourseActivity.playDemoVideo(this.activity, SliderCourseActivity.getCourse(this.activity).getCourseDemoVideo());
                }
                // For a course whose isPaid string is "0", a demo lead is posted with the course
                // id.
                if(SliderCourseActivity.getCourse(this.activity).getIsPaid().equals("0")) {
                    this.activity.dashboardViewModel.postDemoLeads(SliderCourseActivity.getCourse(this.activity).getId(), "1", "1");
                }
                SliderCourseActivity.getCourseNameView(this.activity).setText(SliderCourseActivity.getCourse(this.activity).getCourseName());
                ui.TextViewUtils.setExpandableText(SliderCourseActivity.getCourse(this.activity).getCourseDescription(), SliderCourseActivity.getCourseDescriptionView(this.activity), 500, null);
                // Each count label is the number, a space, then a string resource; a count of 12
                // gives "12 " followed by that text, and the PDF and test labels are built the
                // same way.
                StringBuilder videoCountText = new StringBuilder();
                videoCountText.append(SliderCourseActivity.getCourse(this.activity).getVideosCount());
                videoCountText.append(" ");
                videoCountText.append(this.activity.getResources().getString(0x7F140630));
                SliderCourseActivity.getVideoCountView(this.activity).setText(videoCountText.toString());
                StringBuilder pdfCountText = new StringBuilder();
                pdfCountText.append(SliderCourseActivity.getCourse(this.activity).getFilesCount());
                pdfCountText.append(" ");
                pdfCountText.append(this.activity.getResources().getString(0x7F14012C));
                SliderCourseActivity.getPdfCountView(this.activity).setText(pdfCountText.toString());
                StringBuilder testCountText = new StringBuilder();
                testCountText.append(SliderCourseActivity.getCourse(this.activity).getTestsCount());
                testCountText.append(" ");
                testCountText.append(this.activity.getResources().getString(0x7F1405C9));
                SliderCourseActivity.getTestCountView(this.activity).setText(testCountText.toString());
                SliderCourseActivity.getPriceView(this.activity).setText(AppUtils.formatPrice(SliderCourseActivity.getCourse(this.activity).getPrice(), SliderCourseActivity.getCourse(this.activity).getPriceWithoutGst(), true));
                // The price block follows the activity's isPriceHidden flag, independent of the
                // course data.
                SliderCourseActivity.getPriceLayout(this.activity).setVisibility((SliderCourseActivity.isPriceHidden(this.activity) ? View.GONE : View.VISIBLE));
                // Buy-button visibility is set here and may be set again at the MRP check and the
                // paid check below, so the last branch that applies wins. For example, an unpaid
                // course priced "-10" hides the buy button here and fails the MRP test because its
                // price is not above 0. It then takes the else at the paid check, which sets the
                // text and enables the button but leaves it hidden.
                if("-10".equals(SliderCourseActivity.getCourse(this.activity).getPrice()) && "0".equals(SliderCourseActivity.getCourse(this.activity).getIsPaid())) {
                    SliderCourseActivity.getBuyButton(this.activity).setVisibility(View.GONE);
                    SliderCourseActivity.getEnquiryButton(this.activity).setVisibility(View.VISIBLE);
                }
                else {
                    SliderCourseActivity.getBuyButton(this.activity).setVisibility(View.VISIBLE);
                    SliderCourseActivity.getEnquiryButton(this.activity).setVisibility(View.GONE);
                }
                // The || order matters: the null and empty checks run before any parseInt, so an
                // empty MRP or price never reaches parsing. MRP 999 with price 499 passes every
                // test and shows the MRP struck through plus a discount; MRP 499 with price 499
                // hides them. A value that is not a plain integer, such as "499.50", makes
                // parseInt throw NumberFormatException, which nothing here catches.
                if(SliderCourseActivity.getCourse(this.activity).getMrp() == null || SliderCourseActivity.getCourse(this.activity).getMrp().isEmpty() || SliderCourseActivity.getCourse(this.activity).getPrice().isEmpty() || Integer.parseInt(SliderCourseActivity.getCourse(this.activity).getMrp()) <= Integer.parseInt(SliderCourseActivity.getCourse(this.activity).getPrice()) || Integer.parseInt(SliderCourseActivity.getCourse(this.activity).getMrp()) <= 0 || Integer.parseInt(SliderCourseActivity.getCourse(this.activity).getPrice()) <= 0 || SliderCourseActivity.getCourse(this.activity).getMrp().equals(SliderCourseActivity.getCourse(this.activity).getPrice())) {
                    SliderCourseActivity.getMrpView(this.activity).setVisibility(View.GONE);
                    SliderCourseActivity.getMrpLabel(this.activity).setVisibility(View.GONE);
                    SliderCourseActivity.getDiscountView(this.activity).setVisibility(View.GONE);
                }
                else {
                    if(SliderCourseActivity.getCourse(this.activity).getPrice().equals("-3")) {
                        SliderCourseActivity.getBuyButton(this.activity).setVisibility(View.GONE);
                    }
                    else {
                        SliderCourseActivity.getBuyButton(this.activity).setVisibility(View.VISIBLE);
                    }
                    SliderCourseActivity.getMrpView(this.activity).setVisibility(View.VISIBLE);
                    SliderCourseActivity.getMrpLabel(this.activity).setVisibility(View.VISIBLE);
                    SliderCourseActivity.getDiscountView(this.activity).setVisibility(View.VISIBLE);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // BufferType.SPANNABLE makes getText() return a Spannable, which the cast on
                    // the next line needs; the strike covers the whole MRP text, from index 0 to
                    // its length.
                    SliderCourseActivity.getMrpView(this.activity).setText(SliderCourseActivity.getCourse(this.activity).getMrp(), TextView.BufferType.SPANNABLE);
                    ((Spannable)SliderCourseActivity.getMrpView(this.activity).getText()).setSpan(strikethroughSpan, 0, SliderCourseActivity.getCourse(this.activity).getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SliderCourseActivity.getDiscountView(this.activity).setText(AppUtils.getDiscountText(SliderCourseActivity.getCourse(this.activity).getMrp(), SliderCourseActivity.getCourse(this.activity).getPrice()));
                }
                this.activity.feature_1.setText(SliderCourseActivity.getCourse(this.activity).getCourseFeature1());
                this.activity.feature_2.setText(SliderCourseActivity.getCourse(this.activity).getCourseFeature2());
                this.activity.feature_3.setText(SliderCourseActivity.getCourse(this.activity).getCourseFeature3());
                this.activity.feature_4.setText(SliderCourseActivity.getCourse(this.activity).getCourseFeature4());
                this.activity.feature_5.setText(SliderCourseActivity.getCourse(this.activity).getCourseFeature5());
                // The EMI button shows only when showEmiPay equals 1; any other value, including
                // 0, hides it.
                SliderCourseActivity.getEmiButton(this.activity).setVisibility((SliderCourseActivity.getCourse(this.activity).getShowEmiPay() == 1 ? View.VISIBLE : View.GONE));
                // The same listener class serves three buttons through different codes: 0 for EMI,
                // 1 for enquiry and 2 for share.
                SliderCourseActivity.getEmiButton(this.activity).setOnClickListener(new EmiAndBuyClickListener(this, 0));
                SliderCourseActivity.getHiddenHeader(this.activity).setVisibility(View.GONE);
                SliderCourseActivity.getHiddenBanner(this.activity).setVisibility(View.GONE);
                SliderCourseActivity.getHiddenFooter(this.activity).setVisibility(View.GONE);
                if("1".equals(SliderCourseActivity.getCourse(this.activity).getDemoEnabled())) {
                    SliderCourseActivity.getDemoButton(this.activity).setVisibility(View.VISIBLE);
                }
                else {
                    SliderCourseActivity.getDemoButton(this.activity).setVisibility(View.GONE);
                }
                // A paid course, or one priced "0", gets the fixed label "View Course" and follows
                // the price-hidden flag. Otherwise the activity's buy label is shown and the
                // button is enabled without changing its visibility.
                if("1".equals(SliderCourseActivity.getCourse(this.activity).getIsPaid()) || "0".equals(SliderCourseActivity.getCourse(this.activity).getPrice())) {
                    SliderCourseActivity.getBuyButtonText(this.activity).setText("View Course");
                    SliderCourseActivity.getBuyButton(this.activity).setVisibility((SliderCourseActivity.isPriceHidden(this.activity) ? View.GONE : View.VISIBLE));
                }
                else {
                    SliderCourseActivity.getBuyButtonText(this.activity).setText(SliderCourseActivity.getBuyLabel(this.activity));
                    SliderCourseActivity.getBuyButton(this.activity).setEnabled(true);
                }
                SliderCourseActivity.getEnquiryButton(this.activity).setOnClickListener(new EmiAndBuyClickListener(this, 1));
                SliderCourseActivity.getLoadingView(this.activity).setVisibility(View.GONE);
                SliderCourseActivity.getShareButton(this.activity).setVisibility((SliderCourseActivity.isShareEnabled(this.activity) ? View.VISIBLE : View.GONE));
                SliderCourseActivity.getShareButton(this.activity).setOnClickListener(new EmiAndBuyClickListener(this, 2));
                SliderCourseActivity ownerActivity = this.activity;
                // Featured discounts are requested through the view model with the course id,
                // after all fields above are set.
                ownerActivity.dashboardViewModel.getFeaturedDiscountsByCourseId(ownerActivity, SliderCourseActivity.getCourse(this.activity).getId(), Boolean.FALSE);
                SliderCourseActivity.setupCourseSections(this.activity, SliderCourseActivity.getSectionContainer(this.activity), SliderCourseActivity.getSectionList(this.activity), SliderCourseActivity.getCourse(this.activity), SliderCourseActivity.getSectionAdapter(this.activity));
            }
            else {
                this.activity.finish();
            }
        }
        else if(401 == response.code()) {
            // A 401 shows a toast from the activity's context and logs the user out; other non-2xx
            // codes end with only the dialog dismissed.
            Toast.makeText(SliderCourseActivity.getActivityContext(this.activity), SliderCourseActivity.getActivityContext(this.activity).getResources().getString(0x7F14055E), Toast.LENGTH_SHORT).show();
            this.activity.logout();
        }
    }
}
