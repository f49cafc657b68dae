package com.tornevo.core.model

class QuizTitleByIdResponse
