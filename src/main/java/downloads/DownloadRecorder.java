package downloads;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Copies a record's save flag onto its download entry, and reads an encrypted PDF into memory. */
public final class DownloadRecorder {
    private DownloadRecorder() {
    }

    public static void record(NewDownloadModel model, AllRecordModel record) {
        model.setSaveFlag(record.getSaveFlag());
    }

    public static void record(NewDownloadModel model, AllRecordModel record, String url) {
        record(model, record);
        model.setDownloadLink(url);
    }

    /** Reads the file and undoes the header XOR of HeaderXorCipher in memory; the file stays as it is. */
    public static byte[] decryptFile(String key, File file, boolean unused) {
        if (key == null || key.isEmpty()) {
            key = "abcdefg";
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
        int headerLength = Math.min(bytes.length, 28);
        for (int i = 0; i < headerLength; i++) {
            bytes[i] = (byte) (i > key.length() - 1 ? bytes[i] ^ i : bytes[i] ^ key.charAt(i));
        }
        return bytes;
    }
}
