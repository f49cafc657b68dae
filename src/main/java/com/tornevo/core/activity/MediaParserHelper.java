/*
 * Groups thin static wrappers over android.media.MediaParser and Window calls, both of which need
 * API level 30. Most methods set one MediaParser parameter by its string key. The rest read the
 * input length, advance the parser by one step, or switch whether the window's decor fits the
 * system windows.
 */
package com.tornevo.core.activity;

import android.media.MediaParser;
import android.view.Window;

import java.io.IOException;

public abstract class MediaParserHelper {
    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void enableEagerTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void ignoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }

    public static void ignoreSpliceInfoStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }

    /**
     * Returns the total input length, or -1 when the reader cannot tell.
     */
    public static long getReaderLength(MediaParser.InputReader reader) {
        return reader.getLength();
    }

    /**
     * Consumes input from reader and passes any I/O failure on to the caller.
     */
    public static void advance(MediaParser mediaParser, MediaParser.SeekableInputReader reader) throws IOException {
        mediaParser.advance(reader);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean b) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", b);
    }

    public static void setExposeCaptionFormats(MediaParser mediaParser, Object obj) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", obj);
    }

    /**
     * Passing false lets content lay out behind the status and navigation bars, leaving the app to
     * apply insets itself. setDecorFitsSystemWindows below restores true.
     */
    public static void clearDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    /**
     * Sets the transport stream mode to the string "hls".
     */
    public static void setTsModeHls(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void ignoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", Boolean.TRUE);
    }

    public static void ignoreAvcStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }
}
