package com.tornevo.core.model

class InstantDoubtsAnswerModel
