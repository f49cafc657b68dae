package com.tornevo.core.model

class PDFNotesDynamicListResponseModel
