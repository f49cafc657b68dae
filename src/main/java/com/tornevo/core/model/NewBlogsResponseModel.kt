package com.tornevo.core.model

class NewBlogsResponseModel
