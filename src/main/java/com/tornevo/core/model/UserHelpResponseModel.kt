package com.tornevo.core.model

class UserHelpResponseModel
