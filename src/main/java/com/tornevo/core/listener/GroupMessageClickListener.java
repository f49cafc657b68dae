package com.tornevo.core.listener;

/** What the folder chat hands its incoming image holders as their payload. */
public interface GroupMessageClickListener {
}
