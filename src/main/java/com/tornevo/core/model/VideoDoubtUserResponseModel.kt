package com.tornevo.core.model

class VideoDoubtUserResponseModel
