package com.tornevo.core.model

class QuizTitlesResponseModel
