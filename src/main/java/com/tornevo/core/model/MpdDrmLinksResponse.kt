package com.tornevo.core.model

class MpdDrmLinksResponse
