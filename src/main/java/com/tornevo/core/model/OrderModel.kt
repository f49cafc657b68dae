package com.tornevo.core.model

class OrderModel
