package com.tornevo.core.model

class CourseLiveDoubtSubjectResponseModel
