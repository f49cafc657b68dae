package com.tornevo.core.model

class BroadcastModel
