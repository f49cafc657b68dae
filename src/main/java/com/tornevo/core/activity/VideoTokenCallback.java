/*
 * Puts the key address from the server into an offline HLS playlist, saves it, then starts the web
 * player. onResponse checks the reply, replaces the URI in the first key line, writes the file and
 * loads a small HTML player page. Any failure, whether in the reply, the write or the request,
 * shows the same toast and stops there.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of getVideoToken for an offline video: the reply's "data" is the key address to use. The
 * playlist is written as "<id>.m3u8" in the extracted folder with its AES-128 key pointed there,
 * then the local server and the player page are started.
 */
public final class VideoTokenCallback implements Callback<JsonObject> {
    /**
     * Matches the key line and captures its quoted URI. For example, URI="k1" with a data value of
     * "k2" becomes URI="k2". Only the first match is replaced.
     */
    private static final Pattern KEY_LINE = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\"");
    /**
     * A minimal page: init_player(src, user) sets the video source, starts playback and returns
     * 'started'.
     */
    private static final String PLAYER_PAGE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>html,body{margin:0;height:100%;background:#000}video{width:100%;height:100%}</style></head>"
            + "<body><video controls playsinline></video><script>"
            + "function init_player(src, user) { var v = document.getElementsByTagName('video')[0];"
            + " v.src = src; v.play(); return 'started'; }</script></body></html>";

    public final VideoJsPlayer activity;
    public final String actualFilePath;
    public final String m3u8Content;

    public VideoTokenCallback(VideoJsPlayer activity, String actualFilePath, String m3u8Content) {
        this.activity = activity;
        this.actualFilePath = actualFilePath;
        this.m3u8Content = m3u8Content;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject body = response.body();
        JsonElement data = body == null ? null : body.get("data");
        // Rejects an error status, a missing body, a missing "data" field, and data that is an
        // object or an array. A JSON null is not a primitive, so it is rejected too.
        if (!response.isSuccessful() || data == null || !data.isJsonPrimitive()) {
            Toast.makeText(activity, "Unable to play this video", Toast.LENGTH_SHORT).show();
            return;
        }
        String keyLine = "#EXT-X-KEY:METHOD=AES-128,URI=\"" + data.getAsString() + "\"";
        // quoteReplacement keeps any $ or \ in the address from being read as a group reference.
        // When no key line matches, the playlist is written unchanged.
        String playlist = KEY_LINE.matcher(m3u8Content).replaceFirst(Matcher.quoteReplacement(keyLine));
        // The name comes from selectedModel's id. For example, id 42 gives 42.m3u8 inside
        // actualFilePath.
        File file = new File(actualFilePath, activity.selectedModel.getId() + ".m3u8");
        // Try-with-resources closes the writer even when write throws.
        try (Writer writer = new FileWriter(file)) {
            writer.write(playlist);
        } catch (IOException e) {
            AppLogger.log(e.getMessage());
            Toast.makeText(activity, "Unable to play this video", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.setupWebView();
        // The base URL gives the page the local server's origin, so its relative addresses resolve
        // against that server.
        activity.getBinding().webviewPlayerView.loadDataWithBaseURL("http://localhost:8080/", PLAYER_PAGE, "text/html", "utf-8", null);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        AppLogger.log(t.getMessage());
        Toast.makeText(activity, "Unable to play this video", Toast.LENGTH_SHORT).show();
    }
}
