/*
 * A course record parsed from JSON, with nearly every value held as a String and its plan,
 * subscription, installment and up-sell lists typed as Serializable models. Two secondary
 * constructors fill an instance reflectively: each first runs the all-default primary constructor,
 * then copies matching backing fields from a source object. The JSON path copies every field of a
 * Gson-parsed CourseModel, while the PurchasedCourseModel path copies only fields whose names and
 * types line up.
 */
package com.tornevo.core.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Modifier
import java.io.Serializable

data class CourseModel(
    @SerializedName("bookCompulsory")
    var bookCompulsory: String = "",

    @SerializedName("bookId")
    var bookId: String = "",

    @SerializedName("bookModel")
    var bookModel: BookModel? = null,

    @SerializedName("categories")
    var categories: String = "",

    @SerializedName("courseDemoVideo")
    var courseDemoVideo: String = "",

    @SerializedName("courseDescription")
    var courseDescription: String = "",

    @SerializedName("courseFeature1")
    var courseFeature1: String = "",

    @SerializedName("courseFeature2")
    var courseFeature2: String = "",

    @SerializedName("courseFeature3")
    var courseFeature3: String = "",

    @SerializedName("courseFeature4")
    var courseFeature4: String = "",

    @SerializedName("courseFeature5")
    var courseFeature5: String = "",

    @SerializedName("courseName")
    var courseName: String = "",

    @SerializedName("courseSlug")
    var courseSlug: String = "",

    @SerializedName("courseThumbnail")
    var courseThumbnail: String = "",

    @SerializedName("disableDiscountCode")
    var disableDiscountCode: String = "",

    @SerializedName("enableDownload")
    var enableDownload: String = "",

    @SerializedName("examCategory")
    var examCategory: String = "",

    @SerializedName("examLogo")
    var examLogo: String = "",

    @SerializedName("examName")
    var examName: String = "",

    @SerializedName("expiryDate")
    var expiryDate: String = "",

    @SerializedName("featureHeading1")
    var featureHeading1: String = "",

    @SerializedName("featureHeading2")
    var featureHeading2: String = "",

    @SerializedName("featureHeading3")
    var featureHeading3: String = "",

    @SerializedName("featureHeading4")
    var featureHeading4: String = "",

    @SerializedName("featureHeading5")
    var featureHeading5: String = "",

    @SerializedName("filesCount")
    var filesCount: String = "",

    @SerializedName("folderWiseCourse")
    var folderWiseCourse: String = "",

    @SerializedName("gifdisplay")
    var gifdisplay: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("imagesCount")
    var imagesCount: String = "",

    @SerializedName("installationModels")
    var installationModels: List<CourseInstallationModel> = ArrayList(),

    @SerializedName("installmentAmount")
    var installmentAmount: String = "",

    @SerializedName("instructorDataItems")
    var instructorDataItems: List<InstructorDataItem> = ArrayList(),

    @SerializedName("isAadharMandatory")
    @get:JvmName("getIsAadharMandatory")
    @set:JvmName("setIsAadharMandatory")
    var isAadharMandatory: String = "",

    @SerializedName("isPaid")
    @get:JvmName("getIsPaid")
    @set:JvmName("setIsPaid")
    var isPaid: String = "",

    @SerializedName("likesCount")
    var likesCount: String = "",

    @SerializedName("liveClassCount")
    var liveClassCount: String = "",

    @SerializedName("mrp")
    var mrp: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("priceKicker")
    var priceKicker: String = "",

    @SerializedName("priceWithoutGst")
    var priceWithoutGst: String = "",

    @SerializedName("pricingPlans")
    var pricingPlans: List<CoursePricingPlansModel> = ArrayList(),

    @SerializedName("quizCount")
    var quizCount: String = "",

    @SerializedName("showEmiPay")
    var showEmiPay: Int = 0,

    @SerializedName("small_course_logo")
    var small_course_logo: String = "",

    @SerializedName("studyMaterial")
    var studyMaterial: StudyMaterialModel = StudyMaterialModel(),

    @SerializedName("studyMaterialCompulsory")
    var studyMaterialCompulsory: String = "",

    @SerializedName("subCategory")
    var subCategory: String = "",

    @SerializedName("subscriptions")
    var subscriptions: List<CourseSubscriptionModel> = ArrayList(),

    @SerializedName("teacherId")
    var teacherId: String = "",

    @SerializedName("teacherImage")
    var teacherImage: String = "",

    @SerializedName("teacherName")
    var teacherName: String = "",

    @SerializedName("testPassCompulsory")
    var testPassCompulsory: String = "",

    @SerializedName("test_series_id")
    var test_series_id: String = "",

    @SerializedName("testsCount")
    var testsCount: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("uhsPrice")
    var uhsPrice: String = "",

    @SerializedName("upSellModelList")
    var upSellModelList: List<CourseUpSellModel> = ArrayList(),

    @SerializedName("validity")
    var validity: String = "",

    @SerializedName("videosCount")
    var videosCount: String = "",

    @SerializedName("isFeatured")
    @get:JvmName("getIsFeatured")
    @set:JvmName("setIsFeatured")
    var isFeatured: String = "",

    @SerializedName("validityType")
    var validityType: String = "",

    @SerializedName("startDate")
    var startDate: String = "",

    @SerializedName("endDate")
    var endDate: String = "",

    @SerializedName("courseDemoPdf")
    var courseDemoPdf: String = "",

    @SerializedName("courseDemoPdfTitle")
    var courseDemoPdfTitle: String? = null,

    @SerializedName("demoEnabled")
    var demoEnabled: String = ""
) : Serializable {
    // Gson parses the object into a second CourseModel built through the no-arg constructor, so
    // keys missing from the JSON keep their defaults, and copyFrom then moves every field across.
    constructor(json: JsonObject) : this() {
        copyFrom(Gson().fromJson(json, CourseModel::class.java))
    }

    // Fields that PurchasedCourseModel lacks, or types differently, keep the primary constructor's
    // default, such as "" or an empty list.
    constructor(model: PurchasedCourseModel) : this() {
        copyFrom(model)
    }

    // Copies every field that the source has under the same name and a fitting type.
    private fun copyFrom(source: Any) {
        // Walks only the fields declared on CourseModel itself, which for this class are the
        // private backing fields of its properties.
        for (field in CourseModel::class.java.declaredFields) {
            // Skipping static fields means only per-instance state is written.
            if (Modifier.isStatic(field.modifiers)) continue
            // getDeclaredField looks only at the source's own class, so a field inherited from a
            // superclass counts as absent and is skipped.
            val sourceField = try {
                source.javaClass.getDeclaredField(field.name)
            } catch (e: NoSuchFieldException) {
                continue
            }
            // The target type must accept the source type: String to String copies, Int to String
            // is skipped, and primitive int against boxed Integer is skipped too. Generics are
            // erased, so any List copies into a List field whatever its element type.
            if (!field.type.isAssignableFrom(sourceField.type)) continue
            // The backing fields are private; without these two calls, get and set throw
            // IllegalAccessException.
            field.isAccessible = true
            sourceField.isAccessible = true
            // Writes the source value as it is, null included, with no Kotlin null check on the
            // target.
            field.set(this, sourceField.get(source))
        }
    }
}
