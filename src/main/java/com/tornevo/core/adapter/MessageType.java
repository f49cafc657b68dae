package com.tornevo.core.adapter;

/** The kinds of FolderChatAdapter messages, by their "type" value. */
public enum MessageType {
    TEXT("text"),
    IMAGE("image"),
    AUDIO("audio"),
    POLL("poll"),
    QUIZ("quiz"),
    VIDEO("video"),
    LIVE_VIDEO("live_video"),
    PDF("pdf");

    public final String value;

    MessageType(String value) {
        this.value = value;
    }
}
