package com.tornevo.core.model

class TopLooser
