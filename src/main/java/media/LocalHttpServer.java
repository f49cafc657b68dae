package media;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the extracted offline video (playlist and segments) to the player page on
 * http://localhost:8080/; the request path is the file's absolute path.
 */
public class LocalHttpServer extends NanoHTTPD {
    public static final int PORT = 8080;

    public LocalHttpServer() {
        super("127.0.0.1", PORT);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        while (path.startsWith("//")) {
            path = path.substring(1);
        }
        File file = new File(path);
        Response response;
        if (!file.isFile()) {
            response = newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        } else {
            try {
                response = newFixedLengthResponse(Response.Status.OK, mimeType(file.getName()), new FileInputStream(file), file.length());
            } catch (IOException e) {
                response = newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
            }
        }
        response.addHeader("Access-Control-Allow-Origin", "*");
        return response;
    }

    private static String mimeType(String name) {
        if (name.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        }
        if (name.endsWith(".ts")) {
            return "video/mp2t";
        }
        return "application/octet-stream";
    }
}
