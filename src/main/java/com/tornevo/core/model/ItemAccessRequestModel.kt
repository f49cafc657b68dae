package com.tornevo.core.model

class ItemAccessRequestModel
