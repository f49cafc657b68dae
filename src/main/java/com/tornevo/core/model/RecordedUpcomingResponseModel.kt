package com.tornevo.core.model

class RecordedUpcomingResponseModel
