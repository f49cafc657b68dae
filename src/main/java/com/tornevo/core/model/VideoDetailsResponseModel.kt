package com.tornevo.core.model

class VideoDetailsResponseModel
