package com.tornevo.core.model

class UpdateTestAttemptRequestModel
