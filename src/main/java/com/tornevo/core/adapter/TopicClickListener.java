package com.tornevo.core.adapter;

/** Receives the id of a topic tapped in a TopicAdapter. */
public interface TopicClickListener {
    void onClick(String topicId);
}
