package com.tornevo.core.activity;

import com.tornevo.core.model.ChapterData;

import kotlin.jvm.functions.Function1;

/** Click on a chapter of StreamingActivity's chapter list: seeks the player to it. */
public final class ChapterClickListener implements Function1<Object, Object> {
    public final StreamingActivity activity;
    public final int type;

    public ChapterClickListener(StreamingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Object invoke(Object chapterData) {
        return StreamingActivity.callSeekToChapter(activity, (ChapterData) chapterData);
    }
}
