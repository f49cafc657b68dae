package com.tornevo.core.model

class BlockedAppModel
