/*
 * Plain JUnit tests of HeaderXorCipher on files in a TemporaryFolder. Each test writes known
 * bytes, XORs the file in place and checks what changed. It then applies the same operation again
 * and expects the original bytes back, since XOR with the same key undoes itself. A third test
 * checks that a missing file is reported as false.
 */
package com.tornevo.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Downloaded notes are kept with their header XOR-ed by a key; the viewer XORs it back before showing them. */
public class HeaderXorCipherTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void headerIsScrambledAndRestoredAndTheRestUntouched() throws Exception {
        byte[] pdf = "%PDF-1.7\n1 0 obj << /Type /Catalog >> endobj\ntrailer".getBytes(StandardCharsets.US_ASCII);
        File file = folder.newFile("notes.pdf");
        Files.write(file.toPath(), pdf);

        assertTrue(HeaderXorCipher.xorFile(file, "key"));
        byte[] scrambled = Files.readAllBytes(file.toPath());
        // Only the first 28 bytes are scrambled; everything from index 28 on must stay byte for
        // byte the same.
        assertFalse(Arrays.equals(Arrays.copyOf(pdf, 28), Arrays.copyOf(scrambled, 28)));
        assertArrayEquals(Arrays.copyOfRange(pdf, 28, pdf.length), Arrays.copyOfRange(scrambled, 28, scrambled.length));
        // beyond the key the byte's own index is the key
        assertEquals((byte) (pdf[5] ^ 5), scrambled[5]);

        assertTrue(HeaderXorCipher.xorPath(file.getPath(), "key"));
        assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void emptyKeyUsesTheDefaultAndShortFilesKeepTheirLength() throws Exception {
        File file = folder.newFile("short.bin");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), bytes);

        assertTrue(HeaderXorCipher.xorFileOrDefault(file, ""));
        byte[] scrambled = Files.readAllBytes(file.toPath());
        // The file is shorter than the 28-byte header, yet it keeps its five-byte length.
        assertEquals(bytes.length, scrambled.length);
        assertEquals((byte) (1 ^ 'a'), scrambled[0]);
        // A null key takes the same default as the empty key, so this second pass restores the
        // original bytes.
        assertTrue(HeaderXorCipher.xorPathOrDefault(file.getPath(), null));
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void missingFileIsReported() {
        // Both applyXorKey and xorPathOrDefault must report a missing file by returning false
        // rather than throwing.
        assertFalse(HeaderXorCipher.applyXorKey(new File(folder.getRoot(), "absent.pdf"), "key"));
        assertFalse(HeaderXorCipher.xorPathOrDefault(new File(folder.getRoot(), "absent.pdf").getPath(), "key"));
    }
}
