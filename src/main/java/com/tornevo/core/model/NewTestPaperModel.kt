package com.tornevo.core.model

class NewTestPaperModel
