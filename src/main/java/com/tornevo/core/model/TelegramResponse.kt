package com.tornevo.core.model

class TelegramResponse
