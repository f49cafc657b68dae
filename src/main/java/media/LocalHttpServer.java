package media;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the extracted offline video (playlist and segments) to the player page on
 * http://localhost:8080/; the request path is the file's absolute path. Only files inside the
 * folder the server is given are served; any other path is not found.
 */
public class LocalHttpServer extends NanoHTTPD {
    public static final int PORT = 8080;

    private final File folder;

    public LocalHttpServer(File folder) {
        super("127.0.0.1", PORT);
        this.folder = folder;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        while (path.startsWith("//")) {
            path = path.substring(1);
        }
        File file = new File(path);
        Response response;
        if (!file.isFile() || !isInsideFolder(file)) {
            response = newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        } else {
            try {
                response = newFixedLengthResponse(Response.Status.OK, mimeType(file.getName()), new FileInputStream(file), file.length());
            } catch (IOException e) {
                response = newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
            }
        }
        return response;
    }

    private boolean isInsideFolder(File file) {
        try {
            return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
        } catch (IOException e) {
            return false;
        }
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
