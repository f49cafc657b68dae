package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

/**
 * Stands in for the app's backend (the base URL of RetrofitClient and network.ApiClient), which
 * can't be reached here. It serves every path of network.ApiService ("api/<method>", and the paths
 * that the callers build for the @Url methods) from one JSON store held in memory: collections of
 * records, first read from stubs/backend/seed.json (or the file in the system property
 * "backend.seed"), then read and written by the requests. Start it in-process with
 * {@code BackendServer.start(port)} (0 picks a free port), which returns the base URL to put in the
 * system property "api.base.url"; or run main(port).
 *
 * Requests: query, url-encoded form and JSON body fields are merged into one set of parameters.
 * A "get..."/"fetch..."/"check..." path lists the records of its collection whose fields match the
 * parameters; other paths add the parameters as a record. Sign-up, sign-in with a one-time password
 * that the server issues (stored in the "otps" collection) and checks, test questions, attempts
 * with a score that the server computes, ranks and purchases have their own handlers.
 * Answers are {"status", "message", "data"} unless the method returns a plain list.
 */
public final class BackendServer {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The store: one array of records per collection. Requests read and change it. */
    public static JsonObject store = new JsonObject();

    private static HttpServer server;
    private static String baseUrl;

    /** Endpoint -> collection it lists or adds to, where that differs from the endpoint's own name. */
    private static final Map<String, String> COLLECTION = new HashMap<>();
    /** Path of an @Url request (as the app's callers build it) -> endpoint. */
    private static final Map<String, String> ALIAS = new HashMap<>();
    /**
     * Endpoint -> shape of its answer, after the keys of the model that its caller reads (default
     * "data": {"status", "message", "data": [rows], "total"}). "one": data is the first row;
     * "one:K"/"list:K": the first row / the rows under key K; "text": data is the rows as JSON text;
     * "flag": data is whether there are rows; "array": the rows alone; "plain": the first row's fields.
     */
    private static final Map<String, String> SHAPE = new HashMap<>();
    /** Collection -> the request parameter that names a record's "id" there. */
    private static final Map<String, String> ID_PARAM = new HashMap<>();
    /** Endpoint -> key of the id that the server makes for the record it adds (orders, subscriptions). */
    private static final Map<String, String> NEW_ID = new HashMap<>();
    private static final Map<String, BiFunction<JsonObject, HttpExchange, JsonElement>> SPECIAL = new HashMap<>();

    static {
        String[][] collections = {
                {"courses", "getAllCourses", "getFeaturedCourses", "getFreeCourses", "getCourseById", "getCoursesByClass", "getFilteredCourses",
                        "getInstructorCourses", "getTeacherCourses", "getTeacherCoursesByParam", "getTeacherGDCourses", "getStackedCourses",
                        "getGDCourses", "getDemoCourses", "getSubscriptionCourses", "getCourseDetails", "getPurchasedCourses"},
                {"categories", "getCategories", "getCategorizedCourses", "getMultipleCategories", "getGDCategories", "getStackedCategories", "getAppCategories"},
                {"sub_categories", "getSubCategories", "getGDSubCategories"},
                {"test_series", "getTestSeries", "getFreeTestSeries", "getFreeTestSeriesByUrl", "getLiveTestSeries", "getLiveTestSeriesByUrl",
                        "getTestSeriesByCourse", "getTestSeriesByCourseUrl", "getTestSeriesByExamId", "getTestSeriesByExamIdWithCategory",
                        "getTestSeriesByUrl", "getTestSeriesById", "getTestSeriesByIdNoUrl", "getQuizTestSeries", "getQuizTestSeriesByUrl"},
                {"test_series_categories", "getTestSeriesCategories", "getTestSeriesCategoriesForTest"},
                {"test_series_subjects", "getTestSeriesSubjects", "getTestSeriesSubjectsByUrl"},
                {"test_titles", "getTestTitles", "getTestTitlesByUrl", "getTestTitlesByCourse", "getTestTitlesByCourseUrl", "getTestTitleById",
                        "getLiveTestTitles", "getCourseQuiz", "getQuizByTitleId"},
                {"test_sections", "getTestSections", "fetchTestSections", "fetchTestSectionsFromUrl", "getTestSectionsWithParams"},
                {"attempts", "getTestAttempt", "getTestAttemptByUrl", "fetchTestAttemptWithUrls", "fetchTestAttemptWithUrlsFromUrl",
                        "fetchTestSubjectiveAttempt", "getTestAnalysis", "getTestAnalysisUrl"},
                {"sliders", "getSliders", "getStudyPassSliders"},
                {"products", "getProducts", "getProductsByTeacher", "getProductById", "getNewBooks", "getCategorizedBooks", "getSubCategoryBooks"},
                {"live_classes", "getLiveUpcomingCourseClasses", "getLiveUpcomingCourseClassesV2", "getNewCourseLiveClasses",
                        "getCourseContentsByLiveStatus", "getUpcomingClasses", "getUpcomingClassesV2", "getSpecialClasses",
                        "getHorizontalSpecialClasses", "getNavigationLiveClasses", "getDanceLiveClasses", "getLiveAndUpcoming"},
                {"recorded", "getAllRecorded", "getAllRecordedLive", "getFreeContent", "getFreeContentLive", "getRecentClasses"},
                {"materials", "getMaterials", "getPdfMaterials", "fetchNotes", "fetchStudyMaterialUniqueCategoryByCategory"},
                {"users", "getUserDetails"},
                {"pdf_notes", "fetchPdfNotesDynamicList"}, {"pdf_note_categories", "fetchPdfNotesDynamic"},
                {"testimonials", "getTestimonials"}, {"instructors", "getInstructors"},
                {"free_exams", "getFreeCoursesList"},
                {"orders", "createRazorPayOrder", "createExtendedRazorPayOrder", "createStudyPassOrder", "createOrderForCart", "createSubscription",
                        "createPayment", "createOrder", "initiatePayment", "initiateBharatXPayment"},
        };
        for (String[] row : collections) {
            for (int i = 1; i < row.length; i++) COLLECTION.put(row[i], row[0]);
        }
        String[][] shapes = {
                {"array", "fetchTestQuestionSolutions", "getSocialLinksJson", "getTestQuestionSolutions", "getTestQuestions"},
                {"flag", "checkPaymentStatusForQRCode"},
                {"list:audioList", "getAudioList"}, {"list:categoryList", "fetchNoteUniqueCategories"}, {"list:comboModelArrayList", "getCombos"},
                {"list:currentAffairBytesModelArrayList", "getCurrentAffairBytes"}, {"list:zoomRecordModelList", "getZoomRecords"},
                {"list:youtubeChannelVideoItemModels", "searchChannelVideos", "searchChannelVideosPaged"},
                {"list:testTitleModelList", "getTestTitles", "getTestTitlesByCourse", "getTestTitlesByCourseUrl", "getTestTitlesByUrl"},
                {"one", "createQRCodeForPayment", "fetchSubjectiveTest", "generatePresignedUrl", "generateS3PresignedUrl", "generateTencentPresignedUrl",
                        "getAnswer", "getDeletedDisabledItems", "getProductById", "getQuizByTitleId", "getTestTitleById", "loginUser", "signUp",
                        "socialSignIn", "initiateBharatXPayment", "getSimilarDoubts"},
                {"one:configurationModel", "getConfiguration"}, {"one:discount", "checkDiscount"},
                {"one:recordeModel", "getLinkedVideoDetailsById", "getVideoDetailsById"}, {"one:result", "fetchTestSubjectiveAttempt"},
                {"one:testResultResponseModel", "fetchTestAttemptWithUrls", "fetchTestAttemptWithUrlsFromUrl", "getTestAttempt", "getTestAttemptByUrl"},
                {"one:testSeriesModel", "getTestSeriesById", "getTestSeriesByIdNoUrl"},
                {"plain", "createExtendedRazorPayOrder", "createOrderForCart", "createRazorPayOrder", "createStudyPassOrder", "createSubscription", "fetchTestPaper",
                        "getDynamicTiles", "getTilesConfig"},
                {"text", "addFreePurchase", "addFreeStorePurchase", "addPurchaseThroughBroker", "checkUserExists", "disableAccount", "getAllConcepts",
                        "getAllConceptsLive", "getHlsQualities", "getLinkedHlsQualities", "getLiveTestTitles", "getTestAnalysisUrl",
                        "getTestRank", "getTestRankV2", "postDemoLeads", "postLiveDoubt", "postLiveDoubtTimerEnd",
                        "postTeacherRating", "postVideoWatchTime", "postVideoWatchTimeList", "rateTeacher", "reportFailedTransaction", "resetPassword",
                        "saveAddressDetails", "sendAdminNotification", "updateLikeCount", "updateLiveClassWatchTime", "verifyPincode"},
        };
        for (String[] row : shapes) {
            for (int i = 1; i < row.length; i++) SHAPE.put(row[i], row[0]);
        }
        String[][] ids = {{"courses", "course_id"}, {"test_series", "test_series_id"}, {"test_titles", "test_id"}, {"products", "product_id"},
                {"categories", "category_id"}, {"users", "user_id"}};
        for (String[] row : ids) ID_PARAM.put(row[0], row[1]);
        String[][] newIds = {{"createRazorPayOrder", "orderId"}, {"createExtendedRazorPayOrder", "orderId"}, {"createStudyPassOrder", "orderId"},
                {"createOrderForCart", "order_id"}, {"createSubscription", "subscription_id"}};
        for (String[] row : newIds) NEW_ID.put(row[0], row[1]);
        String[][] aliases = {                {"Test_Series/check_test_attempts", "checkTestAttempts"}, {"Test_Series/test_section", "getTestSections"},
                {"Test_Series/reattempt_test", "reattemptTest"}, {"Test_Series/test_series_by_id", "getTestSeriesById"},
                {"Test_Series/report_question", "reportQuestion"}, {"get/test_titleV2", "getTestTitles"},
                {"get/test_title_by_id", "getTestTitleById"}, {"get/test_series_free", "getFreeTestSeries"},
                {"get/test_series_live", "getLiveTestSeries"}, {"get/purchasedtest_series", "getPurchasedTestSeries"},
                {"get/quiz_test_series", "getQuizTestSeries"}, {"get/test_seriesbycourseid", "getTestSeriesByCourse"},
                {"get/test_titlebycourseidv2", "getTestTitlesByCourse"}, {"get/recorded_upcoming_course_classv2", "getUpcomingClasses"},
                {"get/telegram", "getTelegram"}, {"get/allconceptfrmlivecourseclass", "getAllConcepts"},
                {"get/alltopicfrmlivecourseclass", "getAllTopics"}, {"get/allsubjectfrmlivecourseclass", "getCourseSubjects"},
                {"get/livecourseclassbycoursesubtopconceptapiv3", "getAllRecorded"}, {"get/course_class_freecontentv2", "getFreeContent"},
                {"get/course_contents_by_live_status", "getCourseContentsByLiveStatus"}, {"get/live_upcoming_course_classv2", "getLiveUpcomingCourseClasses"},
                {"get/getHlsQualtiesFromMediaId", "getHlsQualities"}, {"get/get_mpd_drm_links", "getMpdDrmLinks"},
                {"get/fetchVideoDetailsById", "getVideoDetailsById"}, {"post/generateTencentPresignedUrl", "generatePresignedUrl"},
        };
        for (String[] a : aliases) ALIAS.put(a[0], a[1]);

        SPECIAL.put("signUp", (p, ex) -> signUp(p));
        SPECIAL.put("socialSignIn", (p, ex) -> signUp(p));
        SPECIAL.put("loginUser", (p, ex) -> login(p));
        SPECIAL.put("checkUserExists", (p, ex) -> findUser(str(p, "email")) != null ? reply(200, "User exists", null) : reply(404, "No such user", null));
        for (String n : new String[]{"getOtp", "getOtpV2", "resendOtp", "verifyEmailForOtp"}) SPECIAL.put(n, (p, ex) -> issueOtp(p));
        for (String n : new String[]{"verifyOtp", "verifyOtpV2", "resetPasswordVerifyOtp"}) SPECIAL.put(n, (p, ex) -> verifyOtp(p));
        SPECIAL.put("updateProfile", (p, ex) -> updateUser(p, ex));
        SPECIAL.put("changePassword", (p, ex) -> changePassword(p));
        // the test file carries the answers: the app scores the attempt on the device from it
        SPECIAL.put("getTestQuestions", (p, ex) -> questions(p, true));
        for (String n : new String[]{"generateS3PresignedUrl", "generatePresignedUrl"}) SPECIAL.put(n, (p, ex) -> presign(p));
        SPECIAL.put("getTestQuestionSolutions", (p, ex) -> questions(p, true));
        SPECIAL.put("fetchTestQuestionSolutions", (p, ex) -> questions(p, true));
        SPECIAL.put("submitTestAttempt", (p, ex) -> submitAttempt(p, ex));
        // the uploaded file (the attempt's answer file) is kept as it came, served at {base}uploads/<fileName>
        SPECIAL.put("uploadFile", (p, ex) -> { p.addProperty("text", (String) ex.getAttribute("body")); return reply(200, "Uploaded", add("uploads", withUser(p, ex))); });
        // the learner's attempt of a test with the URL of its answer file, from which the app builds the result
        for (String n : new String[]{"fetchTestAttemptWithUrls", "fetchTestAttemptWithUrlsFromUrl"}) SPECIAL.put(n, (p, ex) -> attemptWithUrls(p, ex));
        // a player's quiz: the quiz title whose id is asked
        SPECIAL.put("getQuizByTitleId", (p, ex) -> {
            JsonObject q = new JsonObject();
            q.addProperty("test_id", str(p, "quiz_title_id"));
            return generic("getQuizByTitleId", q, ex);
        });
        SPECIAL.put("getTestRank", (p, ex) -> rank(p));
        SPECIAL.put("getTestRankV2", (p, ex) -> rank(p));
        SPECIAL.put("getTopScorers", (p, ex) -> topScorers(p));
        SPECIAL.put("fetchTopScorers", (p, ex) -> topScorers(p));
        for (String n : new String[]{"checkTestAttempts", "checkTestAttemptsByUrl", "getAttemptsCount"}) SPECIAL.put(n, (p, ex) -> attemptCount(p, ex));
        // a reattempt is allowed for a test that "test_titles" holds, and refused for one that it doesn't
        SPECIAL.put("reattemptTest", (p, ex) -> {
            JsonObject q = new JsonObject();
            q.addProperty("test_id", str(p, "testId"));
            return !str(p, "testId").isEmpty() && select("test_titles", q).size() > 0 ? reply(200, "Reattempt allowed", null) : reply(404, "No such test", null);
        });
        SPECIAL.put("getMyCourses", (p, ex) -> myCourses(p, ex));
        SPECIAL.put("getMyCoursesByClass", (p, ex) -> myCourses(p, ex));
        SPECIAL.put("getMyPurchases", (p, ex) -> myPurchases(p, ex));
        for (String n : new String[]{"savePayment", "savePaymentStatus", "savePurchase", "verifyPayment", "addFreePurchase", "addFreeStorePurchase", "addPurchaseThroughBroker"}) {
            SPECIAL.put(n, (p, ex) -> reply(200, "Purchase saved", add("purchases", withUser(p, ex))));
        }
        SPECIAL.put("submitHelp", (p, ex) -> reply(200, "Submitted", add("helps", help(withUser(p, ex)))));
        COLLECTION.put("getUserHelps", "helps");
        SPECIAL.put("getSubscriptionCourses", (p, ex) -> subscriptionCourses(p));
        // the cart's order is priced by the server from its items; an address gets an id; a pincode is delivered to when listed in "pincodes"
        SPECIAL.put("createOrderForCart", (p, ex) -> cartOrder(p, ex));
        SPECIAL.put("saveAddressDetails", (p, ex) -> reply(200, "Address saved", new JsonPrimitive(Integer.parseInt(str(add("addresses", withUser(p, ex)), "id")))));
        SPECIAL.put("verifyPincode", (p, ex) -> select("pincodes", p).size() > 0 ? reply(200, "Delivering in this pincode", null) : reply(404, "Not Delivering in this pincode", null));
        SPECIAL.put("searchProducts", (p, ex) -> searchProducts(p));
        // a coupon code that no "checkDiscount" record holds is refused
        SPECIAL.put("checkDiscount", (p, ex) -> {
            JsonArray rows = select("checkDiscount", p);
            return rows.size() == 0 ? reply(404, "Invalid discount code", null) : reply(200, "success", rows);
        });
        // a course's demo is its records flagged free; a record's details are found by its id
        SPECIAL.put("getFreeContent", (p, ex) -> { p.addProperty("freeFlag", "1"); return generic("getFreeContent", p, ex); });
        // the learner's test series: those of the "test_series" that a purchase of item type 3 of theirs names
        for (String n : new String[]{"getPurchasedTestSeries", "getPurchasedTestSeriesByUrl"}) SPECIAL.put(n, (p, ex) -> purchasedTestSeries(p, ex));
        // a course's classes of the live statuses asked for ("1,2": live and upcoming); its previous live classes are those recorded (status 3)
        for (String n : new String[]{"getNewCourseLiveClasses", "getCourseContentsByLiveStatus"}) SPECIAL.put(n, (p, ex) -> byLiveStatus(p));
        // special classes are the recorded ones (status 3); a course's timetable is its live (1) and upcoming (0, 2) classes
        SPECIAL.put("getSpecialClasses", (p, ex) -> { p.addProperty("live_status", "3"); return byLiveStatus(p); });
        SPECIAL.put("getLiveUpcomingCourseClasses", (p, ex) -> { p.addProperty("live_status", "0,1,2"); return byLiveStatus(p); });
        COLLECTION.put("getPreviousLiveVideos", "live_classes");
        // the catalogue's courses carry their count of live classes (none when a record names none); those the learner bought are bought
        SPECIAL.put("getAllCourses", (p, ex) -> withLiveClassCount(generic("getAllCourses", p, ex), ex.getRequestHeaders().getFirst("User-ID")));
        SPECIAL.put("getPreviousLiveVideos", (p, ex) -> { p.addProperty("live_status", "3"); return generic("getPreviousLiveVideos", p, ex); });
        COLLECTION.put("getVideoDetailsById", "recorded");
        ID_PARAM.put("recorded", "video_id");
        COLLECTION.put("getInvoice", "invoices");
        SHAPE.put("getInvoice", "one");
        // OMR tests: a learner's marked sheet of a test (by title, with its rank) and the test's solutions, question by question.
        COLLECTION.put("getTestOmr", "omr_sheets");
        SHAPE.put("getTestOmr", "plain");
        COLLECTION.put("getOmrSolutions", "omr_solutions");
        SHAPE.put("getOmrSolutions", "array");
        COLLECTION.put("submitTestOmr", "omr_sheets");
        COLLECTION.put("postOfflineTestForm", "offline_test_forms");
        COLLECTION.put("getTestPassSubscriptions", "test_pass_subscriptions");
        // The exams with test series: the callers pass the old service URLs as the query values, so every exam is listed.
        for (String n : new String[]{"getTestSeriesCategories", "getTestSeriesCategoriesForTest"}) SPECIAL.put(n, (p, ex) -> reply(200, "success", select("test_series_categories", new JsonObject())));
        // A test series' titles come with its PDF/OMR tests ("test_pdfs") and its subjective tests (the records of "fetchSubjectiveTest").
        for (String n : new String[]{"getTestTitles", "getTestTitlesByUrl"}) SPECIAL.put(n, (p, ex) -> {
            JsonObject r = withTestPdfs(generic(n, p, ex), p).getAsJsonObject();
            r.add("testSubjectiveList", select("fetchSubjectiveTest", p));
            return r;
        });
        // the reading parts: note categories (NoteActivity's tabs)
        COLLECTION.put("fetchNoteUniqueCategories", "note_categories");
        // the market server (SensexDataViewModel, StockViewModel): the index rows as a plain list, the other lists under their key in data,
        // the shares whose name holds the searched words
        COLLECTION.put("getSensexNifty", "sensex_nifty");
        SHAPE.put("getSensexNifty", "array");
        COLLECTION.put("getStockCompanies", "stock_companies");
        // current affairs, blogs, and the current affair bytes from the offset that the app has loaded ("page")
        COLLECTION.put("getCurrentAffairs", "current_affairs");
        COLLECTION.put("getBlogs", "blogs");
        SPECIAL.put("getCurrentAffairBytes", (p, ex) -> {
            JsonArray rows = new JsonArray();
            JsonArray all = collection("current_affair_bytes");
            for (int i = Integer.parseInt(str(p, "page")); i < all.size(); i++) rows.add(all.get(i));
            return reply(200, "success", rows);
        });
        // an instructor's courses are the courses that the instructor teaches
        SPECIAL.put("getInstructorCourses", (p, ex) -> {
            JsonObject q = new JsonObject();
            q.addProperty("teacher_id", str(p, "instructor_id"));
            return generic("getInstructorCourses", q, ex);
        });
        for (String[] k : new String[][]{{"getTopGainers", "top_gainers"}, {"getTopLoosers", "top_loosers"}, {"getTrendingNews", "trending_news"},
                {"getSearchShares", "all_shares"}}) {
            SHAPE.put(k[0], "one");
            SPECIAL.put(k[0], (p, ex) -> {
                JsonObject d = new JsonObject();
                JsonArray rows = new JsonArray();
                String words = str(p, "words").toLowerCase();
                for (JsonElement e : collection(k[1])) {
                    if (e.getAsJsonObject().entrySet().stream().anyMatch(f -> f.getValue().isJsonPrimitive()
                            && f.getValue().getAsString().toLowerCase().contains(words))) rows.add(e);
                }
                d.add(k[1], rows);
                return reply(200, "success", d);
            });
        }
        // a verified OTP of an existing number answers with its sign-in, one record
        for (String n : new String[]{"verifyOtp", "verifyOtpV2", "resetPasswordVerifyOtp"}) SHAPE.put(n, "one");
        // an offline video's key: the address that the "video_keys" record of the video's link names for it
        SHAPE.put("getVideoToken", "one");
        SPECIAL.put("getVideoToken", (p, ex) -> {
            JsonObject q = new JsonObject();
            q.addProperty("url", str(p, "url"));
            JsonArray keys = select("video_keys", q);
            return keys.size() == 0 ? reply(404, "No key for this video", null) : reply(200, "success", keys.get(0).getAsJsonObject().get("keyUrl"));
        });
    }

    private BackendServer() {}

    public static synchronized String start(int port) throws IOException {
        if (server != null) stop();
        store = loadSeed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.createContext("/files/", BackendServer::file);
        server.createContext("/uploads/", BackendServer::upload);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in at " + url + " (run the app with -Dapi.base.url=" + url + ")");
    }

    private static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("backend.seed", "stubs/backend/seed.json");
        if (!Files.exists(Paths.get(path))) return new JsonObject();
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        JsonElement answer;
        int code = 200;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            JsonObject params = params(ex);
            String name = endpoint(path);
            synchronized (BackendServer.class) {
                answer = shape(name, SPECIAL.containsKey(name) ? SPECIAL.get(name).apply(params, ex) : generic(name, params, ex));
            }
            if (answer.isJsonObject() && answer.getAsJsonObject().has("status")) {
                int status = answer.getAsJsonObject().get("status").getAsInt();
                if (status >= 400) code = status;
            }
        } catch (RuntimeException e) {
            answer = reply(500, String.valueOf(e), null);
            code = 500;
        }
        byte[] bytes = GSON.toJson(answer).replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String endpoint(String path) {
        if (path.startsWith("api/")) return path.substring(4);
        for (Map.Entry<String, String> a : ALIAS.entrySet()) {
            if (path.endsWith(a.getKey())) return a.getValue();
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (type.contains("x-www-form-urlencoded")) {
            decodeForm(body, p);
        }
        ex.setAttribute("body", body);
        return p;
    }

    private static void decodeForm(String form, JsonObject into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- store ----

    private static JsonArray collection(String name) {
        if (!store.has(name)) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    private static JsonObject add(String name, JsonObject record) {
        JsonArray all = collection(name);
        JsonObject copy = record.deepCopy();
        if (!copy.has("id")) copy.addProperty("id", String.valueOf(all.size() + 1));
        all.add(copy);
        return copy;
    }

    /** "test_series_id", "testSeriesId" -> "testseriesid": a parameter names the record field of the same words. */
    private static String words(String key) {
        return key.replace("_", "").toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Records whose fields equal every parameter that names a field of the collection (a field that
     * some record has; a record without it doesn't match). The collection's id parameter, see
     * ID_PARAM, stands for "id"; an empty value or "-1" matches all.
     */
    private static JsonArray select(String name, JsonObject params) {
        JsonArray out = new JsonArray();
        java.util.Set<String> known = new java.util.HashSet<>();
        for (JsonElement e : collection(name)) {
            e.getAsJsonObject().entrySet().forEach(f -> { if (f.getValue().isJsonPrimitive()) known.add(words(f.getKey())); });
        }
        for (JsonElement e : collection(name)) {
            JsonObject r = e.getAsJsonObject();
            Map<String, String> fields = new HashMap<>();
            r.entrySet().forEach(f -> { if (f.getValue().isJsonPrimitive()) fields.put(words(f.getKey()), f.getValue().getAsString()); });
            boolean match = true;
            for (Map.Entry<String, JsonElement> p : params.entrySet()) {
                String field = p.getKey().equals(ID_PARAM.get(name)) ? "id" : words(p.getKey());
                String value = p.getValue().isJsonPrimitive() ? p.getValue().getAsString() : "";
                if (known.contains(field) && !value.isEmpty() && !value.equals("-1") && !value.equals(fields.get(field))) {
                    match = false;
                    break;
                }
            }
            if (match) out.add(r);
        }
        return out;
    }

    private static JsonElement generic(String name, JsonObject params, HttpExchange ex) {
        String coll = COLLECTION.getOrDefault(name, name);
        if (name.matches("^(get|fetch|check|search|validate|verifyPincode).*")) {
            JsonArray rows = select(coll, params);
            return reply(200, rows.size() == 0 ? "No data" : "success", rows);
        }
        if (NEW_ID.containsKey(name)) params.addProperty(NEW_ID.get(name), name.replaceFirst("^create", "").toLowerCase() + "_" + (collection(coll).size() + 1));
        return reply(200, "Saved", add(coll, withUser(params, ex)));
    }

    /** Lays an answer {"status", "message", "data"} out in the shape of the endpoint's model (see SHAPE). */
    private static JsonElement shape(String name, JsonElement answer) {
        JsonObject r = answer.isJsonObject() ? answer.getAsJsonObject() : reply(200, "success", answer);
        JsonElement d = r.remove("data");
        r.remove("total");
        JsonArray rows = new JsonArray();
        if (d != null && d.isJsonArray()) rows = d.getAsJsonArray();
        else if (d != null && !d.isJsonNull()) rows.add(d);
        JsonElement first = rows.size() > 0 ? rows.get(0) : JsonNull.INSTANCE;
        String shape = SHAPE.getOrDefault(name, "data");
        String key = shape.contains(":") ? shape.substring(shape.indexOf(':') + 1) : "data";
        switch (shape.replaceFirst(":.*", "")) {
            case "array": return rows;
            case "flag": r.addProperty("data", rows.size() > 0); break;
            case "text": if (d != null) r.addProperty("data", GSON.toJson(rows.size() == 1 ? first : rows)); break;
            case "one": if (rows.size() > 0) r.add(key, first); break;
            case "list": r.add(key, rows); break;
            case "plain": if (first.isJsonObject()) first.getAsJsonObject().entrySet().forEach(e -> r.add(e.getKey(), e.getValue())); break;
            default:
                if (d != null) { r.add("data", rows); r.addProperty("total", rows.size()); }
        }
        return r;
    }

    private static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
            if (data.isJsonArray()) o.addProperty("total", data.getAsJsonArray().size());
        }
        return o;
    }

    private static String str(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString() : "";
    }

    private static JsonObject withUser(JsonObject p, HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("User-ID");
        if (!p.has("user_id") && header != null) p.addProperty("user_id", header);
        return p;
    }

    /** A help request as the learner's help list reads it: who asked, when (UTC), the topic and the message; no answer yet. */
    private static JsonObject help(JsonObject p) {
        p.addProperty("userName", str(p, "name"));
        p.addProperty("issue", str(p, "topic"));
        p.addProperty("reasonSelect", str(p, "message"));
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        p.addProperty("dateTime", utc.format(new java.util.Date()));
        p.addProperty("response", "");
        return p;
    }

    // ---- users, passwords and one-time passwords ----

    private static JsonObject findUser(String login) {
        if (login.isEmpty()) return null;
        for (JsonElement e : collection("users")) {
            JsonObject u = e.getAsJsonObject();
            if (login.equals(str(u, "email")) || login.equals(str(u, "phone")) || login.equals(str(u, "username"))) return u;
        }
        return null;
    }

    private static JsonObject signIn(JsonObject user) {
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        shown.add("userid", user.get("id"));
        return reply(200, "success", shown);
    }

    private static JsonElement signUp(JsonObject p) {
        String login = !str(p, "email").isEmpty() ? str(p, "email") : str(p, "phone");
        JsonObject answer = findUser(str(p, "phone")) != null ? reply(200, "Phone already exists", null)
                : findUser(str(p, "email")) != null ? reply(200, "Email already exists", null) : null;
        if (answer != null) {
            answer.addProperty("error", findUser(str(p, "phone")) != null ? 101 : 102);
            return answer;
        }
        if (!p.has("username") || str(p, "username").isEmpty()) p.addProperty("username", login);
        answer = signIn(add("users", p));
        answer.addProperty("error", 0);
        return answer;
    }

    private static JsonElement login(JsonObject p) {
        JsonObject user = findUser(str(p, "email"));
        if (user == null || !str(user, "password").equals(str(p, "password"))) return reply(101, "Invalid credentials", null);
        return signIn(user);
    }

    private static JsonElement issueOtp(JsonObject p) {
        String phone = !str(p, "phone").isEmpty() ? str(p, "phone") : str(p, "email");
        if (phone.isEmpty()) return reply(400, "Phone required", null);
        JsonObject otp = new JsonObject();
        otp.addProperty("phone", phone);
        otp.addProperty("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
        collection("otps").add(otp);
        return reply(200, "OTP sent", null);
    }

    private static JsonElement verifyOtp(JsonObject p) {
        String phone = str(p, "phone");
        JsonArray otps = collection("otps");
        for (int i = otps.size() - 1; i >= 0; i--) {
            JsonObject o = otps.get(i).getAsJsonObject();
            if (phone.equals(str(o, "phone"))) {
                if (!str(o, "otp").equals(str(p, "otp"))) return reply(400, "Invalid OTP", null);
                otps.remove(i);
                JsonObject user = findUser(phone);
                // a number verified for sign-up has no account yet: the sign-up form makes it
                if (user == null && "sign_up".equals(str(p, "type"))) return reply(200, "OTP verified", null);
                if (user == null) {
                    JsonObject fresh = new JsonObject();
                    fresh.addProperty("phone", phone);
                    fresh.addProperty("username", phone);
                    user = add("users", fresh);
                }
                return signIn(user);
            }
        }
        return reply(400, "No OTP was sent to this number", null);
    }

    private static JsonObject userOf(JsonObject p, HttpExchange ex) {
        return userById(withUser(p, ex).has("user_id") ? str(p, "user_id") : "");
    }

    private static JsonObject userById(String id) {
        for (JsonElement e : collection("users")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonElement updateUser(JsonObject p, HttpExchange ex) {
        JsonObject user = userOf(p, ex);
        if (user == null) return reply(404, "No such user", null);
        p.entrySet().forEach(e -> { if (!e.getKey().equals("id") && !e.getKey().equals("password")) user.add(e.getKey(), e.getValue()); });
        return reply(200, "Profile updated", null);
    }

    private static JsonElement changePassword(JsonObject p) {
        JsonObject user = findUser(str(p, "email"));
        if (user == null || !str(user, "password").equals(str(p, "old_password"))) return reply(401, "Old password is wrong", null);
        user.addProperty("password", str(p, "new_password"));
        return reply(200, "Password changed", null);
    }

    // ---- tests ----

    private static JsonElement questions(JsonObject p, boolean withAnswers) {
        JsonArray out = new JsonArray();
        for (JsonElement e : select("questions", p)) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            if (!withAnswers) { q.remove("answer"); q.remove("solution"); }
            out.add(q);
        }
        return out;
    }

    /** Where the app uploads a file (the attempt's JSON, an image): the PUT lands on uploadFile, which keeps it under "uploads". */
    private static JsonElement presign(JsonObject p) {
        JsonObject d = p.deepCopy();
        d.addProperty("presignedUrl", "{base}api/uploadFile?fileName=" + str(p, "fileName"));
        d.addProperty("actualUrl", "{base}uploads/" + str(p, "fileName"));
        return reply(200, "success", d);
    }

    /**
     * Scores the attempt's answer file (the paper uploaded to "fileUrl": each question's options, the chosen ones
     * selected) against the stored questions, and keeps the file's URL as the attempt's answer URL.
     */
    private static JsonElement submitAttempt(JsonObject p, HttpExchange ex) {
        withUser(p, ex);
        if (!p.has("test_id")) p.add("test_id", p.has("testId") ? p.get("testId") : new JsonPrimitive(""));
        JsonObject answers = new JsonObject();
        String file = uploaded(str(p, "fileUrl").replaceFirst("^.*?/uploads/", ""));
        JsonObject paper = file == null ? null : JsonParser.parseString(file).getAsJsonObject();
        for (JsonElement s : paper != null && paper.has("testSectionModelArrayList") ? paper.getAsJsonArray("testSectionModelArrayList") : new JsonArray()) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("testQuestionModelArrayList")) {
                JsonArray options = e.getAsJsonObject().getAsJsonArray("testOptionModelArrayList");
                StringBuilder chosen = new StringBuilder();
                for (int i = 0; options != null && i < options.size(); i++) {
                    if (options.get(i).getAsJsonObject().has("isSelected") && options.get(i).getAsJsonObject().get("isSelected").getAsBoolean()) {
                        chosen.append(chosen.length() == 0 ? "" : ",").append(i + 1);
                    }
                }
                answers.addProperty(str(e.getAsJsonObject(), "questionId"), chosen.toString());
            }
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("test_id", str(p, "test_id"));
        double score = 0;
        int correct = 0, wrong = 0;
        for (JsonElement e : select("questions", filter)) {
            JsonObject q = e.getAsJsonObject();
            String chosen = answers.has(str(q, "id")) ? answers.get(str(q, "id")).getAsString() : "";
            if (chosen.isEmpty()) continue;
            if (chosen.equals(str(q, "answer"))) { correct++; score += q.has("positiveMarks") ? q.get("positiveMarks").getAsDouble() : 1; }
            else { wrong++; score -= q.has("negativeMarks") ? q.get("negativeMarks").getAsDouble() : 0; }
        }
        if (paper == null && p.has("marks")) score = p.get("marks").getAsDouble();
        JsonObject attempt = new JsonObject();
        attempt.addProperty("test_id", str(p, "test_id"));
        attempt.addProperty("user_id", str(p, "user_id"));
        attempt.addProperty("correct", correct);
        attempt.addProperty("wrong", wrong);
        attempt.addProperty("score", score);
        attempt.add("answers", answers);
        attempt.addProperty("answerUrl", str(p, "fileUrl"));
        return reply(200, "Attempt saved", add("attempts", attempt));
    }

    /** The text of the file last uploaded under this name, or null. */
    private static String uploaded(String name) {
        JsonObject filter = new JsonObject();
        filter.addProperty("fileName", name);
        JsonArray found = name.isEmpty() ? new JsonArray() : select("uploads", filter);
        return found.size() == 0 ? null : str(found.get(found.size() - 1).getAsJsonObject(), "text");
    }

    /** The learner's latest attempt of the test as TestAttemptServerResponseModel reads it: its answer file's URL. */
    private static JsonElement attemptWithUrls(JsonObject p, HttpExchange ex) {
        JsonObject filter = new JsonObject();
        filter.addProperty("test_id", str(p, "test_id"));
        filter.addProperty("user_id", str(withUser(p, ex), "user_id"));
        JsonArray mine = select("attempts", filter);
        if (mine.size() == 0) return reply(404, "No attempt", null);
        JsonObject attempt = new JsonObject(), row = new JsonObject();
        attempt.addProperty("answerUrl", str(mine.get(mine.size() - 1).getAsJsonObject(), "answerUrl"));
        attempt.addProperty("isCompleted", true);
        row.add("testAttempt", attempt);
        return reply(200, "success", row);
    }

    private static JsonArray attemptsByScore(String testId) {
        JsonObject filter = new JsonObject();
        filter.addProperty("test_id", testId);
        JsonArray rows = select("attempts", filter);
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> Double.compare(b.getAsJsonObject().get("score").getAsDouble(), a.getAsJsonObject().get("score").getAsDouble()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The learner's rank among the test's attempts (RankResponse.data, the text that the result shows). */
    private static JsonElement rank(JsonObject p) {
        JsonArray ranked = attemptsByScore(str(p, "test_id"));
        for (int i = 0; i < ranked.size(); i++) {
            if (str(ranked.get(i).getAsJsonObject(), "user_id").equals(str(p, "user_id"))) return reply(200, "success", new JsonPrimitive(i + 1));
        }
        return reply(404, "No attempt", null);
    }

    private static JsonElement topScorers(JsonObject p) {
        String id = !str(p, "test_id").isEmpty() ? str(p, "test_id") : str(p, "quiz_id");
        JsonArray ranked = attemptsByScore(id);
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            JsonObject attempt = ranked.get(i).getAsJsonObject(), row = new JsonObject();
            JsonObject user = userById(str(attempt, "user_id"));
            row.addProperty("rank", String.valueOf(i + 1));
            row.addProperty("marks", str(attempt, "score"));
            row.addProperty("name", user == null ? "" : str(user, "name"));
            row.addProperty("photo", user == null ? "" : str(user, "photo"));
            top.add(row);
        }
        return reply(200, "success", top);
    }

    private static JsonElement attemptCount(JsonObject p, HttpExchange ex) {
        JsonObject filter = new JsonObject();
        filter.addProperty("test_id", str(p, "test_id"));
        filter.addProperty("user_id", str(withUser(p, ex), "user_id"));
        JsonObject r = new JsonObject();
        r.addProperty("attempts", select("attempts", filter).size());
        return reply(200, "success", r);
    }

    private static JsonElement myCourses(JsonObject p, HttpExchange ex) {
        String user = str(withUser(p, ex), "user_id");
        JsonArray mine = new JsonArray();
        for (JsonElement c : collection("courses")) {
            for (JsonElement b : collection("purchases")) {
                JsonObject buy = b.getAsJsonObject();
                if (user.equals(str(buy, "user_id")) && str(c.getAsJsonObject(), "id").equals(str(buy, "item_id"))) {
                    // a course of the learner's own is bought, whatever the catalogue's flag says
                    JsonObject bought = c.getAsJsonObject().deepCopy();
                    bought.addProperty("isPaid", "1");
                    mine.add(bought);
                    break;
                }
            }
        }
        return reply(200, "success", mine);
    }

    /**
     * The learner's purchases (free enrolments, saved and free store purchases) as MyPurchaseModel reads them: each with
     * its item, by the row type and list that the app's item type (PurchaseType) is shown under, from that item's
     * records (a course with no extension of its validity unless it names one), signed when an invoice names it.
     */
    private static JsonElement myPurchases(JsonObject p, HttpExchange ex) {
        String user = str(withUser(p, ex), "user_id");
        JsonArray mine = new JsonArray();
        for (JsonElement b : collection("purchases")) {
            JsonObject buy = b.getAsJsonObject(), row = new JsonObject(), invoice = new JsonObject();
            if (!user.equals(str(buy, "user_id"))) continue;
            String type = str(buy, "item_type");
            String[] shown = type.equals("3") || type.equals("6") ? new String[]{"3", "testseries", "test_series"}
                    : type.equals("4") ? new String[]{"5", "products", "products"} : type.equals("7") ? new String[]{"2", "studymaterial", "materials"}
                    : type.equals("9") ? new String[]{"4", "notes", "pdf_notes"} : new String[]{"1", "course", "courses"};
            JsonArray items = new JsonArray();
            for (JsonElement c : collection(shown[2])) {
                if (!str(c.getAsJsonObject(), "id").equals(str(buy, "item_id"))) continue;
                JsonObject bought = c.getAsJsonObject().deepCopy();
                if (!bought.has("extendedValidity")) bought.addProperty("extendedValidity", "0");
                items.add(bought);
            }
            invoice.addProperty("purchase_id", str(buy, "id"));
            row.addProperty("purchaseid", str(buy, "id"));
            row.addProperty("itemtypeid", shown[0]);
            row.addProperty("isInvoiceSigned", select("invoices", invoice).size() > 0 ? "1" : "0");
            row.add(shown[1], items);
            mine.add(row);
        }
        return reply(200, "success", mine);
    }

    /** The courses sold by subscription (a non-empty "subscriptions" list), folder-wise ones when is_folder is "1". */
    private static JsonElement subscriptionCourses(JsonObject p) {
        JsonArray subs = new JsonArray();
        for (JsonElement c : collection("courses")) {
            JsonObject course = c.getAsJsonObject();
            boolean sold = course.has("subscriptions") && course.get("subscriptions").isJsonArray() && course.getAsJsonArray("subscriptions").size() > 0;
            if (sold && "1".equals(str(p, "is_folder")) == "1".equals(str(course, "folderWiseCourse"))) subs.add(course);
        }
        return reply(200, "success", subs);
    }

    /** A cart order: the amount is the items' prices (a course's book price too when its book is picked). */
    private static JsonElement cartOrder(JsonObject p, HttpExchange ex) {
        double amount = 0;
        JsonArray items = p.has("items") && p.get("items").isJsonArray() ? p.getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String type = str(item, "itemtype");
            String coll = "3".equals(type) ? "test_series" : "4".equals(type) ? "products" : "courses";
            for (JsonElement r : collection(coll)) {
                JsonObject row = r.getAsJsonObject();
                if (!str(row, "id").equals(str(item, "itemid"))) continue;
                amount += number(str(row, "price")) + ("1".equals(str(item, "is_book_selected")) ? number(str(row, "book_price")) : 0);
            }
        }
        JsonObject cart = add("carts", withUser(p, ex));
        JsonObject order = new JsonObject();
        order.addProperty("amount", String.valueOf(amount));
        order.addProperty("cart_id", str(cart, "id"));
        order.addProperty("order_id", "order_cart_" + str(cart, "id"));
        return reply(200, "Cart order created", order);
    }

    private static double number(String s) {
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    // ---- files ----

    /** A file that the records link to ("{base}files/<name>"): a one-page PDF of the text of the "files" record of that name. */
    private static void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^.*/", "");
        JsonObject filter = new JsonObject();
        filter.addProperty("name", name);
        JsonArray found;
        synchronized (BackendServer.class) {
            found = select("files", filter);
        }
        byte[] bytes = found.size() == 0 ? new byte[0] : pdf(str(found.get(0).getAsJsonObject(), "text"));
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(found.size() == 0 ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An uploaded file ("{base}uploads/<fileName>"), as it was uploaded. */
    private static void upload(HttpExchange ex) throws IOException {
        String text;
        synchronized (BackendServer.class) {
            text = uploaded(ex.getRequestURI().getPath().replaceFirst("^/uploads/", ""));
        }
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(text == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A PDF of one page that shows the line of text. */
    private static byte[] pdf(String text) {
        String line = "BT /F1 12 Tf 20 100 Td (" + text.replaceAll("[()\\\\]", "\\\\$0") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 144] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + line.length() + " >>\nstream\n" + line + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : at) b.append(String.format("%010d 00000 n \n", offset));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The products whose title holds the words of "search" (any case), from the index "start" on. */
    private static JsonElement searchProducts(JsonObject p) {
        String words = str(p, "search").toLowerCase(java.util.Locale.ROOT);
        int start = p.has("start") ? Math.max(0, Integer.parseInt(str(p, "start"))) : 0;
        JsonArray rows = new JsonArray();
        for (JsonElement e : collection("products")) {
            JsonElement title = e.getAsJsonObject().get("title");
            if (title != null && title.getAsString().toLowerCase(java.util.Locale.ROOT).contains(words)) rows.add(e);
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size(); i++) page.add(rows.get(i));
        return reply(200, page.size() == 0 ? "No data" : "success", page);
    }

    private static JsonElement withTestPdfs(JsonElement titles, JsonObject p) {
        titles.getAsJsonObject().add("testPdfModelList", select("test_pdfs", p));
        return titles;
    }

    // ---- shorts ----

    static {
        SPECIAL.put("getShorts", (p, ex) -> shortsPage(p));
    }

    /** One page ("page", from 1) of the "shorts" records, ten a page; a page past the end is empty. */
    private static JsonElement shortsPage(JsonObject p) {
        int page = Math.max(1, Integer.parseInt(str(p, "page")));
        JsonArray rows = collection("shorts");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(rows.size(), page * 10); i++) out.add(rows.get(i));
        return reply(200, out.size() == 0 ? "No data" : "success", out);
    }

    private static JsonElement purchasedTestSeries(JsonObject p, HttpExchange ex) {
        String user = str(withUser(p, ex), "user_id");
        JsonArray mine = new JsonArray();
        for (JsonElement t : collection("test_series")) {
            for (JsonElement b : collection("purchases")) {
                JsonObject buy = b.getAsJsonObject();
                if (user.equals(str(buy, "user_id")) && "3".equals(str(buy, "item_type")) && str(t.getAsJsonObject(), "id").equals(str(buy, "item_id"))) {
                    mine.add(t);
                    break;
                }
            }
        }
        return reply(200, "success", mine);
    }

    private static JsonElement byLiveStatus(JsonObject p) {
        java.util.List<String> wanted = java.util.Arrays.asList(str(p, "live_status").split(","));
        p.remove("live_status");
        JsonArray rows = new JsonArray();
        for (JsonElement r : select("live_classes", p)) {
            if (wanted.contains(str(r.getAsJsonObject(), "liveStatus"))) rows.add(r);
        }
        return reply(200, rows.size() == 0 ? "No data" : "success", rows);
    }

    private static JsonElement withLiveClassCount(JsonElement answer, String user) {
        JsonArray courses = new JsonArray();
        for (JsonElement c : answer.getAsJsonObject().getAsJsonArray("data")) {
            JsonObject course = c.getAsJsonObject().deepCopy();
            if (!course.has("liveClassCount")) course.addProperty("liveClassCount", "0");
            // as getMyCourses marks them
            for (JsonElement b : collection("purchases")) {
                if (str(b.getAsJsonObject(), "user_id").equals(user) && str(b.getAsJsonObject(), "item_id").equals(str(course, "id"))) course.addProperty("isPaid", "1");
            }
            courses.add(course);
        }
        answer.getAsJsonObject().add("data", courses);
        return answer;
    }
}
