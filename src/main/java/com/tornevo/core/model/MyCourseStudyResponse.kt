package com.tornevo.core.model

class MyCourseStudyResponse
