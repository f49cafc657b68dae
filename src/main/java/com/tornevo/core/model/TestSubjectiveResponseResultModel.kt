package com.tornevo.core.model

class TestSubjectiveResponseResultModel
