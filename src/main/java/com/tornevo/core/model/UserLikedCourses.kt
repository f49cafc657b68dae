package com.tornevo.core.model

class UserLikedCourses
