package com.tornevo.core.model

class DeletedDisabledItemsResponseModel
