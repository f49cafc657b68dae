package com.tornevo.core.model

class ConfigurationResponseModel
