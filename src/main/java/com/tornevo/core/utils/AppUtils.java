package com.tornevo.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.QualityModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers that screens share: preferences, strings, empty checks, dates, network, images and sharing. */
public final class AppUtils {
    public static final String PREFERENCES = "lakshya_classes_udaipur";

    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:[^/\\n\\s]+/\\S+/|(?:v|e(?:mbed)?|live|shorts)/|\\S*?[?&]v=)|youtu\\.be/)([a-zA-Z0-9_-]{11})");
    private static final String[] SERVER_DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private AppUtils() {}

    // ---- preferences ----

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** A string the app kept in its preferences, or "" when none is kept. */
    public static String getSavedString(String key) {
        return getPreferences(Appx.instance).getString(key, "");
    }

    public static void saveSelectedRecord(Context context, String json) {
        getPreferences(context).edit().putString("SELECTED_RECORD", json).apply();
    }

    public static void saveSelectedRecordVideo(Context context, String json) {
        getPreferences(context).edit().putString("SELECTED_RECORD_VIDEO", json).apply();
    }

    public static AllRecordModel getSelectedRecordVideo(Context context) {
        String json = getPreferences(context).getString("SELECTED_RECORD_VIDEO", "");
        return isBlank(json) ? null : new Gson().fromJson(json, AllRecordModel.class);
    }

    public static void saveSelectedResolution(String resolution) {
        getPreferences(Appx.instance).edit().putString("SELECTED_RESOLUTION", resolution).apply();
    }

    /** Tiles (the dynamic home layout) are in use when the tiles preferences hold a configuration. */
    public static boolean isTileEnabled(SharedPreferences tilesPreferences) {
        return tilesPreferences != null && !isBlank(tilesPreferences.getString("TILES_CONFIG", ""));
    }

    /** The course in the tiles preferences is a folder course. */
    public static boolean isFolderWiseCourse(SharedPreferences tilesPreferences) {
        return tilesPreferences != null && tilesPreferences.getBoolean("IS_FOLDER", false);
    }

    /** The page a document was left at (see saveLastPage), 0 at first. */
    public static int getSavedPage(Context context, String document) {
        return context.getSharedPreferences("pdf_pages", Context.MODE_PRIVATE).getInt(document, 0);
    }

    public static void saveLastPage(String document, int page, Context context) {
        context.getSharedPreferences("pdf_pages", Context.MODE_PRIVATE).edit().putInt(document, page).apply();
    }

    /** The PDF bookmarks: for each document key, the bookmarks in it ("page_no" and "title" maps). */
    public static HashMap<String, List<Map<String, String>>> getPdfBookmarks(Context context) {
        String json = getPreferences(context).getString("pdf_bookmarks", "");
        if (isBlank(json)) return new HashMap<>();
        HashMap<String, List<Map<String, String>>> bookmarks =
                new Gson().fromJson(json, new TypeToken<HashMap<String, List<Map<String, String>>>>() {}.getType());
        return bookmarks == null ? new HashMap<>() : bookmarks;
    }

    /** Adds a bookmark (a map of "page_no" and "title") to the document's list. */
    public static void addBookmark(Context context, String document, String page, String title) {
        HashMap bookmarks = getPdfBookmarks(context);
        List list = (List) bookmarks.get(document);
        if (list == null) {
            list = new ArrayList();
            bookmarks.put(document, list);
        }
        Map<String, String> bookmark = new HashMap<>();
        bookmark.put("page_no", page);
        bookmark.put("title", title);
        list.add(bookmark);
        getPreferences(context).edit().putString("pdf_bookmarks", new Gson().toJson(bookmarks)).apply();
    }

    // ---- empty checks ----

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Empty, only blanks, or the text "null" that the server sends for a missing value. */
    public static boolean isEmptyValue(String value) {
        return isBlank(value) || "null".equalsIgnoreCase(value.trim());
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    // ---- strings ----

    public static String getString(int resId) {
        return Appx.instance.getString(resId);
    }

    public static String getFormattedString(int resId, Object... args) {
        return Appx.instance.getString(resId, args);
    }

    /** The map's keys joined with commas. */
    public static String joinKeys(Map<String, ?> map) {
        return map == null ? "" : String.join(",", map.keySet());
    }

    public static int countChar(String text, char c) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) count++;
        }
        return count;
    }

    /** The index of the n-th (1-based) occurrence of c in text, or -1. */
    public static int indexOfNth(String text, int n, char c) {
        int index = -1;
        for (int i = 0; i < n; i++) {
            index = text.indexOf(c, index + 1);
            if (index < 0) return -1;
        }
        return index;
    }

    /** A stored value with its quotes and blanks taken off. */
    public static String normalizeValue(String value) {
        return value == null ? "" : value.replace("\"", "").trim();
    }

    /** The ids in a stored list such as "[1, 2]" or "1,2". */
    /** The stored category ids as numbers (ids that are not whole numbers are left out). */
    public static ArrayList<Integer> parseCategoryNumbers(String value) {
        ArrayList<Integer> numbers = new ArrayList<>();
        for (String id : parseCategoryIds(value)) {
            try {
                numbers.add(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                // not a numeric id
            }
        }
        return numbers;
    }

    public static ArrayList<String> parseCategoryIds(String value) {
        ArrayList<String> ids = new ArrayList<>();
        if (isBlank(value)) return ids;
        for (String part : value.replace("[", "").replace("]", "").split(",")) {
            String id = normalizeValue(part);
            if (!id.isEmpty()) ids.add(id);
        }
        return ids;
    }

    public static boolean isTillExam(String expiry) {
        return expiry != null && expiry.toLowerCase(Locale.ROOT).contains("exam");
    }

    /** A password is refused when it is empty or shorter than six characters. */
    public static boolean isInvalidPassword(String password) {
        return isBlank(password) || password.length() < 6;
    }

    /** Whether text the user typed is refused: nothing but blanks, or markup (the dropdown sign-up form shows its message when true). */
    public static boolean isValidText(String text) {
        return isBlank(text) || text.matches("(?s).*<[^>]+>.*");
    }

    /** The URL without its "&save_flag=..." parameter. */
    public static String stripSaveFlag(String url) {
        return url.replaceAll("&save_flag=[^&]*", "");
    }

    public static String encodeKey(String key) {
        return Uri.encode(key);
    }

    /** An AES key as the server takes it: 32 characters, cut or padded with '0'. */
    public static String formatEncryptionKey(String key) {
        StringBuilder value = new StringBuilder(key == null ? "" : key.trim());
        while (value.length() < 32) value.append('0');
        return value.substring(0, 32);
    }

    /** The key a video download of this user is encrypted with: the same as the other players' (getDownloadUserKey). */
    public static String buildDownloadKey(Context context, String userId) {
        return getDownloadUserKey(context, userId);
    }

    // ---- numbers, sizes and prices ----

    public static double roundScore(double score) {
        return BigDecimal.valueOf(score).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A size such as "100 MB" in bytes. */
    public static long parseSize(String size) {
        String[] parts = size.trim().toUpperCase(Locale.ROOT).split("\\s+");
        double value = Double.parseDouble(parts[0]);
        String unit = parts.length > 1 ? parts[1] : "B";
        long factor;
        switch (unit) {
            case "KB": factor = 1024L; break;
            case "MB": factor = 1024L * 1024; break;
            case "GB": factor = 1024L * 1024 * 1024; break;
            default: factor = 1L;
        }
        return (long) (value * factor);
    }

    /** A price with the rupee sign, without decimals when it is whole. */
    public static String formatPrice(double price) {
        if (price == Math.rint(price)) return "₹" + (long) price;
        return "₹" + String.format(Locale.ENGLISH, "%.2f", price);
    }

    // ---- dates ----

    public static long daysBetween(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    public static long timeBetween(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toMinutes(to.getTime() - from.getTime());
    }

    private static Date parseServerDate(String value) {
        if (isBlank(value)) return null;
        for (String pattern : SERVER_DATE_FORMATS) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** A server date ("yyyy-MM-dd[ HH:mm:ss]") as "dd MMM yyyy"; text that is no date stays as it is. */
    public static String formatDate(String value) {
        Date date = parseServerDate(value);
        return date == null ? (value == null ? "" : value) : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /** Seconds as "HH:mm:ss", or "mm:ss" under an hour. */
    public static String formatTime(long seconds) {
        long h = seconds / 3600, m = (seconds % 3600) / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ENGLISH, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.ENGLISH, "%02d:%02d", m, s);
    }

    /** A time in milliseconds as "dd MMM yyyy, hh:mm a". */
    public static String formatTimestamp(Long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    // ---- device and network ----

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId() {
        return getDeviceId(Appx.instance);
    }

    /** The device's make, model and Android version, with the given flag, as the payment calls send it. */
    public static String getDeviceInfo(String flag) {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")|" + flag;
    }

    /** The device's first IPv4 address that is not loopback, or "". */
    public static String getIpAddress() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return "";
        }
        return "";
    }

    public static double getScreenSizeInches(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLargeScreen() {
        return isTablet(Appx.instance);
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static InputFilter[] getLengthFilter(int max) {
        return new InputFilter[]{new InputFilter.LengthFilter(max)};
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- permissions and files ----

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A new empty JPEG file in the app's pictures folder, for the camera to write into. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursive(child);
        }
        file.delete();
    }

    /** Writes the bitmap as PNG to the file of that name in the app's cache folder. */
    public static File saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    // ---- sharing and links ----

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void openTelegram(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try {
            intent.setPackage("org.telegram.messenger");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            context.startActivity(intent);
        }
    }

    // ---- YouTube and video ----

    /** The 11-character id in a YouTube link; text that is no link is taken as the id itself. */
    public static String extractVideoId(String url) {
        if (url == null) return "";
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url.trim();
    }

    public static String getDefaultThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    public static String getHqThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    /** The URLs of the variants in an HLS master playlist (the lines that are not tags). */
    public static ArrayList<String> parseHlsUrls(String playlist) {
        ArrayList<String> urls = new ArrayList<>();
        if (playlist == null) return urls;
        for (String line : playlist.split("\\r?\\n")) {
            String value = line.trim();
            if (!value.isEmpty() && !value.startsWith("#")) urls.add(value);
        }
        return urls;
    }

    public static List<String> getPlaybackSpeeds() {
        return new ArrayList<>(Arrays.asList("0.5x", "0.75x", "Normal", "1.25x", "1.5x", "1.75x", "2x"));
    }

    public static ArrayList<String> getSpeedList() {
        return new ArrayList<>(getPlaybackSpeeds());
    }

    /** Phones fill the screen in landscape; tablets keep the video's shape. */
    public static int getResizeMode() {
        return isLargeScreen() ? AspectRatioFrameLayout.RESIZE_MODE_FIT : AspectRatioFrameLayout.RESIZE_MODE_FILL;
    }

    public static int getLandscapeResizeMode() {
        return AspectRatioFrameLayout.RESIZE_MODE_FILL;
    }

    // ---- images ----

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** Loads an image stored on the device, given its file path. */
    public static void loadLocalImage(Context context, ImageView view, String path) {
        Glide.with(context).load(new java.io.File(path)).into(view);
    }

    // ---- views and html ----

    public static <T> ArrayAdapter<T> createSpinnerAdapter(Context context, List<T> items, int layout, int dropDownLayout) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context, layout, items);
        adapter.setDropDownViewResource(dropDownLayout);
        return adapter;
    }

    /** The text with a clickable "see more"/"see less" suffix that expands or folds the view again. */
    public static SpannableStringBuilder addClickablePart(Spanned text, final TextView view, final String suffix, final boolean expanded) {
        String all = text.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = all.indexOf(suffix);
        if (start >= 0) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    view.setLayoutParams(view.getLayoutParams());
                    view.setText(view.getTag().toString(), TextView.BufferType.SPANNABLE);
                    view.invalidate();
                    if (expanded) {
                        makeTextViewResizable(view, -1, "See Less", false);
                    } else {
                        makeTextViewResizable(view, 3, "See More", true);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setUnderlineText(false);
                }
            }, start, start + suffix.length(), 0);
        }
        return builder;
    }

    /** Folds the text to maxLines lines (all lines when maxLines is 0 or less) and ends it with the clickable suffix. */
    public static void makeTextViewResizable(final TextView view, final int maxLines, final String suffix, final boolean expand) {
        if (view.getTag() == null) view.setTag(view.getText());
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (view.getLayout() == null) return;
                String text;
                if (maxLines <= 0) {
                    int end = view.getLayout().getLineEnd(view.getLayout().getLineCount() - 1);
                    text = view.getText().subSequence(0, end) + " " + suffix;
                } else if (view.getLineCount() >= maxLines) {
                    int end = view.getLayout().getLineEnd(maxLines - 1);
                    int cut = Math.max(0, end - suffix.length() - 1);
                    text = view.getText().subSequence(0, cut) + " " + suffix;
                } else {
                    return;
                }
                view.setText(text);
                view.setMovementMethod(LinkMovementMethod.getInstance());
                view.setText(addClickablePart(Html.fromHtml(view.getText().toString()), view, suffix, expand),
                        TextView.BufferType.SPANNABLE);
            }
        });
    }

    /** Question HTML as a full page that fits the screen. */
    public static String wrapHtml(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }

    /** Question text for the math view: the editor's "math-tex" spans give way to the formulas they hold. */
    public static String toMathText(String text) {
        if (text == null) return "";
        Matcher matcher = Pattern.compile("<span class=\"math-tex\">(.*?)</span>", Pattern.DOTALL).matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, Matcher.quoteReplacement(matcher.group(1)));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    // ---- the stored configuration (see config.AppConfig) and the signed-in user ----

    /** The value of key at the top of the stored configuration or in one of its sections; "" when absent. */
    private static String configValue(String key) {
        String json = getPreferences(Appx.instance).getString("CONFIGURATION_MODEL", null);
        if (isBlank(json)) return "";
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) return "";
        JsonObject tree = root.getAsJsonObject();
        JsonElement found = tree.get(key);
        if (found == null) {
            for (Map.Entry<String, JsonElement> entry : tree.entrySet()) {
                if (entry.getValue().isJsonObject() && entry.getValue().getAsJsonObject().has(key)) {
                    found = entry.getValue().getAsJsonObject().get(key);
                    break;
                }
            }
        }
        return found == null || !found.isJsonPrimitive() ? "" : found.getAsString();
    }

    private static boolean configFlag(String key) {
        String value = configValue(key);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static boolean isCardLayoutEnabled() {
        return configFlag("ENABLE_CARD_LAYOUT");
    }

    public static boolean isChatHidden() {
        return configFlag("HIDE_CHAT");
    }

    public static boolean isCourseHomeEnabled() {
        return configFlag("ENABLE_COURSE_HOME");
    }

    public static boolean isLiveChatDisabled() {
        return configFlag("DISABLE_LIVE_CHAT");
    }

    public static boolean isNewApiEnabled() {
        return configFlag("ENABLE_NEW_API");
    }

    public static boolean isPayNowDisabled() {
        return configFlag("DISABLE_PAY_NOW");
    }

    public static boolean isV2Enabled() {
        return configFlag("ENABLE_V2");
    }

    public static boolean shouldHideAds() {
        return configFlag("HIDE_ADS");
    }

    public static boolean shouldHideBanner() {
        return configFlag("HIDE_BANNER");
    }

    public static boolean shouldHideOption() {
        return configFlag("HIDE_OPTION");
    }

    public static boolean useTestAttemptFragment() {
        return configFlag("USE_TEST_ATTEMPT_FRAGMENT");
    }

    public static boolean isTestSeriesEnabled() {
        return configFlag("ENABLE_TEST_SERIES");
    }

    public static boolean isRestricted() {
        return configFlag("RESTRICTED");
    }

    public static boolean isStudyPass() {
        return configFlag("STUDY_PASS");
    }

    public static boolean isStudyPassEnabled() {
        return configFlag("ENABLE_STUDY_PASS");
    }

    public static boolean isTestPass() {
        return configFlag("TEST_PASS");
    }

    public static boolean isBharatStudy() {
        return configFlag("BHARAT_STUDY");
    }

    public static boolean isPartnerApp() {
        return configFlag("PARTNER_APP");
    }

    public static boolean isTencentRegion() {
        return configFlag("TENCENT_REGION");
    }

    public static boolean isTestSeriesApp() {
        return configFlag("TEST_SERIES_APP");
    }

    public static boolean isTestSeriesMode() {
        return configFlag("TEST_SERIES_MODE");
    }

    public static boolean isLinkedCourse() {
        return configFlag("LINKED_COURSE");
    }

    /** True when the link names the app's configured package (R.string.package_name). */
    public static boolean isAppLink(String url) {
        String packageName = getString(com.tornevo.core.R.string.package_name);
        return !isNullOrEmpty(url) && !isNullOrEmpty(packageName) && url.contains(packageName);
    }

    public static boolean isLinkedCourseApp() {
        return configFlag("LINKED_COURSE_APP");
    }

    /** The backend's base URL is set in the configuration instead of the build's. */
    public static boolean hasCustomBaseUrl() {
        return !isBlank(configValue("BASE_URL"));
    }

    /** The user bought the test pass (the server's purchase flag, stored at sign-in). */
    public static boolean hasTestPass() {
        return "1".equals(loginValue("test_pass"));
    }

    /** The user's purchases give access to the paid content (the server's flag, stored at sign-in). */
    public static boolean hasAccess() {
        return "1".equals(loginValue("has_access"));
    }

    private static String loginValue(String key) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(Appx.instance).getString(key, "");
    }

    public static String getUserPhone() {
        return loginValue("phone");
    }

    public static String getUserImage() {
        return loginValue("photo");
    }

    /** The tag shown beside the user's chat messages: the user's name. */
    public static String getUserChatTag() {
        return loginValue("name");
    }

    // ---- prices ----

    private static double toAmount(String value) {
        if (isBlank(value)) return 0;
        try {
            return Double.parseDouble(value.replace("₹", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The price to charge: the price without GST when withoutGst is set and one is given, else the price. */
    public static double calculatePrice(String price, String priceWithoutGst, boolean withoutGst) {
        return withoutGst && !isBlank(priceWithoutGst) ? toAmount(priceWithoutGst) : toAmount(price);
    }

    /** The price to charge (see calculatePrice) as a number, without decimals when it is whole. */
    public static String formatPrice(String price, String priceWithoutGst, boolean withoutGst) {
        double amount = calculatePrice(price, priceWithoutGst, withoutGst);
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(Locale.ENGLISH, "%.2f", amount);
    }

    public static String formatPrice(String price) {
        return formatPrice(toAmount(price));
    }

    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    public static String formatAmount(String amount) {
        return formatPrice(toAmount(amount));
    }

    /** What the price saves against the MRP, as "Save ₹x". */
    public static String formatSavings(String mrp, String price) {
        return "Save " + formatPrice(Math.max(0, toAmount(mrp) - toAmount(price)));
    }

    /** The discount of the price against the MRP, as "x% off"; "" without a discount. */
    public static String getDiscountText(String mrp, String price) {
        double full = toAmount(mrp), paid = toAmount(price);
        if (full <= 0 || paid >= full) return "";
        return Math.round((full - paid) * 100 / full) + "% off";
    }

    /** getDiscountText for a price already worked out as a number. */
    public static String getDiscountText(String mrp, double price) {
        return getDiscountText(mrp, String.valueOf(price));
    }

    public static String getTestPassFlag(boolean selected) {
        return selected ? "1" : "0";
    }

    /** The course has pricing plans: the server sends them as a list, empty or absent for none. */
    public static boolean hasPricingPlans(Collection<?> plans) {
        return plans != null && !plans.isEmpty();
    }

    // ---- text ----

    public static boolean containsHtml(String text) {
        return text != null && Pattern.compile("<[^>]+>").matcher(text).find();
    }

    /** A password is refused when it is too short or holds markup. */
    public static boolean isRestrictedText(String password) {
        return isInvalidPassword(password) || containsHtml(password);
    }

    public static boolean isEmailValid(String email) {
        return !isBlank(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Question text without the blank space the editor leaves around it. */
    public static String cleanText(String text) {
        return text == null ? "" : text.replace("&nbsp;", " ").replace("\r", "").trim();
    }

    /** Text from HTML, without its markup. */
    public static String formatText(String html) {
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }

    /** A category key such as "bank_exams" as "Bank Exams". */
    public static String formatCategory(String category) {
        if (isBlank(category)) return "";
        StringBuilder out = new StringBuilder();
        for (String word : category.replace('_', ' ').trim().split("\\s+")) {
            if (out.length() > 0) out.append(' ');
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }

    public static String formatTypeLabel(String type) {
        if (isBlank(type)) return "";
        String value = type.trim().replace('_', ' ');
        return Character.toUpperCase(value.charAt(0)) + value.substring(1).toLowerCase(Locale.ROOT);
    }

    /** A name with single spaces between its words. */
    public static String formatName(String name) {
        return name == null ? "" : name.trim().replaceAll("\\s+", " ");
    }

    public static boolean isSameText(String first, String second) {
        return first != null && second != null && first.trim().equalsIgnoreCase(second.trim());
    }

    /** The value is the category, or a comma-separated list that holds it. */
    public static boolean matchesCategory(String value, String category) {
        if (value == null || category == null) return false;
        for (String part : value.split(",")) {
            if (isSameText(part, category)) return true;
        }
        return false;
    }

    /** Whether a field holds no text once surrounding spaces are trimmed. */
    public static boolean isNullOrEmpty(android.widget.EditText editText) {
        return editText == null || getLength(editText) == 0;
    }

    /** Shows "first + separator + second" in the text view (the applied-coupon message). */
    public static void setFormattedText(String first, String separator, String second, android.widget.TextView textView) {
        textView.setText(first + separator + second);
    }

    public static int getLength(android.widget.EditText editText) {
        return editText.getText().toString().trim().length();
    }

    // ---- links and thumbnails ----

    public static String thumbnailFromLink(String link) {
        return getHqThumbnailUrl(extractVideoId(link));
    }

    public static String primaryThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg";
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openWhatsApp(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            intent.setPackage("com.whatsapp");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            context.startActivity(intent);
        }
    }

    public static boolean isScrolledToEnd(View list) {
        return !list.canScrollVertically(1);
    }

    public static void loadVideoThumbnail(Context context, ImageView view, String link) {
        loadImage(context, view, thumbnailFromLink(link));
    }

    // ---- dates ----

    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm aa", "yyyy-MM-dd", "dd-MM-yyyy"};

    private static Date parseAny(String value) {
        if (isBlank(value)) return null;
        for (String pattern : DATE_FORMATS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(value.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static Date parse(String value, String pattern) {
        if (isBlank(value)) return null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time in milliseconds, or 0 when the text is no date in that format. */
    public static long getMillis(String value, SimpleDateFormat format) {
        if (isBlank(value)) return 0;
        try {
            return format.parse(value.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isDateInFormat(String value, String pattern) {
        return parse(value, pattern) != null;
    }

    /** No date is set: empty, or the server's zero date. */
    public static boolean isBlankDate(String value) {
        return isBlank(value) || value.startsWith("0000-00-00");
    }

    public static boolean isDatePassed(String value, String pattern) {
        Date date = parse(value, pattern);
        return date != null && !date.after(new Date());
    }

    public static boolean isDatePassed(String value) {
        Date date = parseAny(value);
        return date != null && !date.after(new Date());
    }

    public static boolean isFutureDate(String value) {
        Date date = parseAny(value);
        return date != null && date.after(new Date());
    }

    /** The validity has not ended: the end date is still ahead, or runs till the exam. */
    public static boolean checkEndDate(String endDate) {
        return isTillExam(endDate) || isFutureDate(endDate);
    }

    // ---- courses ----

    /** The course's name, as downloads and payments record it; "" without a course. */
    public static String getCourseName(CourseModel course) {
        return course == null || course.getCourseName() == null ? "" : course.getCourseName();
    }

    /** The course's price, as the payment screens send it. */
    public static String getCourseAmount(CourseModel course) {
        return course.getPrice();
    }

    /** The course's price with its book's price added, when the course comes with a book. */
    public static String getBookOrderAmount(CourseModel course) {
        double amount = toAmount(course.getPrice());
        if (hasBook(course)) amount += toAmount(course.getBookModel().getPrice());
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    public static boolean hasBook(CourseModel course) {
        return course != null && course.getBookModel() != null;
    }

    /** The course sells study material: a model with a title (Gson leaves an empty model where the server sends none). */
    public static boolean hasStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null && !isNullOrEmpty(course.getStudyMaterial().getTitle());
    }

    /** The course sells below its MRP. */
    public static boolean hasDiscount(CourseModel course) {
        return toAmount(course.getMrp()) > toAmount(course.getPrice());
    }

    public static void setLikeCountText(TextView view, CourseModel course) {
        view.setText(isBlank(course.getLikesCount()) ? "0" : course.getLikesCount());
    }

    // ---- video qualities: the user's choice is kept by name and applied to every video ----

    private static final String USER_QUALITY = "USER_QUALITY";

    public static void saveQuality(String quality) {
        getPreferences(Appx.instance).edit().putString(USER_QUALITY, quality).apply();
    }

    private static String userQuality() {
        return getPreferences(Appx.instance).getString(USER_QUALITY, "");
    }

    /** The names of the qualities offered, kept for the quality picker. */
    public static void saveQualities(List<String> qualities) {
        getPreferences(Appx.instance).edit().putString("QUALITY_NAMES", new Gson().toJson(qualities)).apply();
    }

    /** The qualities of the video playing, as JSON, kept for the quality picker. */
    public static void setQualityList(String json) {
        getPreferences(Appx.instance).edit().putString("QUALITY_LIST", json).apply();
    }

    public static void saveSelectedLinks(String json) {
        getPreferences(Appx.instance).edit().putString("SELECTED_LINKS", json).apply();
    }

    public static QualityModel getFirstQuality(List<QualityModel> qualities) {
        return isNullOrEmpty(qualities) ? null : qualities.get(0);
    }

    public static String getFirstQualityName(List<QualityModel> qualities) {
        return isNullOrEmpty(qualities) ? "" : qualities.get(0).getQuality();
    }

    public static String getFirstLink(List<QualityModel> qualities) {
        return isNullOrEmpty(qualities) ? "" : qualities.get(0).getPath();
    }

    /** The quality the user chose last when this video offers it, else the first one. */
    public static QualityModel getUserQualityModel(List<QualityModel> qualities) {
        if (isNullOrEmpty(qualities)) return null;
        String chosen = userQuality();
        for (QualityModel quality : qualities) {
            if (chosen.equals(quality.getQuality())) return quality;
        }
        return qualities.get(0);
    }

    public static LiveStreamModel getFirstLiveStream(List<LiveStreamModel> streams) {
        return isNullOrEmpty(streams) ? null : streams.get(0);
    }

    public static String getLiveQualityNames(List<LiveStreamModel> streams) {
        return isNullOrEmpty(streams) ? "" : streams.get(0).getQuality();
    }

    public static ArrayList<String> getQualityList(List<LiveStreamModel> streams) {
        ArrayList<String> names = new ArrayList<>();
        if (streams != null) {
            for (LiveStreamModel stream : streams) names.add(stream.getQuality());
        }
        return names;
    }

    public static LiveStreamModel getUserLiveStreamQualityModel(List<LiveStreamModel> streams) {
        if (isNullOrEmpty(streams)) return null;
        String chosen = userQuality();
        for (LiveStreamModel stream : streams) {
            if (chosen.equals(stream.getQuality())) return stream;
        }
        return streams.get(0);
    }

    /** The HLS variant of the height the user chose last ("720p" is 720), else the first one. */
    public static String getUserHlsUrl(List<HlsQualityModel> variants) {
        if (isNullOrEmpty(variants)) return "";
        String chosen = userQuality().replaceAll("[^0-9]", "");
        for (HlsQualityModel variant : variants) {
            if (chosen.equals(String.valueOf(variant.getRes()))) return variant.getUrl();
        }
        return variants.get(0).getUrl();
    }

    public static String describeQualities(List<QualityModel> qualities) {
        StringBuilder out = new StringBuilder();
        if (qualities != null) {
            for (QualityModel quality : qualities) out.append(quality.getQuality()).append('=').append(quality.getPath()).append(' ');
        }
        return out.toString().trim();
    }

    public static String describeHlsQualities(List<HlsQualityModel> variants) {
        StringBuilder out = new StringBuilder();
        if (variants != null) {
            for (HlsQualityModel variant : variants) out.append(variant.getRes()).append("p=").append(variant.getUrl()).append(' ');
        }
        return out.toString().trim();
    }

    public static String hlsQualityListToString(List<HlsQualityModel> variants) {
        return new Gson().toJson(variants);
    }

    public static String qualityListToString(List<QualityModel> qualities) {
        return new Gson().toJson(qualities);
    }

    // ---- watched videos: marked complete per video id ("_f" for a folder course's video) ----

    private static String completionKey(AllRecordModel record, boolean isFolder) {
        return record.getId() + (isFolder ? "_f" : "");
    }

    private static java.util.Set<String> completedVideos(Context context) {
        return new java.util.HashSet<>(getPreferences(context).getStringSet("COMPLETED_VIDEOS", new java.util.HashSet<>()));
    }

    public static void markAsComplete(AllRecordModel record, Context context, boolean isFolder) {
        java.util.Set<String> done = completedVideos(context);
        done.add(completionKey(record, isFolder));
        getPreferences(context).edit().putStringSet("COMPLETED_VIDEOS", done).apply();
    }

    public static void markVideoComplete(AllRecordModel record, Context context, Boolean isFolder) {
        markAsComplete(record, context, Boolean.TRUE.equals(isFolder));
    }

    public static boolean isMarkedAsComplete(AllRecordModel record, Context context, boolean isFolder) {
        return completedVideos(context).contains(completionKey(record, isFolder));
    }

    public static boolean isVideoCompleted(AllRecordModel record, Context context, Boolean isFolder) {
        return isMarkedAsComplete(record, context, Boolean.TRUE.equals(isFolder));
    }

    // ---- the user's chosen categories ----

    /** One of the user's stored categories is among the app's categories. */
    public static boolean hasMatchingCategory(String stored, List<AppCategoryDataModel> categories) {
        if (categories == null) return false;
        List<String> chosen = parseCategoryIds(stored);
        for (AppCategoryDataModel category : categories) {
            if (chosen.contains(category.getId())) return true;
        }
        return false;
    }

    /** The selected upsell item ids, comma-separated, as the order request sends them. */
    public static String joinUpsellItems(Map<String, String> items) {
        return String.join(",", items.keySet());
    }

    // ---- the app the requests go to: the picked study-pass app, a linked course's app, this app ----

    private static final String SELECTED_APP = "SELECTED_APP";
    private static final String LINKED_COURSE = "LINKED_COURSE";

    private static AppInfo storedApp(String key) {
        String json = getPreferences(Appx.instance).getString(key, "");
        if (isBlank(json)) return null;
        try {
            return new Gson().fromJson(json, AppInfo.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            return null;
        }
    }

    /** This app's API URL: the one set in the configuration, else the build's. */
    public static String getAppApiUrl() {
        String configured = configValue("BASE_URL");
        return isBlank(configured) ? AppConstants.BASE_URL : configured;
    }

    /** The app the user picked (kept as JSON under SELECTED_APP), else this app itself. */
    public static AppInfo getAppInfo() {
        AppInfo app = storedApp(SELECTED_APP);
        return app != null ? app : new AppInfo(configValue("APP_ID"), getAppApiUrl());
    }

    public static boolean hasSelectedItem() {
        return storedApp(SELECTED_APP) != null;
    }

    /** The linked course's app (kept as JSON under LINKED_COURSE); empty values when none is kept. */
    public static AppInfo getLinkedCourse() {
        AppInfo app = storedApp(LINKED_COURSE);
        return app != null ? app : new AppInfo("", "");
    }

    // ---- installments: the numbers picked on the installment screen, e.g. "1,2" ----

    public static String getCurrentInstallmentId() {
        return getSavedString("SELECTED_INSTALLMENTS");
    }

    // ---- payment requests ----

    /** The referral credits the user chose to spend on this order; "" when none. */
    public static String getReferCredits() {
        return getSavedString("CURRENT_REFERRAL_CREDITS");
    }

    /** Payments are off for the whole app, or for this course (its id in DISABLED_PAYMENT_COURSES). */
    public static boolean isPaymentDisabled(CourseModel course) {
        if (isPaymentDisabled()) return true;
        return course != null && parseCategoryIds(configValue("DISABLED_PAYMENT_COURSES")).contains(course.getId());
    }

    public static boolean isPaymentDisabled() {
        return isPayNowDisabled();
    }

    /** The price to charge (see calculatePrice), in whole rupees. */
    public static String getPriceFromHtml(String price, String priceWithoutGst, boolean withoutGst) {
        return String.valueOf(Math.round(calculatePrice(price, priceWithoutGst, withoutGst)));
    }

    public static String getPercentageOffFromHtml(String mrp, String price) {
        return getDiscountText(mrp, price);
    }

    /** Base address of the web test pages. */
    public static String getTestBaseUrl() {
        return com.tornevo.core.retrofit.RetrofitClient.TEST_BASE_URL;
    }

    /** The part of the price that a percentage discount takes off. */
    public static double calculatePercentDiscount(double percentOff, double price) {
        return price * percentOff / 100;
    }

    public static boolean toBoolFlag(int value) {
        return value == 1;
    }

    public static String toBoolString(int value) {
        return String.valueOf(value == 1);
    }

    /** The payment sheet shows the item's title and the amount to pay, with its handling fee when there is one. */
    public static void bindPaymentDialog(bindings.PaymentDialogBinding binding, com.tornevo.core.model.PaymentDetailsModel details, String title, double amount, int testPassSelected) {
        showPaymentDetails(binding.getRoot(), details, title, amount);
    }

    public static void setPaymentDetails(databinding.PaymentDialogBinding binding, com.tornevo.core.model.PaymentDetailsModel details, String title, double amount, int testPassSelected) {
        showPaymentDetails(binding.getRoot(), details, title, amount);
    }

    private static void showPaymentDetails(View root, com.tornevo.core.model.PaymentDetailsModel details, String title, double amount) {
        // the item's row: its title beside its price (the coupon's discount is worked from that price)
        setTextIfPresent(root, com.tornevo.core.R.id.price_label, title);
        setTextIfPresent(root, com.tornevo.core.R.id.course_price_text, formatPrice(amount));
        setTextIfPresent(root, com.tornevo.core.R.id.amount_text, formatPrice(amount));
        double fee = details == null ? 0 : toAmount(details.getUhsPrice());
        View feeLayout = root.findViewById(com.tornevo.core.R.id.handling_fee_layout);
        if (feeLayout != null) feeLayout.setVisibility(fee > 0 ? View.VISIBLE : View.GONE);
        if (fee > 0) setTextIfPresent(root, com.tornevo.core.R.id.handling_fee_text, formatPrice(fee));
        setTextIfPresent(root, com.tornevo.core.R.id.total_price_text, formatPrice(amount + fee));
    }

    private static void setTextIfPresent(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    /** A buy sheet's item (apply_coupon_layout, layout_pyament_option): its title, and its amount on Pay. */
    public static void showSheetItem(android.app.Dialog sheet, String title, String amount) {
        ((TextView) sheet.findViewById(com.tornevo.core.R.id.sheet_title)).setText(title);
        ((TextView) sheet.findViewById(com.tornevo.core.R.id.sheet_pay_text)).setText("Pay " + formatPrice(amount));
    }

    // ---- a purchase's notification: kept before the payment starts, shown once it succeeds ----

    private static final String PURCHASE_NOTIFICATION = "PURCHASE_NOTIFICATION_MODEL";

    public static void sendPurchaseNotification(Context context, com.tornevo.core.model.PurchaseNotificationModel model) {
        getPreferences(context).edit().putString(PURCHASE_NOTIFICATION, new Gson().toJson(model)).apply();
    }

    /** The notification kept for the purchase under way; null when none is kept. */
    public static com.tornevo.core.model.PurchaseNotificationModel getPurchaseNotification() {
        String json = getSavedString(PURCHASE_NOTIFICATION);
        return isBlank(json) ? null : new Gson().fromJson(json, new PurchaseNotificationTypeToken().getType());
    }

    // ---- course cards ----

    /** The course's counts ("12 Videos · 4 PDFs · 3 Tests") in the first text of the layout; hidden when all are zero. */
    public static void bindCourseActions(View root, CourseModel course) {
        List<String> parts = new ArrayList<>();
        addCount(parts, course.getVideosCount(), "Videos");
        addCount(parts, course.getFilesCount(), "PDFs");
        addCount(parts, course.getTestsCount(), "Tests");
        showInFirstText(root, String.join(" · ", parts));
    }

    /** The course's kicker (its short tag line) in the first text of the layout; hidden without one. */
    public static void bindCourseTag(View root, CourseModel course) {
        showInFirstText(root, course.getPriceKicker());
    }

    private static void addCount(List<String> parts, Object count, String label) {
        String value = count == null ? "" : String.valueOf(count).trim();
        if (!value.isEmpty() && !"0".equals(value)) parts.add(value + " " + label);
    }

    private static void showInFirstText(View root, String text) {
        TextView view = firstText(root);
        if (view == null || isBlank(text)) {
            root.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        root.setVisibility(View.VISIBLE);
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static androidx.fragment.app.FragmentTransaction beginTransaction(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.FragmentManager unused) {
        return manager.beginTransaction();
    }

    // ---- players ----

    /**
     * No cast library is in the build: the device's own screen-cast settings open instead, where
     * the user can mirror the player to a TV.
     */
    public static void openCastDialog(Activity activity) {
        try {
            activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            android.widget.Toast.makeText(activity, "Casting is not available on this device", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public static List<String> getSpinnerItems() {
        return new ArrayList<>(Arrays.asList("0.5x", "0.75x", "1x", "1.25x", "1.5x", "1.75x", "2x"));
    }

    /**
     * The ad-free option is hidden for users whose purchases give them access (the server's flag,
     * see hasAccess()); nobody gets it without that purchase.
     */
    public static boolean hasAccess(AllRecordModel record, Context context, boolean isFolder) {
        return hasAccess();
    }

    public static void log(String message) {
        logging.AppLogger.log(message);
    }

    // ---- live chat: messages oldest first ----

    private static double postedAt(com.tornevo.core.model.LiveChatModel chat) {
        Object value = chat.getPostedAt();
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void sortChatList(List<com.tornevo.core.model.LiveChatModel> chats) {
        chats.sort((a, b) -> Double.compare(postedAt(a), postedAt(b)));
    }

    // ---- downloads ----

    /** The key a download is kept under: the signed-in user's id; testers' downloads stay with the device. */
    public static String getUserIdentifier(Context context, boolean isTester) {
        return isTester ? getDeviceId(context) : loginValue("userid");
    }

    public static String getDownloadUserKey(Context context, Object userData) {
        return getUserIdentifier(context, false);
    }

    public static String getDownloadDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : new File(context.getFilesDir(), "downloads")).getAbsolutePath();
    }

    // ---- currency: the one the user picked (CURRENCY) and its rate from CURRENCY_CONVERSION_DATA ----

    public static String getCurrencyCode() {
        return getSavedString("CURRENCY");
    }

    private static JsonObject currencyEntry() {
        String code = getCurrencyCode();
        String json = getSavedString("CURRENCY_CONVERSION_DATA");
        if (isBlank(code) || isBlank(json)) return null;
        JsonElement data = JsonParser.parseString(json);
        if (data.isJsonObject() && data.getAsJsonObject().get(code) != null && data.getAsJsonObject().get(code).isJsonObject()) {
            return data.getAsJsonObject().getAsJsonObject(code);
        }
        if (data.isJsonArray()) {
            for (JsonElement item : data.getAsJsonArray()) {
                if (!item.isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                    if (field.getValue().isJsonPrimitive() && code.equalsIgnoreCase(field.getValue().getAsString())) {
                        return item.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static String currencyField(String field, String fallback) {
        JsonObject entry = currencyEntry();
        JsonElement value = entry == null ? null : entry.get(field);
        return value == null || !value.isJsonPrimitive() ? fallback : value.getAsString();
    }

    /** Units of the picked currency per rupee; "1" when no rate is kept. */
    public static String getCurrencyRate() {
        return currencyField("rate", "1");
    }

    public static String getCurrencySymbol() {
        return currencyField("symbol", getCurrencyCode());
    }

    // ---- configuration flags the screens read ----

    public static boolean isTestPassEnabled() {
        return configFlag("ENABLE_TEST_PASS");
    }

    public static boolean isVideoPermissionEnabled(com.tornevo.core.model.ConfigurationModel configuration) {
        return configuration != null && configFlag("ENABLE_VIDEO_PERMISSION");
    }

    // ---- sharing and social links ----

    public static Intent buildShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    public static void shareIntent(Context context, Intent intent) {
        context.startActivity(Intent.createChooser(intent, null));
    }

    /** Shares the app's Play Store page. */
    public static void shareApp(Context context) {
        shareText(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /** Opens the dialer, where the user picks the contact to call. */
    public static void openDefaultContact(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the help screen. */
    public static void openSupportPage(Context context) {
        context.startActivity(new Intent(context, com.tornevo.core.activity.HelpActivity.class));
    }

    public static String formatTitle(String title) {
        return title == null ? "" : title.trim();
    }

    /** Shares the text with the picture at imageUrl; the text alone when the picture can't be had. */
    public static void shareWithImage(final Context context, final String text, String imageUrl) {
        if (isBlank(imageUrl)) {
            shareText(context, text);
            return;
        }
        Glide.with(context).asBitmap().load(imageUrl).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                String uri = android.provider.MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
                if (uri == null) {
                    shareText(context, text);
                    return;
                }
                Intent intent = buildShareIntent(text);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent(context, intent);
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                shareText(context, text);
            }

            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    private static final String FACEBOOK_PAGE = "https://www.facebook.com/demoinstitute/";

    /** The institute's Facebook page: in the Facebook app when it is installed, else on the web. */
    public static String getFacebookUrl(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://facewebmodal/f?href=" + FACEBOOK_PAGE;
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_PAGE;
        }
    }

    /** A list of the institute's links (email, phone, Telegram, WhatsApp, web); a tap opens one. */
    public static void showSocialLinks(final Activity activity, final List<com.tornevo.core.model.SocialLinksModel> links) {
        if (activity == null || links == null || links.isEmpty()) return;
        String[] names = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            String type = links.get(i).getType();
            names[i] = isBlank(type) ? links.get(i).getUrl() : type.substring(0, 1).toUpperCase(Locale.ENGLISH) + type.substring(1);
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> openSocialLink(activity, links.get(which)))
                .show();
    }

    private static void openSocialLink(Context context, com.tornevo.core.model.SocialLinksModel link) {
        String url = link.getUrl();
        String type = link.getType() == null ? "" : link.getType().toLowerCase(Locale.ENGLISH);
        try {
            switch (type) {
                case "email":
                    context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + url)));
                    break;
                case "phone":
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url)));
                    break;
                case "telegram":
                    openTelegram(context, url);
                    break;
                case "whatsapp":
                    openWhatsApp(context, url);
                    break;
                default:
                    openUrl(context, url);
            }
        } catch (ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, "No app can open this link", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The expiry date kept with a course's downloads after a purchase: the given date, or "" (no expiry) when none is given. */
    public static String getExpiryDate(String expiryDate) {
        return expiryDate == null ? "" : expiryDate;
    }

    /** Sets up the API client, and with it ApiClient.baseUrl, before the base URL is read. */
    public static void initBaseUrl() {
        network.ApiClient.getInstance();
    }
}
