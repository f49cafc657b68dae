/*
 * Callback asked to play a live video item at a list position.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AdapterFolderCourseChatModel;

public interface LiveVideoListener {
    void playLiveVideo(AdapterFolderCourseChatModel item, int position);
}
