package com.tornevo.core.model

class ChapterDataResponseModel
