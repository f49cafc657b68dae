package com.tornevo.core.model

class InstructorResponseModel
