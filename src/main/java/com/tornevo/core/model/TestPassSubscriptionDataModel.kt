package com.tornevo.core.model

class TestPassSubscriptionDataModel
