package events;

import logging.AppLogger;

/** Player buffering events that are only logged. */
public final class BufferEvents {
    private BufferEvents() {
    }

    public static void onBufferTimeout() {
        AppLogger.log("buffer timeout");
    }
}
