package com.tornevo.core.model

class SelectedSubjectiveTest
