package com.tornevo.core.model

class SectionModel
