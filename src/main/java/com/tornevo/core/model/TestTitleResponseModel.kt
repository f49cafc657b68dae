/*
 * Holds three lists of tests from one response. Each defaults to an empty list, so a missing key
 * gives no entries instead of null.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestTitleResponseModel(
    @SerializedName("testPdfModelList")
    var testPdfModelList: List<TestPdfModel> = ArrayList(),

    @SerializedName("testSubjectiveList")
    var testSubjectiveList: List<TestSubjectiveModel> = ArrayList(),

    @SerializedName("testTitleModelList")
    var testTitleModelList: List<TestTitleModel> = ArrayList()
)
