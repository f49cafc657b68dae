package com.tornevo.core.model

class CourseLiveDoubtExamResponseModel
