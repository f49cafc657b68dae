/*
 * Loads the backend configuration stored as JSON in the app preferences into one static
 * ConfigurationModel, then answers every setting query by serializing that model back into a Gson
 * tree and looking a key up in it. Each getter goes through value, flag or number, which turn an
 * absent, non-scalar or unparseable value into an empty string, false, or a fixed fallback number,
 * so a missing configuration never throws from a getter. The model is loaded lazily on first read
 * and is not reloaded while it is set, unless one of the load methods is called. Login state,
 * network state and the social links come from other sources and bypass the model.
 */
package config;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.utils.AppUtils;

import java.util.Map;

/**
 * The app's configuration from the backend. DashboardViewModel fetches it and keeps it in the
 * preferences as "CONFIGURATION_MODEL"; this class loads it from there and answers the screens'
 * questions about it. A flag is on when its key (in any section of the configuration) is "1".
 */
public final class AppConfig {
    /**
     * Every member is static, so this object carries no state of its own; INSTANCE, instance and
     * getInstance() all give this one object.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    public static final AppConfig instance = INSTANCE;

    /** The configuration last fetched or loaded; null until one is there. */
    public static ConfigurationModel configurationModel;

    /**
     * The preferences key that load reads the stored JSON string from.
     */
    private static final String KEY = "CONFIGURATION_MODEL";

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private AppConfig() {}

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    // ---- loading ----

    /** Loads the stored configuration, when there is one. */
    public static void load() {
        // Reads from the preferences that AppUtils returns for the application object held in
        // Appx.instance.
        SharedPreferences preferences = AppUtils.getPreferences(Appx.instance);
        // The null default tells an absent entry apart from a stored string.
        String json = preferences.getString(KEY, null);
        // When nothing is stored, the model already held is kept rather than cleared; a malformed
        // stored string makes Gson throw JsonSyntaxException, which load does not catch, so the
        // old model is kept in that case too.
        if (json != null) {
            // Replaces the whole model with a freshly parsed one, so every getter reads the new
            // values from its next call onward.
            configurationModel = new Gson().fromJson(json, ConfigurationModel.class);
        }
    }

    /**
     * This method and applyConfig, initialize and initConfig differ only in name: each re-reads
     * the preferences through load.
     */
    public static void loadConfig() {
        load();
    }

    public static void applyConfig() {
        load();
    }

    public static void initialize() {
        load();
    }

    public static void initConfig() {
        load();
    }

    /**
     * Despite their names, this method and loadCourseTabSetting reload the whole configuration,
     * not one setting.
     */
    public static void loadRecordedTabSetting() {
        load();
    }

    public static void loadCourseTabSetting() {
        load();
    }

    public static ConfigurationModel getConfig() {
        // Lazy load: while the preferences hold no configuration, the field stays null and every
        // call reads the preferences again.
        if (configurationModel == null) load();
        return configurationModel;
    }

    /**
     * Alias of getConfig, as are getSettings, getConfigModel and getAppSettings; all of them share
     * its lazy load.
     */
    public static ConfigurationModel getConfiguration() {
        return getConfig();
    }

    public static ConfigurationModel getSettings() {
        return getConfig();
    }

    public static ConfigurationModel getConfigModel() {
        return getConfig();
    }

    public static ConfigurationModel getAppSettings() {
        return getConfig();
    }

    /**
     * True once a model has been parsed; the first call can itself trigger that parse through
     * getConfig.
     */
    public static boolean isConfigReady() {
        return getConfig() != null;
    }

    /**
     * This method and the eight readiness checks after it all return isConfigReady unchanged.
     */
    public static boolean hasConfig() {
        return isConfigReady();
    }

    public static boolean isLoaded() {
        return isConfigReady();
    }

    public static boolean isConfigLoaded() {
        return isConfigReady();
    }

    public static boolean isConfigurationLoaded() {
        return isConfigReady();
    }

    public static boolean isConfigurationAvailable() {
        return isConfigReady();
    }

    public static boolean isConfigAvailable() {
        return isConfigReady();
    }

    public static boolean hasConfiguration() {
        return isConfigReady();
    }

    public static boolean hasAppSettings() {
        return isConfigReady();
    }

    public static boolean hasBasicConfig() {
        // The section name is matched ignoring case, so "Basic" also counts, but only when its
        // value is a JSON object; "basic": "1" gives false.
        return section("basic") != null;
    }

    public static boolean hasTestSettings() {
        return section("test") != null;
    }

    /** The configuration as JSON, as the server takes it back. */
    public static JsonObject getConfigurationBody() {
        // The tree is built afresh from the model on each call, so the caller may change the
        // returned object without touching configurationModel; with no configuration it gets an
        // empty object instead of null.
        JsonObject body = tree();
        return body == null ? new JsonObject() : body;
    }

    public static boolean isNetworkAvailable() {
        // Delegates to AppUtils with the application object held in Appx.instance.
        return AppUtils.isNetworkAvailable(Appx.instance);
    }

    /** A user is signed in when a user id is stored (LoginPrefs keeps "-2" for none). */
    public static boolean isLoggedIn() {
        // Reads the default shared preferences; when "userid" has never been written, the "-2"
        // default comes back.
        String userId = android.preference.PreferenceManager.getDefaultSharedPreferences(Appx.instance).getString("userid", "-2");
        // Blank and "-2" both mean signed out: "" gives false, "-2" gives false, "417" gives true.
        return !AppUtils.isBlank(userId) && !"-2".equals(userId);
    }

    // ---- reading keys ----

    private static JsonObject tree() {
        // getConfig may load from the preferences here, so the first key read can be the one that
        // parses the stored JSON.
        ConfigurationModel config = getConfig();
        if (config == null) return null;
        // Every key read serializes the whole model again, with no caching, so results always
        // follow the current configurationModel; Gson leaves out null fields by default, so a null
        // field reads as absent.
        JsonElement element = new Gson().toJsonTree(config);
        // A model that does not serialize to a JSON object is treated the same as having no
        // configuration.
        return element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static JsonObject section(String name) {
        JsonObject tree = tree();
        if (tree == null) return null;
        // Entries are visited in the tree's order and the first matching object wins.
        for (Map.Entry<String, JsonElement> entry : tree.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().isJsonObject()) {
                return entry.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** The value of key at the top of the configuration or in one of its sections; "" when absent. */
    static String value(String key) {
        JsonObject tree = tree();
        if (tree == null) return "";
        // The top level is checked first, with an exact, case-sensitive key match.
        JsonElement found = tree.get(key);
        if (found == null) {
            // Only when the top level lacks the key is each object-valued section searched, one
            // level deep; the first section holding the key wins, and deeper nesting is never
            // searched.
            for (Map.Entry<String, JsonElement> entry : tree.entrySet()) {
                if (entry.getValue().isJsonObject() && entry.getValue().getAsJsonObject().has(key)) {
                    found = entry.getValue().getAsJsonObject().get(key);
                    break;
                }
            }
        }
        // Arrays, objects and JSON null give ""; a number or boolean comes back as text, so 1
        // becomes "1" and true becomes "true".
        return found == null || !found.isJsonPrimitive() ? "" : found.getAsString();
    }

    static boolean flag(String key) {
        String value = value(key);
        // "1", "true" and "TRUE" turn a flag on; "0", "yes", "" and an absent key all leave it
        // off. Because of the text conversion in value, JSON 1 and JSON true both count.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    static int number(String key, int fallback) {
        try {
            // The value is trimmed, so " 30 " gives 30. An absent key gives "", and "", "2.5",
            // "abc" or any number outside the int range throw NumberFormatException, which is
            // caught below and returns the fallback.
            return Integer.parseInt(value(key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- the settings the screens read ----

    public static String buyNowText() {
        // buyNowText and getBuyNowText read the same key and always agree.
        return value("BUY_NOW_TEXT");
    }
    public static int chatDelay() {
        // Same key and fallback as getChatDelay.
        return number("CHAT_DELAY", 0);
    }
    public static boolean getAdapterFlag() {
        return flag("ADAPTER_FLAG");
    }
    public static String getAnalyticsKey() {
        return value("ANALYTICS_KEY");
    }
    public static String getAnnouncementsTabTitle() {
        return value("ANNOUNCEMENTS_TAB_TITLE");
    }
    public static String getAudioFolderKey() {
        return value("AUDIO_FOLDER_KEY");
    }
    public static String getBrokerAccountUrl() {
        return value("BROKER_ACCOUNT_URL");
    }
    public static String getButtonLabel() {
        return value("BUTTON_LABEL");
    }
    public static String getButtonText() {
        return value("BUTTON_TEXT");
    }
    public static String getBuyButtonLabel() {
        return value("BUY_BUTTON_LABEL");
    }
    public static String getBuyButtonText() {
        return value("BUY_BUTTON_TEXT");
    }
    public static String getBuyNowText() {
        return value("BUY_NOW_TEXT");
    }
    public static int getChatCharacterLimit() {
        // With the setting absent or unreadable, the limit becomes Integer.MAX_VALUE.
        return number("CHAT_CHARACTER_LIMIT", Integer.MAX_VALUE);
    }
    public static int getChatDelay() {
        return number("CHAT_DELAY", 0);
    }
    public static String getChatStatus() {
        return value("CHAT_STATUS");
    }
    public static int getCommentCooldownMillis() {
        // Falls back to 5000 milliseconds when the setting is absent or is not a whole number.
        return number("COMMENT_COOLDOWN_MILLIS", 5000);
    }
    public static String getCompanyName() {
        return value("COMPANY_NAME");
    }
    public static boolean getConfigValue() {
        return flag("CONFIG_VALUE");
    }
    public static String getCourseActivityName() {
        return value("COURSE_ACTIVITY_NAME");
    }
    public static String getCourseFolderKey() {
        return value("COURSE_FOLDER_KEY");
    }
    public static String getCustomTabTitle() {
        return value("CUSTOM_TAB_TITLE");
    }
    public static String getDefaultChatModeInLive() {
        return value("DEFAULT_CHAT_MODE_IN_LIVE");
    }
    public static String getDefaultKickerPrice() {
        return value("DEFAULT_KICKER_PRICE");
    }
    public static String getFilterEightKey() {
        return value("FILTER_EIGHT_KEY");
    }
    public static String getFilterFiveKey() {
        return value("FILTER_FIVE_KEY");
    }
    public static String getFilterFourKey() {
        return value("FILTER_FOUR_KEY");
    }
    public static String getFilterOneKey() {
        return value("FILTER_ONE_KEY");
    }
    public static String getFilterSevenKey() {
        return value("FILTER_SEVEN_KEY");
    }
    public static String getFilterSixKey() {
        return value("FILTER_SIX_KEY");
    }
    public static String getFilterThreeKey() {
        return value("FILTER_THREE_KEY");
    }
    public static String getFilterTwoKey() {
        return value("FILTER_TWO_KEY");
    }
    public static String getFirstCourseFilter() {
        return value("FIRST_COURSE_FILTER");
    }
    public static String getFirstFolderFilter() {
        return value("FIRST_FOLDER_FILTER");
    }
    public static String getFirstTabTitle() {
        return value("FIRST_TAB_TITLE");
    }
    public static String getFirstTileActivity() {
        return value("FIRST_TILE_ACTIVITY");
    }
    public static String getFirstTileFilter() {
        return value("FIRST_TILE_FILTER");
    }
    public static boolean getFlag() {
        return flag("FLAG");
    }
    public static String getFourthTabTitle() {
        return value("FOURTH_TAB_TITLE");
    }
    public static String getLabelText() {
        return value("LABEL_TEXT");
    }
    public static String getLiveFolderKey() {
        return value("LIVE_FOLDER_KEY");
    }
    public static String getMembershipActivityName() {
        return value("MEMBERSHIP_ACTIVITY_NAME");
    }
    public static String getMembershipCourseFilter() {
        return value("MEMBERSHIP_COURSE_FILTER");
    }
    public static String getNotesFolderKey() {
        return value("NOTES_FOLDER_KEY");
    }
    public static String getPdfFolderKey() {
        return value("PDF_FOLDER_KEY");
    }
    public static String getPlayerReferer() {
        return value("PLAYER_REFERER");
    }
    public static String getQuizFolderKey() {
        return value("QUIZ_FOLDER_KEY");
    }
    public static String getRazorpayKey() {
        return value("RAZORPAY_KEY");
    }
    /** Seconds of a recorded video kept buffered; without the setting, the player's own 50. */
    public static int getRecordedMaxBufferTime() {
        return number("RECORDED_MAX_BUFFER_TIME", 50);
    }
    public static String getReferer() {
        return value("REFERER");
    }
    public static String getRetryText() {
        return value("RETRY_TEXT");
    }
    public static String getSecondCourseFilter() {
        return value("SECOND_COURSE_FILTER");
    }
    public static String getSecondFolderFilter() {
        return value("SECOND_FOLDER_FILTER");
    }
    public static String getSecondTabTitle() {
        return value("SECOND_TAB_TITLE");
    }
    public static String getSecondTileActivity() {
        return value("SECOND_TILE_ACTIVITY");
    }
    public static int getSliderScrollTime() {
        // Falls back to 0 when the setting is absent or is not a whole number.
        return number("SLIDER_SCROLL_TIME", 0);
    }
    public static String getSpecialTabTitle() {
        return value("SPECIAL_TAB_TITLE");
    }
    public static String getTestSeriesFolderKey() {
        return value("TEST_SERIES_FOLDER_KEY");
    }
    public static String getThirdTabTitle() {
        return value("THIRD_TAB_TITLE");
    }
    public static String getUrl() {
        return value("URL");
    }
    public static String getVideoFolderKey() {
        return value("VIDEO_FOLDER_KEY");
    }
    public static boolean isAadhaarCheckAfterPurchase() {
        return flag("AADHAAR_CHECK_AFTER_PURCHASE");
    }
    public static boolean isAadhaarExempt() {
        return flag("AADHAAR_EXEMPT");
    }
    public static boolean isAadhaarVerified() {
        return flag("AADHAAR_VERIFIED");
    }
    public static boolean isActionButtonsEnabled() {
        return flag("ENABLE_ACTION_BUTTONS");
    }
    public static boolean isAdFreeOptionEnabled() {
        return flag("ENABLE_AD_FREE_OPTION");
    }
    public static boolean isAdvancePasswordValidation() {
        return flag("ADVANCE_PASSWORD_VALIDATION");
    }
    public static boolean isAlternateLayoutEnabled() {
        return flag("ENABLE_ALTERNATE_LAYOUT");
    }
    public static boolean isAnyQuizEnabled() {
        return flag("ENABLE_ANY_QUIZ");
    }
    public static boolean isBannerEnabled() {
        return flag("ENABLE_BANNER");
    }
    public static boolean isBlogActionEnabled() {
        return flag("ENABLE_BLOG_ACTION");
    }
    public static boolean isBookOrderEnabled() {
        return flag("ENABLE_BOOK_ORDER");
    }
    public static boolean isBroker() {
        return flag("BROKER");
    }
    public static boolean isBrokerApp() {
        return flag("BROKER_APP");
    }
    public static boolean isBrokerEnabled() {
        return flag("ENABLE_BROKER");
    }
    public static boolean isBrokerFlowEnabled() {
        return flag("ENABLE_BROKER_FLOW");
    }
    public static boolean isButtonTintEnabled() {
        return flag("ENABLE_BUTTON_TINT");
    }
    public static boolean isBuyButtonEnabled() {
        return flag("ENABLE_BUY_BUTTON");
    }
    public static boolean isCardLayoutEnabled() {
        return flag("ENABLE_CARD_LAYOUT");
    }
    public static boolean isChatEnabled() {
        return flag("ENABLE_CHAT");
    }
    /**
     * CHAT_IN_RECORDED_VIDEOS, ENABLE_CHAT_IN_RECORDED_VIDEOS, CHAT_IN_RECORDED_VIDEOS_SHOWN and
     * SHOW_CHAT_IN_RECORDED_VIDEOS are four separate keys, so these getters can disagree and are
     * not interchangeable.
     */
    public static boolean isChatInRecordedVideos() {
        return flag("CHAT_IN_RECORDED_VIDEOS");
    }
    public static boolean isChatInRecordedVideosEnabled() {
        return flag("ENABLE_CHAT_IN_RECORDED_VIDEOS");
    }
    public static boolean isChatInRecordedVideosShown() {
        return flag("CHAT_IN_RECORDED_VIDEOS_SHOWN");
    }
    public static boolean isChatRefreshEnabled() {
        return flag("ENABLE_CHAT_REFRESH");
    }
    public static boolean isCompactMode() {
        return flag("COMPACT_MODE");
    }
    public static boolean isCourseOptionsEnabled() {
        return flag("ENABLE_COURSE_OPTIONS");
    }
    public static boolean isCustomFontEnabled() {
        return flag("ENABLE_CUSTOM_FONT");
    }
    public static boolean isDarkThemeEnabled() {
        return flag("ENABLE_DARK_THEME");
    }
    public static boolean isDateTextEnabled() {
        return flag("ENABLE_DATE_TEXT");
    }
    public static boolean isDirectPlayEnabled() {
        return flag("ENABLE_DIRECT_PLAY");
    }
    public static boolean isDownloadButtonEnabled() {
        return flag("ENABLE_DOWNLOAD_BUTTON");
    }
    public static boolean isDownloadEnabled() {
        return flag("ENABLE_DOWNLOAD");
    }
    public static boolean isDualViewEnabled() {
        return flag("ENABLE_DUAL_VIEW");
    }
    public static boolean isDynamicCoursesEnabled() {
        return flag("ENABLE_DYNAMIC_COURSES");
    }
    public static boolean isEnabled() {
        return flag("ENABLE_");
    }
    public static boolean isExampurStylePaidCourse() {
        return flag("EXAMPUR_STYLE_PAID_COURSE");
    }
    public static boolean isExpiryDateEnabled() {
        return flag("ENABLE_EXPIRY_DATE");
    }
    public static boolean isExpiryDateShown() {
        return flag("EXPIRY_DATE_SHOWN");
    }
    /**
     * ENABLE_EXPIRY, ENABLE_EXPIRY_DATE, EXPIRY_DATE_SHOWN and SHOW_COURSE_EXPIRY are each read
     * separately; turning one on leaves the others off.
     */
    public static boolean isExpiryEnabled() {
        return flag("ENABLE_EXPIRY");
    }
    public static boolean isExportDisabled() {
        return flag("DISABLE_EXPORT");
    }
    public static boolean isFeatureDisabled() {
        return flag("DISABLE_FEATURE");
    }
    public static boolean isFeatureEnabled() {
        return flag("ENABLE_FEATURE");
    }
    public static boolean isFileSizeEnabled() {
        return flag("ENABLE_FILE_SIZE");
    }
    public static boolean isFirebaseEnabled() {
        return flag("ENABLE_FIREBASE");
    }
    public static boolean isFolderCourseEnabled() {
        return flag("ENABLE_FOLDER_COURSE");
    }
    public static boolean isFolderCourseExplore() {
        return flag("FOLDER_COURSE_EXPLORE");
    }
    public static boolean isFreeEnabled() {
        return flag("ENABLE_FREE");
    }
    public static boolean isFreeFlagEnabled() {
        return flag("ENABLE_FREE_FLAG");
    }
    public static boolean isInAppPdfViewerEnabled() {
        return flag("ENABLE_IN_APP_PDF_VIEWER");
    }
    public static boolean isKeepOnPauseEnabled() {
        return flag("ENABLE_KEEP_ON_PAUSE");
    }
    public static boolean isLargeTopScorerLayout() {
        return flag("LARGE_TOP_SCORER_LAYOUT");
    }
    public static boolean isLatentUiEnabled() {
        return flag("ENABLE_LATENT_UI");
    }
    public static boolean isLikeEnabled() {
        return flag("ENABLE_LIKE");
    }
    public static boolean isLinkifyEnabled() {
        return flag("ENABLE_LINKIFY");
    }
    public static boolean isLiveClassesEnabled() {
        return flag("ENABLE_LIVE_CLASSES");
    }
    public static boolean isLiveEnabled() {
        return flag("ENABLE_LIVE");
    }
    public static boolean isLiveUserTrackingEnabled() {
        return flag("ENABLE_LIVE_USER_TRACKING");
    }
    public static boolean isLockEnabled() {
        return flag("ENABLE_LOCK");
    }
    public static boolean isMainTileFilterEnabled() {
        return flag("ENABLE_MAIN_TILE_FILTER");
    }
    public static boolean isNativePdfEnabled() {
        return flag("ENABLE_NATIVE_PDF");
    }
    public static boolean isNewSliderEnabled() {
        return flag("ENABLE_NEW_SLIDER");
    }
    public static boolean isOfferPriceEnabled() {
        return flag("ENABLE_OFFER_PRICE");
    }
    public static boolean isOfferPriceShown() {
        return flag("OFFER_PRICE_SHOWN");
    }
    public static boolean isOpenPdfBelowVideo() {
        return flag("OPEN_PDF_BELOW_VIDEO");
    }
    public static boolean isOpenPdfBelowVideoEnabled() {
        return flag("ENABLE_OPEN_PDF_BELOW_VIDEO");
    }
    public static boolean isOptionFontCheckEnabled() {
        return flag("ENABLE_OPTION_FONT_CHECK");
    }
    public static boolean isOptionUnavailable() {
        return flag("OPTION_UNAVAILABLE");
    }
    public static boolean isOptionZoomEnabled() {
        return flag("ENABLE_OPTION_ZOOM");
    }
    public static boolean isOptionalViewHidden() {
        return flag("OPTIONAL_VIEW_HIDDEN");
    }
    public static boolean isPaymentEnabled() {
        return flag("ENABLE_PAYMENT");
    }
    public static boolean isPaymentFormEnabled() {
        return flag("ENABLE_PAYMENT_FORM");
    }
    public static boolean isPaymentUnavailable() {
        return flag("PAYMENT_UNAVAILABLE");
    }
    public static boolean isPdfExportDisabled() {
        return flag("DISABLE_PDF_EXPORT");
    }
    public static boolean isPinchToZoomEnabled() {
        return flag("ENABLE_PINCH_TO_ZOOM");
    }
    /**
     * Reads PLAY_FROM_PREVIOUS_POSITION, a different key from the ENABLE_ variant read by the next
     * getter.
     */
    public static boolean isPlayFromPreviousPosition() {
        return flag("PLAY_FROM_PREVIOUS_POSITION");
    }
    public static boolean isPlayFromPreviousPositionEnabled() {
        return flag("ENABLE_PLAY_FROM_PREVIOUS_POSITION");
    }
    public static boolean isPlayInWakelockEnabled() {
        return flag("ENABLE_PLAY_IN_WAKELOCK");
    }
    public static boolean isPlayedBadgeEnabled() {
        return flag("ENABLE_PLAYED_BADGE");
    }
    public static boolean isPlayerTracksEnabled() {
        return flag("ENABLE_PLAYER_TRACKS");
    }
    public static boolean isPlayerZoomEnabled() {
        return flag("ENABLE_PLAYER_ZOOM");
    }
    public static boolean isPriceLabelEnabled() {
        return flag("ENABLE_PRICE_LABEL");
    }
    public static boolean isPriceHidden() {
        return flag("HIDE_PRICE");
    }
    public static boolean isProgressDialogHidden() {
        return flag("PROGRESS_DIALOG_HIDDEN");
    }
    public static boolean isPurchaseDisabled() {
        return flag("DISABLE_PURCHASE");
    }
    public static boolean isPurchaseOptionsEnabled() {
        return flag("ENABLE_PURCHASE_OPTIONS");
    }
    public static boolean isPurchaseTagEnabled() {
        return flag("ENABLE_PURCHASE_TAG");
    }
    public static boolean isQualityPickerEnabled() {
        return flag("ENABLE_QUALITY_PICKER");
    }
    public static boolean isQuizButtonEnabled() {
        return flag("ENABLE_QUIZ_BUTTON");
    }
    /**
     * Reads the same key as rateTeacher; isRateTeacherEnabled reads the separate
     * ENABLE_RATE_TEACHER.
     */
    public static boolean isRateTeacher() {
        return flag("RATE_TEACHER");
    }
    public static boolean isRateTeacherEnabled() {
        return flag("ENABLE_RATE_TEACHER");
    }
    public static boolean isRazorPayLive() {
        return flag("RAZOR_PAY_LIVE");
    }
    public static boolean isRedirectEnabled() {
        return flag("ENABLE_REDIRECT");
    }
    public static boolean isRedirectToVideoCourseDetail() {
        return flag("REDIRECT_TO_VIDEO_COURSE_DETAIL");
    }
    /**
     * Shares its key with removeVideoDownload; ENABLE_REMOVE_VIDEO_DOWNLOAD,
     * VIDEO_DOWNLOAD_REMOVED and DISABLE_VIDEO_DOWNLOAD are distinct keys with getters of their
     * own.
     */
    public static boolean isRemoveVideoDownload() {
        return flag("REMOVE_VIDEO_DOWNLOAD");
    }
    public static boolean isRemoveVideoDownloadEnabled() {
        return flag("ENABLE_REMOVE_VIDEO_DOWNLOAD");
    }
    public static boolean isReportDisabled() {
        return flag("DISABLE_REPORT");
    }
    public static boolean isReportHiddenInLive() {
        return flag("REPORT_HIDDEN_IN_LIVE");
    }
    public static boolean isRestricted() {
        return flag("RESTRICTED");
    }
    public static boolean isRtlLayout() {
        return flag("RTL_LAYOUT");
    }
    public static boolean isSearchInFolderCourses() {
        return flag("SEARCH_IN_FOLDER_COURSES");
    }
    public static boolean isSetPortraitOnLandscape() {
        return flag("SET_PORTRAIT_ON_LANDSCAPE");
    }
    public static boolean isSetPortraitOnLandscapeEnabled() {
        return flag("ENABLE_SET_PORTRAIT_ON_LANDSCAPE");
    }
    public static boolean isShareEnabled() {
        return flag("ENABLE_SHARE");
    }
    public static boolean isSharingEnabled() {
        return flag("ENABLE_SHARING");
    }
    public static boolean isShowChatInRecordedVideos() {
        return flag("SHOW_CHAT_IN_RECORDED_VIDEOS");
    }
    public static boolean isShowDateEnabled() {
        return flag("ENABLE_SHOW_DATE");
    }
    public static boolean isShowDateTime() {
        return flag("SHOW_DATE_TIME");
    }
    public static boolean isShowDownloadOptions() {
        return flag("SHOW_DOWNLOAD_OPTIONS");
    }
    public static boolean isShowFolderCourses() {
        return flag("SHOW_FOLDER_COURSES");
    }
    public static boolean isShowLayout() {
        return flag("SHOW_LAYOUT");
    }
    public static boolean isShowLiveDate() {
        return flag("SHOW_LIVE_DATE");
    }
    public static boolean isShowPdfInPlayer() {
        return flag("SHOW_PDF_IN_PLAYER");
    }
    public static boolean isShowPlayButton() {
        return flag("SHOW_PLAY_BUTTON");
    }
    public static boolean isShowPlayed() {
        return flag("SHOW_PLAYED");
    }
    public static boolean isShowPlayedStatus() {
        return flag("SHOW_PLAYED_STATUS");
    }
    /**
     * Shares SHOW_VIDEO_SIZE with showVideoSize, while VIDEO_SIZE_SHOWN and ENABLE_SHOW_VIDEO_SIZE
     * are read separately.
     */
    public static boolean isShowVideoSize() {
        return flag("SHOW_VIDEO_SIZE");
    }
    public static boolean isShowVideoSizeEnabled() {
        return flag("ENABLE_SHOW_VIDEO_SIZE");
    }
    public static boolean isSingleQualityMode() {
        return flag("SINGLE_QUALITY_MODE");
    }
    public static boolean isSolutionEnabled() {
        return flag("ENABLE_SOLUTION");
    }
    public static boolean isStartAndEndDateEnabled() {
        return flag("ENABLE_START_AND_END_DATE");
    }
    public static boolean isStoreDisabled() {
        return flag("DISABLE_STORE");
    }
    public static boolean isStrongPasswordRequired() {
        return flag("STRONG_PASSWORD_REQUIRED");
    }
    public static boolean isStudentApp() {
        return flag("STUDENT_APP");
    }
    public static boolean isSubscriptionActive() {
        return flag("SUBSCRIPTION_ACTIVE");
    }
    public static boolean isTestButtonEnabled() {
        return flag("ENABLE_TEST_BUTTON");
    }
    public static boolean isTestModeEnabled() {
        return flag("ENABLE_TEST_MODE");
    }
    public static boolean isTestPassMandatory() {
        return flag("TEST_PASS_MANDATORY");
    }
    public static boolean isTestSeriesHeadingHidden() {
        return flag("TEST_SERIES_HEADING_HIDDEN");
    }
    public static boolean isTestimonialLineLayout() {
        return flag("TESTIMONIAL_LINE_LAYOUT");
    }
    public static boolean isTimeEnabled() {
        return flag("ENABLE_TIME");
    }
    public static boolean isUseAltPlayer() {
        return flag("USE_ALT_PLAYER");
    }
    public static boolean isVideoDownloadDisabled() {
        return flag("DISABLE_VIDEO_DOWNLOAD");
    }
    public static boolean isVideoDownloadRemoved() {
        return flag("VIDEO_DOWNLOAD_REMOVED");
    }
    /**
     * Shares its key with videoMarkAsComplete; the ENABLE_ variant below is independent.
     */
    public static boolean isVideoMarkAsComplete() {
        return flag("VIDEO_MARK_AS_COMPLETE");
    }
    public static boolean isVideoMarkAsCompleteEnabled() {
        return flag("ENABLE_VIDEO_MARK_AS_COMPLETE");
    }
    public static boolean isVideoResumeEnabled() {
        return flag("ENABLE_VIDEO_RESUME");
    }
    public static boolean isVideoSizeShown() {
        return flag("VIDEO_SIZE_SHOWN");
    }
    public static boolean isVideoTimestamp() {
        return flag("VIDEO_TIMESTAMP");
    }
    public static boolean isVideoTimestampEnabled() {
        return flag("ENABLE_VIDEO_TIMESTAMP");
    }
    public static boolean isViewCourseIfNotPurchased() {
        return flag("VIEW_COURSE_IF_NOT_PURCHASED");
    }
    public static boolean isVodEnabled() {
        return flag("ENABLE_VOD");
    }
    public static boolean isWatchedIndicatorEnabled() {
        return flag("ENABLE_WATCHED_INDICATOR");
    }
    /**
     * WATER_MARK_FOR_VIDEOS, ENABLE_WATER_MARK_FOR_VIDEOS and ENABLE_WATERMARK are three separate
     * keys.
     */
    public static boolean isWaterMarkForVideos() {
        return flag("WATER_MARK_FOR_VIDEOS");
    }
    public static boolean isWaterMarkForVideosEnabled() {
        return flag("ENABLE_WATER_MARK_FOR_VIDEOS");
    }
    public static boolean isWatermarkEnabled() {
        return flag("ENABLE_WATERMARK");
    }
    public static boolean isWideViewportEnabled() {
        return flag("ENABLE_WIDE_VIEWPORT");
    }
    public static boolean isZoomEnabled() {
        return flag("ENABLE_ZOOM");
    }
    public static boolean isZoomSupported() {
        return flag("ZOOM_SUPPORTED");
    }
    public static boolean rateTeacher() {
        return flag("RATE_TEACHER");
    }
    public static boolean removeVideoDownload() {
        return flag("REMOVE_VIDEO_DOWNLOAD");
    }
    public static boolean shouldHideRazorpayIcon() {
        return flag("HIDE_RAZORPAY_ICON");
    }
    public static boolean shouldShowActionIcons() {
        return flag("SHOW_ACTION_ICONS");
    }
    /**
     * Same key as isShowChatInRecordedVideos.
     */
    public static boolean showChatInRecordedVideos() {
        return flag("SHOW_CHAT_IN_RECORDED_VIDEOS");
    }
    public static boolean showCourseExpiry() {
        return flag("SHOW_COURSE_EXPIRY");
    }
    public static boolean showSolutionPdf() {
        return flag("SHOW_SOLUTION_PDF");
    }
    public static boolean showVideoSize() {
        return flag("SHOW_VIDEO_SIZE");
    }
    public static boolean videoMarkAsComplete() {
        return flag("VIDEO_MARK_AS_COMPLETE");
    }

    /**
     * ENABLE_PAYMENT_FLAG is its own key, unrelated to ENABLE_PAYMENT.
     */
    public static boolean isPaymentFlagEnabled() {
        return flag("ENABLE_PAYMENT_FLAG");
    }

    /**
     * Reads ENABLE_RAZOR_PAY, a separate key from the one isRazorPayLive reads.
     */
    public static boolean isRazorPayEnabled() {
        return flag("ENABLE_RAZOR_PAY");
    }

    /** The label of the action button on courses not bought yet. */
    public static String getDefaultItems() {
        return value("DEFAULT_ITEMS");
    }

    public static int getMaxBufferSeconds() {
        // Falls back to 120 when absent; this key is separate from RECORDED_MAX_BUFFER_TIME, so
        // the two buffer settings do not affect each other.
        return number("MAX_BUFFER_SECONDS", 120);
    }

    public static boolean isPlayInWakeLockEnabled() {
        // The same key as isPlayInWakelockEnabled, under a differently cased name.
        return isPlayInWakelockEnabled();
    }

    /**
     * Reads ENABLE_SET_PORTRAIT_ON_LANDSCAPE, not the SET_PORTRAIT_ON_LANDSCAPE key that
     * isSetPortraitOnLandscape reads.
     */
    public static boolean isPortraitOnLandscapeEnabled() {
        return isSetPortraitOnLandscapeEnabled();
    }

    /** The institute's social links, fetched by DashboardViewModel into the tiles preferences; empty when none. */
    public static java.util.List<com.tornevo.core.model.SocialLinksModel> getSocialLinks() {
        // Reads the TILES_CONFIG preferences rather than the stored configuration, and parses them
        // on every call, so the links do not depend on configurationModel being loaded.
        String json = Appx.instance.getSharedPreferences("TILES_CONFIG", android.content.Context.MODE_PRIVATE).getString("SOCIAL_LINKS", null);
        try {
            // The anonymous TypeToken subclass keeps the generic list type for Gson; a null
            // string, meaning nothing stored, makes Gson return null.
            java.util.List<com.tornevo.core.model.SocialLinksModel> links = new Gson().fromJson(json,
                    new com.google.gson.reflect.TypeToken<java.util.List<com.tornevo.core.model.SocialLinksModel>>() {}.getType());
            // A stored JSON null also parses to null and falls through to the empty list.
            if (links != null) return links;
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
        }
        // A new list is made on each call, so the caller may add to it freely.
        return new java.util.ArrayList<>();
    }
}
