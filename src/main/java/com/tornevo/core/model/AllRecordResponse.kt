package com.tornevo.core.model

class AllRecordResponse
