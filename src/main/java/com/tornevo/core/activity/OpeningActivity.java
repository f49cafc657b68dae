/*
 * Runs the first screen a signed-out user sees. It wires the sign-in, sign-up, call-us and
 * register buttons, asks for the notification permission on newer Android versions, and can lay
 * out social links either from the view model's list or from a fixed icon row. Each button gets an
 * OpeningClickListener built with this activity and a number that lines up with one static
 * handleClick method. Login screens open for a result under LoginResultCode, and onActivityResult
 * moves on to MainActivity once LoginPrefs reports a login. As a CategoryCallback, it sends the
 * user to MainActivity or PreferenceCategoryActivity in a fresh task.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SocialLinksAdapter;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;

import java.util.List;

import config.AppConfig;
import config.BuildFlags;
import helpers.IoUtils;
import listeners.CategoryCallback;

public class OpeningActivity extends CustomAppCompatActivity implements CategoryCallback {

    private static final String TAG = "OpeningActivity";

    /**
     * Read by getFacebookPageURL. The page URL serves as the web fallback and as the href for
     * newer app versions; the page id is used for older ones.
     */
    public static String  FACEBOOK_URL     = "https://www.facebook.com/sampleacademy/";
    public static String  FACEBOOK_PAGE_ID = "sampleacademy";
    /**
     * Request code for every login launch from this screen; onActivityResult acts only on results
     * that carry it.
     */
    public static int LoginResultCode = 111;

    private LinearLayout callUsLayout;
    private LinearLayout socialsLayout;
    private LinearLayout socialsLayoutRoot;

    private ImageView facebook;
    private ImageView instagram;
    private ImageView telegram;
    private ImageView youtube;
    private ImageView twitter;
    private ImageView email;
    private TextView socialText;
    private ImageView whatsapp;
    private ImageView linkedin;
    private ImageView web;
    private ImageView telephone;

    private TextView otpRegister;

    private RelativeLayout otpRegisterLayout;

    private AppConfig configHelper = AppConfig.INSTANCE;

    private TextView privacy;
    private TextView terms;

    private RecyclerView socialRecycler;
    private List<SocialLinksModel> socialLinks;

    private boolean exampurStylePaidCourse = AppConfig.isExampurStylePaidCourse();

    /**
     * Source of the stored token, the login state and the chosen app category, all checked below.
     */
    private LoginPrefs loginManager = LoginPrefs.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When screenshot blocking is switched on in BuildFlags, FLAG_SECURE keeps the window out
        // of screenshots and off non-secure displays.
        if(BuildFlags.screenshotBlocked) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_opening);

        callUsLayout = findViewById(R.id.callUsSection);
        socialsLayoutRoot = findViewById(R.id.socialSectionRoot);
        socialsLayout = findViewById(R.id.socialSection);
        instagram = findViewById(R.id.instagram);
        facebook = findViewById(R.id.facebook);
        youtube = findViewById(R.id.youtube);
        telegram = findViewById(R.id.telegram);
        telephone = findViewById(R.id.telephone);
        twitter = findViewById(R.id.twitter);
        email = findViewById(R.id.email);
        socialText = findViewById(R.id.socialText);
        whatsapp = findViewById(R.id.whatsapp);
        web = findViewById(R.id.website);
        linkedin = findViewById(R.id.linkedin);
        otpRegister = findViewById(R.id.otpRegister);
        otpRegisterLayout = findViewById(R.id.otpRegisterLayout);
        privacy = findViewById(R.id.privacyPolicy);
        terms = findViewById(R.id.termsConditions);

        socialRecycler = findViewById(R.id.social_recycler);
        
        // The call-us section starts hidden, although its text view still gets a click listener
        // below.
        callUsLayout.setVisibility(View.GONE);

        // A token refresh is requested only when LoginPrefs holds no token or a blank one.
        if(AppUtils.isBlank(loginManager.getFbToken()))
            IoUtils.refreshToken();

        // Sign-in opens the OTP screen and sign-up opens SignInActivity, each for a result, so
        // this activity stays on the back stack to receive LoginResultCode in onActivityResult.
        findViewById(R.id.bottomSignInBtn).setOnClickListener(new OpeningClickListener(this, 0));

        findViewById(R.id.bottomSignUpBtn).setOnClickListener(new OpeningClickListener(this, 1));

        // Code 2 lines up with showSocialLinks, which shows the view model's social links through
        // AppUtils.
        findViewById(R.id.callUsTextView).setOnClickListener(new OpeningClickListener(this, 2));

        // Code 3 lines up with openOtpSignUpFromRegister, which builds the same intent as
        // openSignIn and also waits for a result.
        otpRegister.setOnClickListener(new OpeningClickListener(this, 3));

        // Cached here for socialContacts; dashboardViewModel is inherited from the superclass.
        socialLinks = dashboardViewModel.getSocialLinks();

        // Only socialContacts and socialContactsFromGradle make this section visible again.
        socialsLayoutRoot.setVisibility(View.GONE);

        TextView playstore = findViewById(R.id.playstore_text);
        // The string resource is a format string, and the academy name fills its placeholder.
        playstore.setText(getResources().getString(R.string.follow_us_on_playstore,"Sample Academy"));

        requestNotificationPermission();
    }

    /**
     * Tags the launch with the value SignUpActivity under the key activity, then waits for
     * LoginResultCode.
     */
    private void openSignIn(View view){
        Intent intent = new Intent(this, OTPSignInActivity.class);
        intent.putExtra("activity","SignUpActivity");
        startActivityForResult(intent, LoginResultCode);
    }

    /**
     * Opened for a result: SignInActivity's LoginResultCode comes back to onActivityResult.
     */
    private void openSignIn2(View view){
        startActivityForResult(new Intent(this, SignInActivity.class), LoginResultCode);
    }

    /**
     * Fetches the list from the view model again rather than using the cached socialLinks field;
     * showAllSocialLinks does the same.
     */
    private void showSocialLinks(View view){
        AppUtils.showSocialLinks(this, dashboardViewModel.getSocialLinks());
    }

    private void openOtpSignUpFromRegister(View view){
        Intent intent = new Intent(this, OTPSignInActivity.class);
        intent.putExtra("activity","SignUpActivity");
        startActivityForResult(intent, LoginResultCode);
    }

    private void openWhatsAppChat(View view){
        String url = "https://wa.me/910000000000";
        openSocialLinks(url);
    }

    private void openUnavailableLink1(View view){
        openSocialLinks("");
    }

    private void openUnavailableLink2(View view){
        openSocialLinks("");
    }

    private void showAllSocialLinks(View view){
        AppUtils.showSocialLinks(this, dashboardViewModel.getSocialLinks());
    }

    /**
     * The URL depends on whether the Facebook app is installed and which version it is; see
     * getFacebookPageURL.
     */
    private void openFacebookPage(View view){
        openSocialLinks(this.getFacebookPageURL(this));
    }

    private void openInstagramPage(View view){
        openSocialLinks("https://www.instagram.com/sampleacademy/");
    }

    private void openYoutubeChannel(View view){
        openSocialLinks("https://www.youtube.com/channel/UC0000000000000000000000");
    }

    /**
     * Telegram goes through AppUtils.openTelegram instead of openSocialLinks.
     */
    private void openTelegramChannel(View view){
        AppUtils.openTelegram(this, "https://t.me/sampleacademy");
    }

    private void openUnavailableLink3(View view){
        openSocialLinks("");
    }

    private void openEmailCompose(View view){
        openEmail("");
    }

    /**
     * Any exception from startActivity, such as no app handling mailto, is caught and reported
     * with a short toast instead of crashing the screen.
     */
    private void openEmail(String email){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("mailto:"+email)));
        }catch (Exception e){
            Toast.makeText(this, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands the parsed URI to whichever app resolves ACTION_VIEW for it, such as a browser or the
     * matching social app.
     */
    private void openSocialLinks(String url){
        startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse(url)));
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older versions
     * nothing is asked, and once the permission is granted the request is not repeated.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String permission = Manifest.permission.POST_NOTIFICATIONS;
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, 132);
            }
        }
    }

    /**
     * Switches the social section to list mode. The recycler is shown and the fixed icon row is
     * hidden. The socialLinks cached in onCreate are then submitted through the adapter's
     * AsyncListDiffer, which computes the diff off the main thread before updating the list.
     */
    private void socialContacts(){
        socialRecycler.setVisibility(View.VISIBLE);
        socialsLayout.setVisibility(View.GONE);

        socialsLayoutRoot.setVisibility(View.VISIBLE);

        SocialLinksAdapter adapter = new SocialLinksAdapter(false);
        // prepares the recycler's layout before the adapter is set
        com.tornevo.core.utils.ListLayouts.setLinear(0, false, socialRecycler);
        socialRecycler.setAdapter(adapter);
        ((androidx.recyclerview.widget.AsyncListDiffer)adapter.differ).submitList(socialLinks, null);
    }

    /**
     * Icon-row mode: the recycler is hidden and five icons are shown (facebook, instagram,
     * telegram, youtube and telephone). The hidden icons still receive listeners. Each code
     * matches a handleClick number; for example, telephone gets 7, and handleClick7 calls
     * showAllSocialLinks.
     */
    private void socialContactsFromGradle(){
        socialRecycler.setVisibility(View.GONE);
        socialsLayoutRoot.setVisibility(View.VISIBLE);

        facebook.setVisibility(View.VISIBLE);
        instagram.setVisibility(View.VISIBLE);
        telegram.setVisibility(View.VISIBLE);
        youtube.setVisibility(View.VISIBLE);
        twitter.setVisibility(View.GONE);
        email.setVisibility(View.GONE);
        telephone.setVisibility(View.VISIBLE);
        whatsapp.setVisibility(View.GONE);
        web.setVisibility(View.GONE);
        linkedin.setVisibility(View.GONE);

        facebook.setOnClickListener(new OpeningClickListener(this, 8));

        instagram.setOnClickListener(new OpeningClickListener(this, 9));

        youtube.setOnClickListener(new OpeningClickListener(this, 10));

        telegram.setOnClickListener(new OpeningClickListener(this, 11));

        twitter.setOnClickListener(new OpeningClickListener(this, 12));

        email.setOnClickListener(new OpeningClickListener(this, 13));

        whatsapp.setOnClickListener(new OpeningClickListener(this, 4));

        web.setOnClickListener(new OpeningClickListener(this, 5));

        linkedin.setOnClickListener(new OpeningClickListener(this, 6));

        telephone.setOnClickListener(new OpeningClickListener(this, 7));
    }

    /**
     * LinkMovementMethod makes link spans in the text tappable; a view that is not a TextView is
     * left unchanged.
     */
    public void enableClickLinkOnThisTextview(View view) {
        if (view instanceof TextView) {
            final TextView tv = (TextView) view;
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Builds the link for the Facebook page. Looking up com.facebook.katana throws
     * NameNotFoundException when the app is absent, and that case returns the plain web URL. If
     * the app is installed, version code 3002850 or higher gets the facewebmodal form wrapping
     * FACEBOOK_URL, while anything lower, such as 3002849, gets the page-id form with
     * FACEBOOK_PAGE_ID.
     */
    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for LoginResultCode (111) are handled. If the user is logged in at that
        // point, MainActivity opens and this screen closes.
        if (requestCode == LoginResultCode) {
            // resultCode and data are not read, and the decision rests only on LoginPrefs. A
            // cancelled login screen still leads to MainActivity if a login was already saved.
            if (loginManager.isLoggedIn()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Routes the user once categories load. A null or empty list, a saved category that matches
     * none in the list, or any exception sends the user to PreferenceCategoryActivity; a match
     * sends them to MainActivity. NEW_TASK with CLEAR_TASK drops the existing task, this screen
     * included.
     */
    @Override
    public void setUserAppCategories(List<AppCategoryDataModel> appCategoryDataModels) {
        try {
            if(!AppUtils.isNullOrEmpty(appCategoryDataModels)) {
                if(!AppUtils.hasMatchingCategory(loginManager.getAppCategory(), appCategoryDataModels)) {
                    Intent intent = new Intent(OpeningActivity.this, PreferenceCategoryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OpeningActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(OpeningActivity.this, PreferenceCategoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }catch(Exception e){
            e.printStackTrace();
            Intent intent = new Intent(OpeningActivity.this, PreferenceCategoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void userCategoryUpdated() {

    }
    /**
     * Static entry points that reach the private handlers. The number in each name is the code
     * passed to OpeningClickListener for that action; for example, 8 is the facebook icon and
     * leads to openFacebookPage.
     */
    public static void handleClick0(OpeningActivity a, View v) { a.openSignIn(v); }
    public static void handleClick1(OpeningActivity a, View v) { a.openSignIn2(v); }
    public static void handleClick2(OpeningActivity a, View v) { a.showSocialLinks(v); }
    public static void handleClick3(OpeningActivity a, View v) { a.openOtpSignUpFromRegister(v); }
    public static void handleClick4(OpeningActivity a, View v) { a.openWhatsAppChat(v); }
    public static void handleClick5(OpeningActivity a, View v) { a.openUnavailableLink1(v); }
    public static void handleClick6(OpeningActivity a, View v) { a.openUnavailableLink2(v); }
    public static void handleClick7(OpeningActivity a, View v) { a.showAllSocialLinks(v); }
    public static void handleClick8(OpeningActivity a, View v) { a.openFacebookPage(v); }
    public static void handleClick9(OpeningActivity a, View v) { a.openInstagramPage(v); }
    public static void handleClick10(OpeningActivity a, View v) { a.openYoutubeChannel(v); }
    public static void handleClick11(OpeningActivity a, View v) { a.openTelegramChannel(v); }
    public static void handleClick12(OpeningActivity a, View v) { a.openUnavailableLink3(v); }
    public static void handleClick13(OpeningActivity a, View v) { a.openEmailCompose(v); }
}
