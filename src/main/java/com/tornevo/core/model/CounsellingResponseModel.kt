package com.tornevo.core.model

class CounsellingResponseModel
