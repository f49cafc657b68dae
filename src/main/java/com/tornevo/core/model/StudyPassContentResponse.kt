package com.tornevo.core.model

class StudyPassContentResponse
