package com.tornevo.core.model

class TestSectionResponseModel
