/*
 * Declares the backend calls as Retrofit methods. The Retrofit instance that builds the
 * implementation turns each method into an HTTP request and converts the response to the declared
 * type with its installed converter. A fixed path is resolved against that instance's base URL, so
 * the same interface reaches another host when it is built from a Retrofit with another base URL.
 * Methods that take @Url go to whatever absolute or relative URL the caller passes. Each method
 * returns an unstarted Call, which runs only when executed or enqueued, and only once.
 */
package network;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FirebaseTokenResponce;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.LiveTestModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponseModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.PurchaseInvoiceResponse;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.SubscriptionPaymentResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPassSubscriptionResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's backend. Each method has its own path "api/<method name>" under the base URL; the
 * methods that take a @Url go to the URL the caller builds. stubs/backend/BackendServer serves
 * every one of them on this machine.
 */
public interface ApiService {

    /**
     * Pages quick links by offset; a primitive int is always sent, so the first page is offset=0.
     */
    @GET("api/getQuickLinks")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("offset") int offset);

    /**
     * Form post that records a free purchase. A null String such as coupon_code is left out of the
     * body, while "" is sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/addFreePurchase")
    Call<CustomResponse> addFreePurchase(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("coupon_code") String couponCode, @Field("shared_preferences") String sharedPreferences);

    /**
     * Sends the addFreePurchase form plus page_type, posted to api/addFreeStorePurchase.
     */
    @FormUrlEncoded
    @POST("api/addFreeStorePurchase")
    Call<CustomResponse> addFreeStorePurchase(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("coupon_code") String couponCode, @Field("shared_preferences") String sharedPreferences, @Field("page_type") String pageType);

    /**
     * The email and both passwords go URL-encoded in the request body, not in the query string.
     */
    @FormUrlEncoded
    @POST("api/changePassword")
    Call<UpdateNameResponse> changePassword(@Field("email") String email, @Field("old_password") String oldPassword, @Field("new_password") String newPassword);

    /**
     * orderId becomes order_id and the map adds more query pairs; Retrofit throws before sending
     * if the map, a key or a value is null.
     */
    @GET("api/checkPaymentStatusForQRCode")
    Call<QRCodePaymentStatusResponseModel> checkPaymentStatusForQRCode(@Query("order_id") String orderId, @QueryMap Map<String,String> query);

    /**
     * Overload that takes a URL built by the caller. Map values are turned to text (with
     * toString() unless a string converter is installed), so Integer 5 is sent as "5".
     */
    @GET
    Call<AttemptTestModel> checkTestAttempts(@Url String url, @QueryMap Map<String,Object> query);

    /**
     * Fixed-path overload: test_id is always sent as decimal text, while a null userId leaves
     * user_id out of the query.
     */
    @GET("api/checkTestAttempts")
    Call<AttemptTestModel> checkTestAttempts(@Query("test_id") int testId, @Query("user_id") String userId);

    @GET
    Call<AttemptTestModel> checkTestAttemptsByUrl(@Url String url, @QueryMap Map<String,Object> query);

    /**
     * Asks about one email, which travels URL-encoded in the query string.
     */
    @GET("api/checkUserExists")
    Call<CustomResponse> checkUserExists(@Query("email") String email);

    /**
     * Eleven form fields. item_id and item_type are ints and always present, while any null
     * String, such as refer_credits or p7, is omitted.
     */
    @FormUrlEncoded
    @POST("api/createExtendedRazorPayOrder")
    Call<RazorPayOrderModel> createExtendedRazorPayOrder(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("coupon_code") String couponCode, @Field("refer_credits") String referCredits, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("p7") String p7, @Field("string") String string, @Field("test_pass_flag") String testPassFlag, @Field("is_test_pass_mandatory") String isTestPassMandatory);

    /**
     * Eight-field form in which int user_id and item_type are always present. The int overload of
     * createPayment, savePurchase, the int overload of initiatePayment, savePaymentStatus and
     * verifyPayment send this same shape to their own paths.
     */
    @FormUrlEncoded
    @POST("api/createOrder")
    Call<PaymentResponse> createOrder(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * The installed converter writes the JsonObject as the whole body; a null body makes Retrofit
     * throw instead of sending.
     */
    @POST("api/createOrderForCart")
    Call<CreateOrderForCartResponseModel> createOrderForCart(@Body JsonObject body);

    /**
     * First of two createPayment overloads on the same path; Java picks it when userId and
     * itemType are passed as ints.
     */
    @FormUrlEncoded
    @POST("api/createPayment")
    Call<PaymentResponse> createPayment(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * All-String createPayment overload with 33 fields, each dropped from the form when null. Its
     * study-material key is is_studymaterial_selected, where the int overload uses
     * is_study_material_selected.
     */
    @FormUrlEncoded
    @POST("api/createPayment")
    Call<PaymentResponse> createPayment(@Field("app_id") String appId, @Field("user_id") String userId, @Field("item_name") String itemName, @Field("item_id") String itemId, @Field("item_type") String itemType, @Field("submitted_phoneno") String submittedPhoneno, @Field("amount") String amount, @Field("refer_credits") String referCredits, @Field("rzp_key") String rzpKey, @Field("base_url") String baseUrl, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") String isStudymaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_price") String upsellPrice, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId, @Field("bharatstudy_teacher_id") String bharatstudyTeacherId, @Field("is_address_present") String isAddressPresent, @Field("address") String address, @Field("city") String city, @Field("pincode") String pincode, @Field("state") String state, @Field("landmark") String landmark, @Field("quantity") String quantity, @Field("phone_number_2") String phoneNumber2, @Field("post_office") String postOffice, @Field("is_extended") String isExtended, @Field("extended_validity") String extendedValidity, @Field("extended_validity_price") String extendedValidityPrice, @Field("care_of") String careOf, @Field("phone") String phone, @Field("email") String email);

    /**
     * Sends the createOrder form to api/savePurchase.
     */
    @FormUrlEncoded
    @POST("api/savePurchase")
    Call<PaymentResponse> savePurchase(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * Although the Java name is initiatePayment, this goes to api/initiateBharatXPayment and uses
     * camelCase keys such as phoneNumber and callbackUrl. The int overload goes to
     * api/initiatePayment.
     */
    @FormUrlEncoded
    @POST("api/initiateBharatXPayment")
    Call<BharatXResponseModel> initiatePayment(@Field("amount") String amount, @Field("email") String email, @Field("name") String name, @Field("phoneNumber") String phoneNumber, @Field("itemType") String itemType, @Field("itemId") String itemId, @Field("teacherId") String teacherId, @Field("couponCode") String couponCode, @Field("callbackUrl") String callbackUrl);

    /**
     * Posts the converted model to api/reattemptTest, the same path that reattemptTest uses.
     */
    @POST("api/reattemptTest")
    Call<StatusResponseModel> reattempt(@Body ReattemptTestModel body);

    /**
     * Splits its input: order_id goes in the URL query while the JsonObject is the body.
     */
    @POST("api/createQRCodeForPayment")
    Call<CreateQRCodeResponseModel> createQRCodeForPayment(@Query("order_id") String orderId, @Body JsonObject body);

    /**
     * Fifteen form fields; the two ints are always sent. A String field is left out only when it
     * is null, so an empty installment_id still reaches the server as an empty value.
     */
    @FormUrlEncoded
    @POST("api/createRazorPayOrder")
    Call<RazorPayOrderModel> createRazorPayOrder(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("coupon_code") String couponCode, @Field("device_id") String deviceId, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_json") String upsellJson, @Field("installment_id") String installmentId, @Field("pricing_plan_id") String pricingPlanId, @Field("currency") String currency, @Field("study_pass_id") String studyPassId, @Field("payment_reference") String paymentReference, @Field("is_live") String isLive);

    /**
     * Ten form fields; the course goes as course_id, where the other order forms send item_id.
     */
    @FormUrlEncoded
    @POST("api/createStudyPassOrder")
    Call<RazorPayOrderModel> createStudyPassOrder(@Field("user_id") String userId, @Field("course_id") int courseId, @Field("item_type") int itemType, @Field("coupon_code") String couponCode, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_items_7") String upsellItems7, @Field("installment_id") String installmentId, @Field("get_string") String getString);

    /**
     * Takes no arguments, so any account data this request carries has to be in its headers.
     */
    @POST("api/disableAccount")
    Call<CustomResponse> disableAccount();

    /**
     * Every filter comes from the map. An empty map sends the bare path, and a null key or value
     * throws.
     */
    @GET("api/fetchFeed")
    Call<FeedResponseModel> fetchFeed(@QueryMap Map<String,String> query);

    /**
     * join is a named parameter and is dropped when null, unlike the entries of the map beside it,
     * which must be non-null.
     */
    @GET("api/fetchFeedFromUrl")
    Call<FeedResponseModel> fetchFeedFromUrl(@Query("join") String join, @QueryMap Map<String,String> query);

    /**
     * Takes no parameters, so the query part of the request never changes.
     */
    @GET("api/fetchNoteUniqueCategories")
    Call<NoteCategoryResponseModel> fetchNoteUniqueCategories();

    /**
     * start is an int offset and always sent; a null category leaves start as the only query
     * parameter.
     */
    @GET("api/fetchNotes")
    Call<MaterialResponse> fetchNotes(@Query("start") int start, @Query("category") String category);

    /**
     * A null centerId drops center_id, so the request then names no center.
     */
    @GET("api/fetchOfflineCenterCourses")
    Call<OfflineCenterCourseResponse> fetchOfflineCenterCourses(@Query("center_id") String centerId);

    @GET("api/fetchOfflineCenters")
    Call<OfflineCentersResponse> fetchOfflineCenters();

    @GET("api/fetchPdfNotesDynamic")
    Call<PDFNotesDynamicResponseModel> fetchPdfNotesDynamic();

    /**
     * current_offset is always sent; a null subCategory drops the sub_category filter.
     */
    @GET("api/fetchPdfNotesDynamicList")
    Call<PDFNotesDynamicListResponseModel> fetchPdfNotesDynamicList(@Query("current_offset") int currentOffset, @Query("sub_category") String subCategory);

    @GET("api/fetchStudyMaterialUniqueCategory")
    Call<StudyMaterialUniqueCategoryResponse> fetchStudyMaterialUniqueCategory();

    /**
     * The map alone shapes the query; the answer is a MaterialResponse, the same type that
     * fetchNotes and getMaterials return.
     */
    @GET("api/fetchStudyMaterialUniqueCategoryByCategory")
    Call<MaterialResponse> fetchStudyMaterialUniqueCategoryByCategory(@QueryMap Map<String,String> query);

    /**
     * testId is a String here, while fetchTestSections and getTestSections take test_id as an int.
     */
    @GET("api/fetchSubjectiveTest")
    Call<SelectedSubjectiveTest> fetchSubjectiveTest(@Query("test_id") String testId);

    /**
     * Map values are Objects, and each is turned to text before it is appended, so Boolean.TRUE
     * goes as "true".
     */
    @GET("api/fetchTestAttemptWithUrls")
    Call<TestAttemptServerResponseModel> fetchTestAttemptWithUrls(@QueryMap Map<String,Object> query);

    /**
     * Sends the fetchTestAttemptWithUrls request to a URL from the caller. A relative URL resolves
     * against the base URL, and an absolute one replaces it.
     */
    @GET
    Call<TestAttemptServerResponseModel> fetchTestAttemptWithUrlsFromUrl(@Url String url, @QueryMap Map<String,Object> query);

    /**
     * Answers with the same type as fetchTestSections, from a URL and query map that the caller
     * builds.
     */
    @GET
    Call<TestSectionResponseModel> fetchTestSectionsFromUrl(@Url String url, @QueryMap Map<String,Object> query);

    /**
     * Asks by test_id; the getTopScorers overloads ask by quiz_id on another path.
     */
    @GET("api/fetchTopScorers")
    Call<TopScorersResponseModel> fetchTopScorers(@Query("test_id") String testId);

    /**
     * The result is whatever the installed converter makes of Object, not a model class, so the
     * caller has to check its runtime type.
     */
    @GET
    Call<Object> fetchUrl(@Url String url);

    /**
     * Map-driven; getAllConceptsLive sends a map of the same kind to a URL the caller chooses.
     */
    @GET("api/getAllConcepts")
    Call<AllConceptsResponse> getAllConcepts(@QueryMap Map<String,String> query);

    @GET("api/getAllCourses")
    Call<CourseResponseModel> getAllCourses();

    /**
     * Map-driven; getAllRecordedLive and getFreeContentLive return the same type from URLs the
     * caller chooses.
     */
    @GET("api/getAllRecorded")
    Call<AllRecordResponse> getAllRecorded(@QueryMap Map<String,String> query);

    @GET("api/getAllTopics")
    Call<AllTopicResponse> getAllTopics(@QueryMap Map<String,String> query);

    /**
     * Either id left null is omitted from the query, and the other is still sent.
     */
    @GET("api/getAnswer")
    Call<InstantDoubtsAnswerResponse> getAnswer(@Query("parent_id") String parentId, @Query("question_id") String questionId);

    /**
     * start is an int offset and user_id a String; getCombos takes the same two parameters.
     */
    @GET("api/getAppCategories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("user_id") String userId);

    /**
     * Pages the audio list by int offset only.
     */
    @GET("api/getAudioList")
    Call<AudioResponseModel> getAudioList(@Query("start") int start);

    @GET("api/getBlockedApps")
    Call<BlockedAppResponse> getBlockedApps();

    /**
     * start is a String here, so a null start is omitted, while the int offsets elsewhere are
     * always sent.
     */
    @GET("api/getBlogs")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    @GET("api/getCategories")
    Call<CourseCategoriesModel> getCategories();

    @GET("api/getCategorizedBooks")
    Call<CategorizedBookResponseModel> getCategorizedBooks();

    @GET("api/getCategorizedCourses")
    Call<CourseCategoriesModel> getCategorizedCourses();

    /**
     * Three String ids, each left out of the query when null.
     */
    @GET("api/getChapterData")
    Call<ChapterDataResponseModel> getChapterData(@Query("course_id") String courseId, @Query("folder_id") String folderId, @Query("chapter_id") String chapterId);

    @GET("api/getClassStudy")
    Call<YoutubeClassStudyResponse> getClassStudy(@QueryMap Map<String,String> query);

    /**
     * start is always sent; a null userId drops user_id.
     */
    @GET("api/getCombos")
    Call<ComboResponseModel> getCombos(@Query("start") int start, @Query("user_id") String userId);

    @GET("api/getCommodities")
    Call<CommoditiesResponseModel> getCommodities();

    @GET("api/getConfiguration")
    Call<ConfigurationResponseModel> getConfiguration();

    @GET("api/getCounsellingData")
    Call<CounsellingResponseModel> getCounsellingData();

    /**
     * Sends course_id as a String, while getCoursesByClass sends class_id as an int.
     */
    @GET("api/getCourseById")
    Call<CourseResponseModel> getCourseById(@Query("course_id") String courseId);

    /**
     * Map-driven, and it answers with SliderCourseResponse rather than CourseResponseModel.
     */
    @GET("api/getCourseDetails")
    Call<SliderCourseResponse> getCourseDetails(@QueryMap Map<String,String> query);

    /**
     * Three String parameters; a null tilesSharedPreferences leaves out tiles_shared_preferences.
     */
    @GET("api/getCourseQuiz")
    Call<QuizTitlesResponseModel> getCourseQuiz(@Query("course_id") String courseId, @Query("user_id") String userId, @Query("tiles_shared_preferences") String tilesSharedPreferences);

    /**
     * Map-driven; getCourseSubjectsLive sends the same kind of map to a URL from the caller.
     */
    @GET("api/getCourseSubjects")
    Call<MyCourseStudyResponse> getCourseSubjects(@QueryMap Map<String,String> query);

    /**
     * class_id is a primitive int, so it is always part of the query.
     */
    @GET("api/getCoursesByClass")
    Call<CourseResponseModel> getCoursesByClass(@Query("class_id") int classId);

    @GET("api/getCurrencies")
    Call<CurrenciesResponseModel> getCurrencies();

    @GET("api/getCurrencyConversions")
    Call<CurrencyConversionResponseModel> getCurrencyConversions();

    /**
     * page is always sent; sharedPreferences is omitted when null.
     */
    @GET("api/getCurrentAffairBytes")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@Query("page") int page, @Query("shared_preferences") String sharedPreferences);

    /**
     * Returns a raw JsonObject, so the caller reads its fields by name.
     */
    @GET("api/getCurrentAffairs")
    Call<JsonObject> getCurrentAffairs(@Query("start") String start);

    /**
     * The int start position is always present; a null danceClasstype drops dance_classtype.
     */
    @GET("api/getDanceLiveClasses")
    Call<NavigationLiveClassModel> getDanceLiveClasses(@Query("start_position_navigation_live_class") int startPositionNavigationLiveClass, @Query("dance_classtype") String danceClasstype);

    @GET("api/getDeletedDisabledItems")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    /**
     * A null userId sends the request with no query at all.
     */
    @GET("api/getDemoCourses")
    Call<DemoRequestResponseModel> getDemoCourses(@Query("user_id") String userId);

    @GET("api/getDynamicTiles")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * Returns a raw JsonObject rather than a model class.
     */
    @GET("api/getFallbackConfig")
    Call<JsonObject> getFallbackConfig();

    @GET("api/getFeaturedCourses")
    Call<CourseResponseModel> getFeaturedCourses(@Query("user_id") String userId);

    /**
     * Map-driven; getFeaturedDiscountsByItemId returns the same type from its own path.
     */
    @GET("api/getFeaturedDiscounts")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@QueryMap Map<String,String> query);

    @GET("api/getFeaturedDiscountsByItemId")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByItemId(@QueryMap Map<String,String> query);

    @GET("api/getFeaturedStocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();

    /**
     * The whole filter set is the map, and every key and value in it must be non-null.
     */
    @GET("api/getFilteredCourses")
    Call<CourseResponseModel> getFilteredCourses(@QueryMap Map<String,String> query);

    @GET("api/getFirebaseToken")
    Call<FirebaseTokenResponce> getFirebaseToken();

    @GET("api/getFreeContent")
    Call<AllRecordResponse> getFreeContent(@QueryMap Map<String,String> query);

    @GET("api/getFreeCourses")
    Call<CourseResponseModel> getFreeCourses();

    @GET("api/getFreeCoursesList")
    Call<YoutubeClassExamListResponse> getFreeCoursesList();

    /**
     * Pages free test series by int offset.
     */
    @GET("api/getFreeTestSeries")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    @GET("api/getGDCategories")
    Call<CourseCategoriesModel> getGDCategories();

    @GET("api/getGDCourses")
    Call<GoogleDriveCourseListResponse> getGDCourses();

    /**
     * A null categoryId drops category_id from the query.
     */
    @GET("api/getGDSubCategories")
    Call<CourseSubCategoryResponse> getGDSubCategories(@Query("category_id") String categoryId);

    /**
     * getLinkedHlsQualities asks for the same id at a URL from the caller.
     */
    @GET("api/getHlsQualities")
    Call<CustomResponse> getHlsQualities(@Query("id") String id);

    /**
     * Map-driven, and answers with LiveUpcomingRecordedResponse.
     */
    @GET("api/getHorizontalSpecialClasses")
    Call<LiveUpcomingRecordedResponse> getHorizontalSpecialClasses(@QueryMap Map<String,String> query);

    @GET("api/getInstructorCourses")
    Call<CourseResponseModel> getInstructorCourses(@Query("instructor_id") String instructorId);

    /**
     * Pages by last_id instead of an offset; a null lastId omits it.
     */
    @GET("api/getInstructors")
    Call<InstructorResponseModel> getInstructors(@Query("last_id") String lastId);

    /**
     * purchase_id is a String and is omitted when null.
     */
    @GET("api/getInvoice")
    Call<PurchaseInvoiceResponse> getInvoice(@Query("purchase_id") String purchaseId);

    @GET("api/getLiveAndUpcoming")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveAndUpcoming(@QueryMap Map<String,String> query);

    @GET("api/getLiveDoubtExams")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExams();

    /**
     * The ids chain: exams come from getLiveDoubtExams, subjects from an exam_id, then topics from
     * a subject_id.
     */
    @GET("api/getLiveDoubtSubjects")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);

    @GET("api/getLiveDoubtTopics")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);

    /**
     * start is always sent; getLiveTestSeriesByUrl adds app_id and sends to a URL from the caller.
     */
    @GET("api/getLiveTestSeries")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    @GET("api/getLiveTestTitles")
    Call<LiveTestModel> getLiveTestTitles(@Query("start") int start);

    /**
     * Map-driven; getLiveUpcomingCourseClassesV2 sends the map to a URL from the caller.
     */
    @GET("api/getLiveUpcomingCourseClasses")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@QueryMap Map<String,String> query);

    @GET("api/getMaterials")
    Call<MaterialResponse> getMaterials(@QueryMap Map<String,String> query);

    @GET("api/getMpdDrmLinks")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String,String> query);

    @GET("api/getMultipleCategories")
    Call<CourseCategoriesModel> getMultipleCategories();

    @GET("api/getMyCourses")
    Call<CourseResponseModel> getMyCourses(@Query("user_id") String userId);

    /**
     * getMyCourses plus an int class_id, which is always sent.
     */
    @GET("api/getMyCoursesByClass")
    Call<CourseResponseModel> getMyCoursesByClass(@Query("user_id") String userId, @Query("class_id") int classId);

    @GET("api/getMyPurchases")
    Call<MyPurchaseResponseModel> getMyPurchases(@Query("user_id") String userId);

    /**
     * The int start position is always part of the query.
     */
    @GET("api/getNavigationLiveClasses")
    Call<NavigationLiveClassModel> getNavigationLiveClasses(@Query("start_position_navigation_live_class") int startPositionNavigationLiveClass);

    /**
     * limit is a String, so a null limit is left out rather than sent as a number.
     */
    @GET("api/getNewBooks")
    Call<NewBookResponseModel> getNewBooks(@Query("sub_category_id") String subCategoryId, @Query("limit") String limit);

    @GET("api/getNewCourseLiveClasses")
    Call<LiveUpcomingResponse> getNewCourseLiveClasses(@QueryMap Map<String,String> query);

    @POST("api/getPasswordProtectedPdf")
    Call<ResponseBody> getPasswordProtectedPdf(@Body JsonObject body);

    @GET("api/getPdfMaterials")
    Call<MaterialResponse> getPdfMaterials(@QueryMap Map<String,String> query);

    @GET("api/getProductById")
    Call<ProductByIdResponse> getProductById(@Query("id") String id);

    /**
     * Pages products by int offset.
     */
    @GET("api/getProducts")
    Call<ProductResponse> getProducts(@Query("start") int start);

    @GET("api/getProductsByTeacher")
    Call<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacherId);

    /**
     * Both ids are Strings, and each is omitted when null.
     */
    @GET("api/getPurchasedCourses")
    Call<CourseResponseModel> getPurchasedCourses(@Query("user_id") String userId, @Query("teacher_id") String teacherId);

    @GET("api/getPurchasedTeachers")
    Call<StudyPassResponse> getPurchasedTeachers(@Query("user_id") String userId);

    /**
     * user_id is an int here, while getMyPurchases and getPurchasedTeachers take it as a String.
     */
    @GET("api/getPurchasedTestSeries")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("user_id") int userId);

    @GET("api/getQuizByTitleId")
    Call<QuizTitleByIdResponse> getQuizByTitleId(@Query("quiz_title_id") String quizTitleId, @Query("user_id") String userId);

    /**
     * Pages quiz test series by int offset; getQuizTestSeriesByUrl sends it to a URL from the
     * caller.
     */
    @GET("api/getQuizTestSeries")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);

    @GET("api/getRecentClasses")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String,String> query);

    /**
     * words is URL-encoded into the query, so spaces in a search reach the server encoded.
     */
    @GET("api/getSearchShares")
    Call<SearchSharesResponseModel> getSearchShares(@Query("words") String words);

    @GET("api/getSensexNifty")
    Call<SensexNiftyResponseModel> getSensexNifty();

    @GET("api/getShareDetail")
    Call<ShareDetailResponseModel> getShareDetail(@Query("trackingid") String trackingid);

    /**
     * page is a String here, unlike the int page of getCurrentAffairBytes.
     */
    @GET("api/getShorts")
    Call<ShortsResponseModel> getShorts(@Query("page") String page);

    /**
     * The int user_id is always sent; getStudyPassSliders takes the same two parameters on its own
     * path.
     */
    @GET("api/getSliders")
    Call<SliderResponse> getSliders(@Query("type") String type, @Query("user_id") int userId);

    /**
     * Expects a JSON array from the caller's URL and returns it as a raw JsonArray.
     */
    @GET
    Call<JsonArray> getSocialLinksJson(@Url String url);

    @GET("api/getSpecialClasses")
    Call<LiveUpcomingResponse> getSpecialClasses(@QueryMap Map<String,String> query);

    @GET("api/getStackList")
    Call<StudyPassResponse> getStackList(@Query("last_id") String lastId);

    @GET("api/getStackedCategories")
    Call<CourseCategoriesModel> getStackedCategories(@Query("stack_id") String stackId);

    /**
     * Both ids are Strings, each dropped when null.
     */
    @GET("api/getStackedCourses")
    Call<CourseResponseModel> getStackedCourses(@Query("stack_id") String stackId, @Query("category_id") String categoryId);

    @GET("api/getStockCompanies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String,String> query);

    @GET("api/getStudyPassContentCount")
    Call<StudyPassContentResponse> getStudyPassContentCount(@Query("content_type_id") String contentTypeId);

    @GET("api/getStudyPassSliders")
    Call<SliderResponse> getStudyPassSliders(@Query("type") String type, @Query("user_id") int userId);

    @GET("api/getSubCategories")
    Call<CourseSubCategoryResponse> getSubCategories(@Query("category_id") String categoryId);

    @GET("api/getSubCategoryBooks")
    Call<SubCategoryResponseModel> getSubCategoryBooks(@Query("category_id") String categoryId);

    /**
     * is_folder is passed as text, not a boolean.
     */
    @GET("api/getSubscriptionCourses")
    Call<CourseResponseModel> getSubscriptionCourses(@Query("is_folder") String isFolder);

    @GET("api/getTeacherCourses")
    Call<TeacherPaidCourseResponseModel> getTeacherCourses(@Query("teacher_id") String teacherId);

    @GET("api/getTeacherCoursesByParam")
    Call<TeacherPaidCourseResponseModel> getTeacherCoursesByParam(@Query("param") String param);

    @GET("api/getTeacherGDCourses")
    Call<GoogleDriveCourseListResponse> getTeacherGDCourses(@Query("teacher_id") String teacherId);

    /**
     * Both ids are omitted when null; getTelegramFromUrl sends them to a URL from the caller.
     */
    @GET("api/getTelegram")
    Call<TelegramResponse> getTelegram(@Query("course_id") String courseId, @Query("subject_id") String subjectId);

    @GET("api/getTestAnalysis")
    Call<TestAnalysisModel> getTestAnalysis(@Query("test_id") String testId);

    @GET("api/getTestAttempt")
    Call<TestAttemptServerResponseModel> getTestAttempt(@QueryMap Map<String,Object> query);

    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptByUrl(@Url String url, @QueryMap Map<String,Object> query);

    @GET("api/getTestPassSubscriptions")
    Call<TestPassSubscriptionResponseModel> getTestPassSubscriptions(@Query("user_id") String userId, @Query("test_pass_id") String testPassId);

    /**
     * The rank comes from a URL from the caller with an Object map; getTestRank is the fixed-path
     * form with typed parameters.
     */
    @GET
    Call<RankResponse> getTestRankV2(@Url String url, @QueryMap Map<String,Object> query);

    /**
     * Same shape as fetchTestSectionsFromUrl: a URL from the caller plus an Object map.
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionsWithParams(@Url String url, @QueryMap Map<String,Object> query);

    /**
     * Pages test series by int offset.
     */
    @GET("api/getTestSeries")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    /**
     * Only start is an int; a null isTile leaves out is_tile.
     */
    @GET("api/getTestSeriesByCourse")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start, @Query("user_id") String userId, @Query("course_id") String courseId, @Query("is_tile") String isTile);

    /**
     * Five Strings, start included, each omitted when null.
     */
    @GET("api/getTestSeriesByExamId")
    Call<TestSeriesResponseModel> getTestSeriesByExamId(@Query("start") String start, @Query("user_id") String userId, @Query("type") String type, @Query("exam_id") String examId, @Query("category_id") String categoryId);

    /**
     * Like getTestSeriesByExamId without type; query pairs follow parameter order, so category_id
     * comes before exam_id.
     */
    @GET("api/getTestSeriesByExamIdWithCategory")
    Call<TestSeriesResponseModel> getTestSeriesByExamIdWithCategory(@Query("start") String start, @Query("user_id") String userId, @Query("category_id") String categoryId, @Query("exam_id") String examId);

    /**
     * test_series_id is a primitive int, so it is always sent.
     */
    @GET("api/getTestSeriesByIdNoUrl")
    Call<TestSeriesByIdResponseModel> getTestSeriesByIdNoUrl(@Query("test_series_id") int testSeriesId, @Query("tiles_shared_preferences") String tilesSharedPreferences);

    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrl(@Url String url, @QueryMap Map<String,Object> query);

    @GET("api/getTestSeriesCategories")
    Call<TestSeriesCategoriesResponse> getTestSeriesCategories(@Query("user_id") String userId, @Query("exam_id") String examId);

    /**
     * Takes only exam_id, without the user_id of getTestSeriesCategories.
     */
    @GET("api/getTestSeriesCategoriesForTest")
    Call<TestSeriesCategoriesResponse> getTestSeriesCategoriesForTest(@Query("exam_id") String examId);

    /**
     * Takes test_series_id as a String here, while getTestSeriesByIdNoUrl takes it as an int.
     */
    @GET("api/getTestSeriesSubjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("test_series_id") String testSeriesId);

    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(@Url String url, @QueryMap Map<String,Object> query);

    /**
     * Fixed-path overload that takes a map of String values.
     */
    @GET("api/getTestTitleById")
    Call<TestTitleByIdResponseModel> getTestTitleById(@QueryMap Map<String,String> query);

    @GET
    Call<TestTitleByIdResponseModel> getTestTitleById(@Url String url, @QueryMap Map<String, ?> query);

    /**
     * Four ints, all always sent, so subject_id cannot be left out; 0 is sent as "0".
     */
    @GET("api/getTestTitles")
    Call<TestTitleResponseModel> getTestTitles(@Query("start") int start, @Query("test_series_id") int testSeriesId, @Query("user_id") int userId, @Query("subject_id") int subjectId);

    /**
     * Three ints that are always sent, plus is_tile, which is omitted when null.
     */
    @GET("api/getTestTitlesByCourse")
    Call<TestTitleResponseModel> getTestTitlesByCourse(@Query("start") int start, @Query("course_id") int courseId, @Query("user_id") int userId, @Query("is_tile") String isTile);

    @GET
    Call<TestTitleResponseModel> getTestTitlesByUrl(@Url String url, @QueryMap Map<String,Object> query);

    /**
     * type is omitted when null, which leaves the query empty.
     */
    @GET("api/getTestimonials")
    Call<TestimonialsResponseModel> getTestimonials(@Query("type") String type);

    @GET("api/getTiles")
    Call<TilesResponse> getTiles();

    /**
     * Returns a raw JsonObject from the caller's URL.
     */
    @GET
    Call<JsonObject> getTilesConfig(@Url String url);

    @GET("api/getTopGainers")
    Call<TopGainersResponseModel> getTopGainers();

    @GET("api/getTopLoosers")
    Call<TopLoosersResponseModel> getTopLoosers();

    /**
     * String overload: a null quizId drops quiz_id.
     */
    @GET("api/getTopScorers")
    Call<TopScorersResponseModel> getTopScorers(@Query("quiz_id") String quizId);

    /**
     * int overload on the same path and parameter name; the int is always sent.
     */
    @GET("api/getTopScorers")
    Call<TopScorersResponseModel> getTopScorers(@Query("quiz_id") int quizId);

    /**
     * partner_id and transaction_id are appended to the caller's URL, after any query it already
     * has.
     */
    @GET
    Call<JsonObject> getTransactionStatus(@Url String url, @Query("partner_id") String partnerId, @Query("transaction_id") String transactionId);

    @GET("api/getTrendingNews")
    Call<TrendingNewsResponseModel> getTrendingNews();

    /**
     * Both values are Strings; getUpcomingClassesV2 sends them to a URL from the caller.
     */
    @GET("api/getUpcomingClasses")
    Call<RecordedUpcomingResponseModel> getUpcomingClasses(@Query("start") String start, @Query("course_id") String courseId);

    /**
     * user_id is an int here and always sent.
     */
    @GET("api/getUserDetails")
    Call<GeneralResponse> getUserDetails(@Query("user_id") int userId);

    /**
     * Both offset and user id are ints, always sent.
     */
    @GET("api/getUserHelps")
    Call<UserHelpResponseModel> getUserHelps(@Query("start") int start, @Query("user_id") int userId);

    @GET("api/getUserLikedCourses")
    Call<UserLikedCourses> getUserLikedCourses(@Query("user_id") String userId);

    @GET("api/getUserVideoDoubts")
    Call<VideoDoubtUserResponseModel> getUserVideoDoubts(@Query("user_id") String userId);

    /**
     * The map and shared_preferences both go into the query; a null sharedPreferences is omitted,
     * but the map's entries must be non-null.
     */
    @GET("api/getVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(@QueryMap Map<String,String> query, @Query("shared_preferences") String sharedPreferences);

    /**
     * Five Strings, each omitted when null; watch_time is sent as whatever text the caller
     * formats.
     */
    @GET("api/getVideoPermission")
    Call<VideoRestrictionResponseModel> getVideoPermission(@Query("user_id") String userId, @Query("video_id") String videoId, @Query("course_id") String courseId, @Query("watch_time") String watchTime, @Query("is_recorded") String isRecorded);

    /**
     * Takes a JSON body and returns a raw JsonObject.
     */
    @POST("api/getVideoToken")
    Call<JsonObject> getVideoToken(@Body JsonObject body);

    @GET("api/getVimeoVideoRequest")
    Call<VimeoVideoRequestResponse> getVimeoVideoRequest();

    /**
     * type is omitted when null.
     */
    @GET("api/getYoutubeApis")
    Call<YoutubeApiModel> getYoutubeApis(@Query("type") String type);

    @GET("api/getYoutubeClasses")
    Call<YoutubeClassResponse> getYoutubeClasses(@QueryMap Map<String,String> query);

    /**
     * Pages Zoom records by int offset.
     */
    @GET("api/getZoomRecords")
    Call<ZoomResponseModel> getZoomRecords(@Query("start") int start);

    /**
     * Sends the createOrder form to api/initiatePayment; the other initiatePayment overload has
     * only String fields and goes elsewhere.
     */
    @FormUrlEncoded
    @POST("api/initiatePayment")
    Call<PaymentResponse> initiatePayment(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * Returns Call<Object>; insertLeads posts the same four fields to api/insertLeads and expects
     * a PaymentResponse.
     */
    @FormUrlEncoded
    @POST("api/insertLead")
    Call<Object> insertLead(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("text") String text);

    @FormUrlEncoded
    @POST("api/insertLeads")
    Call<PaymentResponse> insertLeads(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("text") String text);

    @POST("api/postDemoLeads")
    Call<CustomResponse> postDemoLeads(@Body JsonObject body);

    @POST("api/postLiveDoubtTimerEnd")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject body);

    /**
     * rateTeacher posts a JsonObject for a CustomResponse too, on api/rateTeacher.
     */
    @POST("api/postTeacherRating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject body);

    /**
     * app_category is sent as one String.
     */
    @FormUrlEncoded
    @POST("api/postUserCategory")
    Call<AppCategoryPostResponseModel> postUserCategory(@Field("user_id") String userId, @Field("app_category") String appCategory);

    /**
     * Seven String fields; is_pdf goes as text.
     */
    @FormUrlEncoded
    @POST("api/postVideoWatchTime")
    Call<CustomResponse> postVideoWatchTime(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("video_title") String videoTitle, @Field("video_details") String videoDetails, @Field("video_id") String videoId, @Field("video_duration") String videoDuration, @Field("is_pdf") String isPdf);

    /**
     * The batch form of postVideoWatchTime: one JsonObject body instead of form fields.
     */
    @POST("api/postVideoWatchTimeList")
    Call<CustomResponse> postVideoWatchTimeList(@Body JsonObject body);

    /**
     * Five String fields, each dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("api/postWatchVideo")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String userId, @Field("video_id") String videoId, @Field("course_id") String courseId, @Field("watch_time") String watchTime, @Field("tiles_shared_preferences") String tilesSharedPreferences);

    /**
     * Both values are Strings; total_duration is sent as the caller formats it.
     */
    @FormUrlEncoded
    @POST("api/postYoutubeQuota")
    Call<ApiQuotaModel> postYoutubeQuota(@Field("quota_id") String quotaId, @Field("total_duration") String totalDuration);

    @POST("api/rateTeacher")
    Call<CustomResponse> rateTeacher(@Body JsonObject body);

    /**
     * The two ints are always sent, along with user_id and action.
     */
    @FormUrlEncoded
    @POST("api/reportFailedTransaction")
    Call<CustomResponse> reportFailedTransaction(@Field("user_id") String userId, @Field("payment_item_id") int paymentItemId, @Field("payment_user_id") int paymentUserId, @Field("action") String action);

    @FormUrlEncoded
    @POST("api/requestDemo")
    Call<StatusResponseModel> requestDemo(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("item_type") String itemType, @Field("phone") String phone);

    /**
     * The requestDemo fields plus name and email, on api/requestEmi.
     */
    @FormUrlEncoded
    @POST("api/requestEmi")
    Call<StatusResponseModel> requestEmi(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("item_type") String itemType, @Field("name") String name, @Field("phone") String phone, @Field("email") String email);

    @FormUrlEncoded
    @POST("api/resendOtp")
    Call<StatusResponseModel> resendOtp(@Field("username") String username, @Field("phone_number") String phoneNumber);

    /**
     * Both passwords and the token go in the form body.
     */
    @FormUrlEncoded
    @POST("api/resetPassword")
    Call<CustomResponse> resetPassword(@Field("user_id") String userId, @Field("old_password") String oldPassword, @Field("new_password") String newPassword, @Field("token") String token);

    @POST("api/saveAddressDetails")
    Call<CustomResponse> saveAddressDetails(@Body JsonObject body);

    /**
     * Sends the createOrder form to api/savePaymentStatus.
     */
    @FormUrlEncoded
    @POST("api/savePaymentStatus")
    Call<PaymentResponse> savePaymentStatus(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * key travels in the URL query, and the int maxResults is always sent;
     * searchChannelVideosPaged adds pageToken.
     */
    @GET("api/searchChannelVideos")
    Call<YoutubeDataApiModel> searchChannelVideos(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);

    @POST("api/sendAdminNotification")
    Call<CustomResponse> sendAdminNotification(@Body JsonObject body);

    /**
     * Each map entry becomes a form field; a null key or value throws before sending.
     */
    @FormUrlEncoded
    @POST("api/signUp")
    Call<SignUpResponse> signUp(@FieldMap Map<String,String> fields);

    /**
     * Six String fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("api/socialSignIn")
    Call<SocialSignInResponse> socialSignIn(@Field("user_name") String userName, @Field("profile_url") String profileUrl, @Field("android_id") String androidId, @Field("fb_token") String fbToken, @Field("mobile") String mobile, @Field("email") String email);

    @FormUrlEncoded
    @POST("api/submitHelp")
    Call<HelpResponseModel> submitHelp(@Field("name") String name, @Field("email") String email, @Field("phone_number") String phoneNumber, @Field("topic") String topic, @Field("sub_topic") String subTopic, @Field("message") String message);

    /**
     * Three String fields; type is sent as text.
     */
    @FormUrlEncoded
    @POST("api/updateLikeCount")
    Call<CustomResponse> updateLikeCount(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("type") String type);

    /**
     * class_id and watched_seconds are ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST("api/updateLiveClassWatchTime")
    Call<CustomResponse> updateLiveClassWatchTime(@Field("user_id") String userId, @Field("class_id") int classId, @Field("watched_seconds") int watchedSeconds);

    /**
     * Map-built form like signUp, with the same non-null rule.
     */
    @FormUrlEncoded
    @POST("api/updateProfile")
    Call<StatusResponseModel> updateProfile(@FieldMap Map<String,String> fields);

    /**
     * All three values are Strings, so times go in whatever format the caller uses.
     */
    @FormUrlEncoded
    @POST("api/updateVideoView")
    Call<InstantDoubtsUpdateViewResponseModel> updateVideoView(@Field("view_id") String viewId, @Field("engage_time") String engageTime, @Field("video_time") String videoTime);

    @GET("api/validateQrCode")
    Call<StatusResponseModel> validateQrCode(@Query("user_id") String userId, @Query("qr_code") String qrCode);

    /**
     * The requestDemo identifiers with otp in place of phone.
     */
    @FormUrlEncoded
    @POST("api/verifyDemo")
    Call<StatusResponseModel> verifyDemo(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("item_type") String itemType, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("api/verifyEmailForOtp")
    Call<UpdateNameResponse> verifyEmailForOtp(@Field("username") String username);

    /**
     * Sends the createOrder form to api/verifyPayment.
     */
    @FormUrlEncoded
    @POST("api/verifyPayment")
    Call<PaymentResponse> verifyPayment(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * pincode is a String, so leading zeros are kept.
     */
    @GET("api/verifyPincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    @FormUrlEncoded
    @POST("api/addPurchaseThroughBroker")
    Call<CustomResponse> addPurchaseThroughBroker(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("broker_id") String brokerId, @Field("broker_name") String brokerName);

    /**
     * Seven String query parameters, each omitted when null.
     */
    @GET("api/checkDiscount")
    Call<DiscountResponseModel> checkDiscount(@Query("coupon_code") String couponCode, @Query("user_id") String userId, @Query("item_type") String itemType, @Query("item_id") String itemId, @Query("pricing_plan_id") String pricingPlanId, @Query("installment_no") String installmentNo, @Query("is_cart_coupon") String isCartCoupon);

    /**
     * Sixteen form fields; it sends installment_no, where createRazorPayOrder sends
     * installment_id.
     */
    @FormUrlEncoded
    @POST("api/createSubscription")
    Call<SubscriptionPaymentResponseModel> createSubscription(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("coupon_code") String couponCode, @Field("refer_credits") String referCredits, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_json") String upsellJson, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId, @Field("currency") String currency, @Field("study_pass_id") String studyPassId, @Field("test_pass") String testPass, @Field("test_pass_mandatory") String testPassMandatory, @Field("subscription_plan_id") String subscriptionPlanId);

    /**
     * The caller supplies the whole URL, and no query is added.
     */
    @GET
    Call<TestPaperModel> fetchTestPaper(@Url String url);

    /**
     * The converter must turn the body into a list; getTestQuestionSolutions has the same
     * signature.
     */
    @GET
    Call<List<TestQuestionSolutionModel>> fetchTestQuestionSolutions(@Url String url);

    /**
     * Takes test_id as an int; getTestSections sends the same parameter to another path.
     */
    @GET("api/fetchTestSections")
    Call<TestSectionResponseModel> fetchTestSections(@Query("test_id") int testId);

    @GET("api/fetchTestSubjectiveAttempt")
    Call<TestSubjectiveResponseResultModel> fetchTestSubjectiveAttempt(@Query("user_id") String userId, @Query("test_id") String testId);

    /**
     * Same body and response as generateS3PresignedUrl, on a different path.
     */
    @POST("api/generatePresignedUrl")
    Call<S3GenerationResponce> generatePresignedUrl(@Body S3GenerationModel body);

    @POST("api/generateS3PresignedUrl")
    Call<S3GenerationResponce> generateS3PresignedUrl(@Body S3GenerationModel body);

    /**
     * POSTs the same model to a URL from the caller rather than a fixed path.
     */
    @POST
    Call<S3GenerationResponce> generateTencentPresignedUrl(@Url String url, @Body S3GenerationModel body);

    @GET
    Call<AllConceptsResponse> getAllConceptsLive(@Url String url, @QueryMap Map<String,String> query);

    @GET
    Call<AllRecordResponse> getAllRecordedLive(@Url String url, @QueryMap Map<String,String> query);

    @GET
    Call<AllTopicResponse> getAllTopicsLive(@Url String url, @QueryMap Map<String,String> query);

    @GET("api/getAttemptsCount")
    Call<AttemptTestModel> getAttemptsCount(@Query("test_id") int testId, @Query("user_id") String userId);

    /**
     * Map-driven, on a URL from the caller.
     */
    @GET
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@Url String url, @QueryMap Map<String,String> query);

    @GET
    Call<MyCourseStudyResponse> getCourseSubjectsLive(@Url String url, @QueryMap Map<String,String> query);

    @GET
    Call<AllRecordResponse> getFreeContentLive(@Url String url, @QueryMap Map<String,String> query);

    /**
     * start is appended to the caller's URL and is always present.
     */
    @GET
    Call<TestSeriesResponseModel> getFreeTestSeriesByUrl(@Url String url, @Query("start") int start);

    @GET
    Call<CustomResponse> getLinkedHlsQualities(@Url String url, @Query("id") String id);

    @GET
    Call<MpdDrmLinksResponse> getLinkedMpdDrmLinks(@Url String url, @QueryMap Map<String,String> query);

    /**
     * recaptcha_token is appended after the map's entries and is omitted when null.
     */
    @GET
    Call<VideoDetailsResponseModel> getLinkedVideoDetailsById(@Url String url, @QueryMap Map<String,String> query, @Query("recaptcha_token") String recaptchaToken);

    /**
     * start is always sent; app_id is omitted when null.
     */
    @GET
    Call<TestSeriesResponseModel> getLiveTestSeriesByUrl(@Url String url, @Query("start") int start, @Query("app_id") String appId);

    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClassesV2(@Url String url, @QueryMap Map<String,String> query);

    /**
     * Same two fields as getOtpV2, sent to api/getOtp.
     */
    @FormUrlEncoded
    @POST("api/getOtp")
    Call<StatusResponseModel> getOtp(@Field("phone") String phone, @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("api/getOtpV2")
    Call<StatusResponseModel> getOtpV2(@Field("phone") String phone, @Field("device_id") String deviceId);

    @GET("api/getPreviousLiveVideos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String,String> query);

    /**
     * The int user_id is always sent; app_id is dropped when null.
     */
    @GET
    Call<TestSeriesResponseModel> getPurchasedTestSeriesByUrl(@Url String url, @Query("user_id") int userId, @Query("app_id") String appId);

    /**
     * Pages quiz test series at a URL from the caller.
     */
    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(@Url String url, @Query("start") int start);

    /**
     * image_url is URL-encoded into the query.
     */
    @GET("api/getSimilarDoubts")
    Call<InstantDoubtsResponse> getSimilarDoubts(@Query("image_url") String imageUrl);

    @GET
    Call<TelegramResponse> getTelegramFromUrl(@Url String url, @Query("course_id") String courseId, @Query("subject_id") String subjectId);

    /**
     * Map-driven; every key and value must be non-null.
     */
    @GET("api/getTestAnalysisUrl")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String,String> query);

    @GET
    Call<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@Url String url);

    /**
     * The converter must turn the body into a list of question models.
     */
    @GET
    Call<List<QuestionResponseModel>> getTestQuestions(@Url String url);

    /**
     * score is a double turned to text, so 12.5 goes as "12.5" and 40.0 as "40.0".
     */
    @GET("api/getTestRank")
    Call<RankResponse> getTestRank(@Query("test_id") int testId, @Query("user_id") String userId, @Query("score") double score, @Query("test_series_id") String testSeriesId);

    @GET("api/getTestSections")
    Call<TestSectionResponseModel> getTestSections(@Query("test_id") int testId);

    @GET
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourseUrl(@Url String url, @Query("start") int start, @Query("user_id") String userId, @Query("course_id") String courseId, @Query("is_tile") String isTile);

    /**
     * test_series_id is an int and always sent; is_tile and app_id are omitted when null.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Url String url, @Query("test_series_id") int testSeriesId, @Query("is_tile") String isTile, @Query("app_id") String appId);

    @GET
    Call<TestTitleResponseModel> getTestTitlesByCourseUrl(@Url String url, @Query("start") int start, @Query("course_id") int courseId, @Query("user_id") int userId, @Query("is_tile") String isTile);

    @GET
    Call<RecordedUpcomingResponseModel> getUpcomingClassesV2(@Url String url, @Query("start") String start, @Query("course_id") String courseId);

    /**
     * The password goes in the form body, not the query.
     */
    @FormUrlEncoded
    @POST("api/loginUser")
    Call<SignInResponse> loginUser(@Field("email") String email, @Field("password") String password, @Field("devicetoken") String devicetoken, @Field("mydeviceid") String mydeviceid);

    @POST("api/postConfiguration")
    Call<StatusResponseModel> postConfiguration(@Body JsonObject body);

    /**
     * Posts a JSON body and returns a CustomResponse.
     */
    @POST("api/postLiveDoubt")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject body);

    /**
     * Each map value is an Object and is turned to text as a form field.
     */
    @FormUrlEncoded
    @POST("api/postOfflineTestForm")
    Call<GenericModel> postOfflineTestForm(@FieldMap Map<String,Object> fields);

    @POST
    Call<StatusResponseModel> reattempt(@Url String url, @Body ReattemptTestModel body);

    /**
     * Same path and body as the fixed-path reattempt.
     */
    @POST("api/reattemptTest")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel body);

    @POST
    Call<StatusResponseModel> reattemptTestByUrl(@Url String url, @Body ReattemptTestModel body);

    @POST("api/reportQuestion")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel body);

    @POST
    Call<StatusResponseModel> reportQuestionStudyPass(@Url String url, @Body ReportQuestionRequestModel body);

    @GET("api/getTestOmr")
    Call<TestOmrModel> getTestOmr(@Query("user_id") String userId, @Query("title") String title);

    /**
     * Expects a list body for the given title.
     */
    @GET("api/getOmrSolutions")
    Call<List<TestOmrSolutionModel>> getOmrSolutions(@Query("title") String title);

    /**
     * quiz_id is an int and always sent; the other four are Strings.
     */
    @FormUrlEncoded
    @POST("api/reportQuiz")
    Call<StatusResponseModel> reportQuiz(@Field("user_id") String userId, @Field("quiz_id") int quizId, @Field("identifier") String identifier, @Field("type") String type, @Field("message") String message);

    @POST("api/requestItemAccess")
    Call<StatusResponseModel> requestItemAccess(@Body ItemAccessRequestModel body);

    /**
     * Same fields as verifyOtpV2 without devicetoken, on api/resetPasswordVerifyOtp.
     */
    @FormUrlEncoded
    @POST("api/resetPasswordVerifyOtp")
    Call<OTPSignInResponse> resetPasswordVerifyOtp(@Field("phone") String phone, @Field("otp") String otp, @Field("device_id") String deviceId);

    /**
     * All-String version of the createOrder fields, on api/savePayment.
     */
    @FormUrlEncoded
    @POST("api/savePayment")
    Call<PaymentResponse> savePayment(@Field("user_id") String userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") String itemType, @Field("amount") String amount, @Field("is_study_material_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    @GET("api/searchChannelVideosPaged")
    Call<YoutubeDataApiModel> searchChannelVideosPaged(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);

    /**
     * The int purchase_id is always sent; the other fifteen fields are Strings, each dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("api/submitOrder")
    Call<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchaseId, @Field("user_id") String userId, @Field("product_id") String productId, @Field("email") String email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pincode") String pincode, @Field("color") String color, @Field("size") String size, @Field("quantity") String quantity, @Field("phone2") String phone2, @Field("care_of") String careOf, @Field("post") String post);

    @POST("api/submitRequest")
    Call<GenericModel> submitRequest(@Body RequestFormPostModel body);

    /**
     * The header map is added to this request only; on a client that uses ApiInterceptor, an
     * "authorize" entry of "false" sends the request without the login headers.
     */
    @POST("api/submitTestAttempt")
    Call<StatusResponseModel> submitTestAttempt(@Body UpdateTestAttemptRequestModel body, @HeaderMap Map<String,String> headers);

    @POST("api/uploadTestSubjective")
    Call<StatusResponseModel> uploadTestSubjective(@Body TestSubjectivePostRequestModel body);

    /**
     * Like verifyOtpV2 plus a type field, on api/verifyOtp.
     */
    @FormUrlEncoded
    @POST("api/verifyOtp")
    Call<OTPSignInResponse> verifyOtp(@Field("phone") String phone, @Field("otp") String otp, @Field("device_id") String deviceId, @Field("devicetoken") String devicetoken, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/verifyOtpV2")
    Call<OTPSignInResponse> verifyOtpV2(@Field("phone") String phone, @Field("otp") String otp, @Field("device_id") String deviceId, @Field("devicetoken") String devicetoken);

    /**
     * search is URL-encoded, and the int start is always sent.
     */
    @GET("api/searchProducts")
    Call<ProductResponse> searchProducts(@Query("search") String search, @Query("start") int start);

    @POST("api/submitTestOmr")
    Call<StatusResponseModel> submitTestOmr(@Body JsonObject body);
    /**
     * Map-driven; the response type is named by its full package.
     */
    @GET("api/getClassTopics")
    Call<com.tornevo.core.model.AllTopicYoutubeResponse> getClassTopics(@QueryMap Map<String,String> query);
    /**
     * Map-driven, like getClassTopics.
     */
    @GET("api/getClassRecords")
    Call<com.tornevo.core.model.AllRecordYoutubeClassResponse> getClassRecords(@QueryMap Map<String,String> query);
}
