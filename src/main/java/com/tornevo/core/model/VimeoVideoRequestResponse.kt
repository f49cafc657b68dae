package com.tornevo.core.model

class VimeoVideoRequestResponse
