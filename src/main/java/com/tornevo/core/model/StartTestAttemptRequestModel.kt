package com.tornevo.core.model

class StartTestAttemptRequestModel
