package com.tornevo.core.model

class TilesResponse
