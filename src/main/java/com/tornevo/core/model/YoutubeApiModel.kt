package com.tornevo.core.model

class YoutubeApiModel
