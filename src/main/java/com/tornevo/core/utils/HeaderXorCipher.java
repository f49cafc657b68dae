/*
 * Scrambles or restores a file in place by XOR-ing its first bytes, up to 28, with a key string,
 * leaving the rest of the file untouched. XOR-ing twice with the same key gives back the original
 * bytes, so one routine serves both directions. The xor* wrappers replace an empty key with a
 * default and turn any exception into false. decrypt and encryptFile on the lazily created
 * instance make the same call.
 */
package com.tornevo.core.utils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import logging.AppLogger;

public final class HeaderXorCipher {
    /**
     * Only getInstance() sets this field.
     */
    public static HeaderXorCipher instance;

    /**
     * Returns false when the file is missing or any step throws; the exception also goes to
     * AppLogger.log().
     */
    public static boolean xorFile(File file, String keyString) {
        try {
            if (AppUtils.isNullOrEmpty(keyString)) {
                keyString = "abcdefg";
            }
            if (AppUtils.isNullOrEmpty(keyString)) {
                keyString = "abcdefg";
            }
            return applyXorKey(file, keyString);
        } catch (Exception e) {
            e.getMessage();
            AppLogger.log();
            e.printStackTrace();
            return false;
        }
    }

    public static boolean xorPath(String filePath, String keyString) {
        try {
            if (AppUtils.isNullOrEmpty(keyString)) {
                keyString = "abcdefg";
            }
            if (AppUtils.isNullOrEmpty(keyString)) {
                keyString = "abcdefg";
            }
            return applyXorKeyToPath(filePath, keyString);
        } catch (Exception e) {
            e.getMessage();
            AppLogger.log();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Behaves like xorFile but does not call AppLogger.log() when an exception occurs.
     */
    public static boolean xorFileOrDefault(File file, String keyString) {
        try {
            if (AppUtils.isNullOrEmpty(keyString)) {
                keyString = "abcdefg";
            }
            if (AppUtils.isNullOrEmpty(keyString)) {
                keyString = "abcdefg";
            }
            if (!applyXorKey(file, keyString)) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public static boolean xorPathOrDefault(String filePath, String keyString) {
        try {
            if (AppUtils.isNullOrEmpty(keyString)) {
                keyString = "abcdefg";
            }
            if (AppUtils.isNullOrEmpty(keyString)) {
                keyString = "abcdefg";
            }
            if (!applyXorKeyToPath(filePath, keyString)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true after writing the header back, and false when the file does not exist or any
     * step throws.
     */
    public static boolean applyXorKey(File file, String xorKey) {
        try {
            if (file.exists()) {
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                long fileLength = raf.length();
                final int HEADER_SIZE = 28;
                // A 10-byte file has all 10 bytes processed; an empty file skips the loop and
                // still returns true.
                int headerLength = (fileLength < HEADER_SIZE) ? (int) fileLength : HEADER_SIZE;

                FileChannel channel = raf.getChannel();
                MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, headerLength);

                for (int i = 0; i < headerLength; i++) {
                    byte b = buffer.get(i);
                    // While i is within the key, byte i is XOR-ed with key character i; past the
                    // key, it is XOR-ed with i itself. With a 7-character key, bytes 0–6 use the
                    // key and bytes 7–27 use 7 to 27. Only the low 8 bits of a character count
                    // after the cast.
                    byte xorByte = (byte) ((i > xorKey.length() - 1) ? b ^ i : b ^ xorKey.charAt(i));

                    buffer.put(i, xorByte);
                }
                // force() writes the changed mapped bytes to storage before the channel and file
                // are closed.
                buffer.force();
                ((Buffer) buffer).clear();
                channel.close();
                raf.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Performs the same header XOR as applyXorKey, starting from a path string instead of a File.
     */
    public static boolean applyXorKeyToPath(String filePath, String xorKey) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                long fileLength = raf.length();
                final int HEADER_SIZE = 28;
                int headerLength = (fileLength < HEADER_SIZE) ? (int) fileLength : HEADER_SIZE;

                FileChannel channel = raf.getChannel();
                MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, headerLength);

                for (int i = 0; i < headerLength; i++) {
                    byte b = buffer.get(i);
                    byte xorByte = (byte) ((i > xorKey.length() - 1) ? b ^ i : b ^ xorKey.charAt(i));

                    buffer.put(i, xorByte);
                }
                buffer.force();
                ((Buffer) buffer).clear();
                channel.close();
                raf.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Creation happens under a class lock, so concurrent first calls build only one instance.
     */
    public static HeaderXorCipher getInstance() {
        synchronized (HeaderXorCipher.class) {
            if (instance == null) {
                instance = new HeaderXorCipher();
            }
        }
        return instance;
    }

    /** Undoes the XOR on the file's header (the XOR is its own inverse). */
    public boolean decrypt(File file, String key) {
        return applyXorKey(file, key);
    }

    /** Applies the XOR to the file's header again, so a decrypted file is stored encrypted. */
    public boolean encryptFile(File file, String key) {
        return applyXorKey(file, key);
    }
}
