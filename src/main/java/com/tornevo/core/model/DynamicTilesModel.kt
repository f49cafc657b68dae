package com.tornevo.core.model

class DynamicTilesModel
