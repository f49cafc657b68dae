package com.tornevo.core.model

class TilesModel
