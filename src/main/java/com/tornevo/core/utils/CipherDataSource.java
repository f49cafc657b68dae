/*
 * Serves ExoPlayer media from a local file and decrypts it as it reads. open resolves the URI path
 * to a canonical file, wraps that file in a CipherInputStream built on the Cipher given at
 * construction, and discards decrypted bytes up to the requested position. read then takes
 * decrypted bytes from that stream and close releases it, so open must run before read can return
 * data.
 */
package com.tornevo.core.utils;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public final class CipherDataSource implements DataSource {
    public CipherInputStream cipherInputStream;
    /**
     * open uses this Cipher as it is and never calls init, so its mode, key and state must be set
     * by the caller.
     */
    public final Cipher cipher;
    public Uri uri;

    public CipherDataSource(Cipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public final void close() throws IOException {
        CipherInputStream cipherInputStream = this.cipherInputStream;
        if (cipherInputStream != null) {
            cipherInputStream.close();
        }
    }




    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        // A URI with no path returns 0 without opening a stream, and cipherInputStream keeps
        // whatever value it had before.
        if (this.uri.getPath() == null) {
            return 0;
        }
        String path = this.uri.getPath();
        File canonicalFile = new File(path).getCanonicalFile();
        FileInputStream fileInputStream = new FileInputStream(canonicalFile);

        Cipher cipher = this.cipher;
        CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, cipher);
        this.cipherInputStream = cipherInputStream;
        // Skip decrypted bytes up to the requested start position
        long position = dataSpec.position;
        // Each read() decrypts one byte, so the cipher consumes every byte before the start; a
        // position of 1000 takes 1000 calls.
        if (position != 0) {
            long skipped = 0;
            while (skipped < position) {
                cipherInputStream.read();
                skipped++;
            }
        }
        // The length comes straight from the DataSpec and is not measured from the file, so it can
        // be C.LENGTH_UNSET.
        return dataSpec.length;
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead;
        // A zero-length request, or one made before a stream has been opened, returns 0 without
        // reading.
        if (length != 0) {
            CipherInputStream cipherInputStream = this.cipherInputStream;
            if (cipherInputStream != null) {
                bytesRead = cipherInputStream.read(buffer, offset, length);
                return bytesRead;
            }
        }
        bytesRead = 0;
        return bytesRead;
    }
}
