package com.tornevo.core.model

class ReportQuestionRequestModel
