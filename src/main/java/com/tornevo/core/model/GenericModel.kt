package com.tornevo.core.model

class GenericModel
