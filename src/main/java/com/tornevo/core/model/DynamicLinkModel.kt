package com.tornevo.core.model

class DynamicLinkModel
