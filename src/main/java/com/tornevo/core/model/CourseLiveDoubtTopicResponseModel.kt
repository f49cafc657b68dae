package com.tornevo.core.model

class CourseLiveDoubtTopicResponseModel
