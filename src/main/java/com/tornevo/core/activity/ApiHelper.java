/*
 * Static one-line wrappers around platform calls: a UTC time zone from ICU, MediaCodec encryption
 * patterns, legacy-mode HTML parsing, a system pointer icon, a comparator-ordered priority queue
 * and moving the position of a seekable channel. The class is abstract and keeps no state, so
 * callers use the static methods directly and never create an instance.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.text.Html;
import android.text.Spanned;
import android.view.PointerIcon;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class ApiHelper {
    public static TimeZone getUtcTimeZone() {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        return timeZone;
    }

    /**
     * A pattern with 0 encrypted and 0 skipped blocks, the same value createCryptoPattern(0, 0)
     * would build.
     */
    public static MediaCodec.CryptoInfo.Pattern createEmptyCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * n is the number of encrypted blocks and n1 the number of clear blocks in each repeating run,
     * in the order the Pattern constructor takes them.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int n, int n1) {
        return new MediaCodec.CryptoInfo.Pattern(n, n1);
    }

    public static Spanned fromHtml(String string2) {
        return Html.fromHtml(string2, Html.FROM_HTML_MODE_LEGACY);
    }

    public static PointerIcon getPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static void setChannelPosition(SeekableByteChannel seekableByteChannel, long l) throws IOException {
        // Any IOException from the channel passes straight up to the caller.
        seekableByteChannel.position(l);
    }

    public static void doNothing() {
    }
}
