package com.tornevo.core.model

class VideoWatchTimeBodyModel
