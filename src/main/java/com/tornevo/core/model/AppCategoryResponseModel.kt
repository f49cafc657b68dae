package com.tornevo.core.model

class AppCategoryResponseModel
