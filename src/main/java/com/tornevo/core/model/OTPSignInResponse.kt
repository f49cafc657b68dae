package com.tornevo.core.model

class OTPSignInResponse
