package com.tornevo.core.model

class ChatUser
