package com.tornevo.core.model

class TestimonialsResponseModel
