package com.tornevo.core.model

class AllTopicResponse
