package com.tornevo.core.activity;

import java.io.File;

/**
 * Finds the HLS playlist that an extracted offline download holds.
 */
public final class PlaylistFiles {
    private PlaylistFiles() {
    }

    /**
     * Returns the first ".m3u8" file in the folder or its subfolders, or null when the folder
     * is missing or holds none.
     */
    public static File findPlaylist(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".m3u8")) {
                return file;
            }
        }
        for (File file : files) {
            if (file.isDirectory()) {
                File playlist = findPlaylist(file);
                if (playlist != null) {
                    return playlist;
                }
            }
        }
        return null;
    }
}
