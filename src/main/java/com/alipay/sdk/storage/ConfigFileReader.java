/*
 * Reads a whole file under the external storage root into one UTF-8 string. The buffer is sized
 * from the file length and filled in a single readFully.
 */
package com.alipay.sdk.storage;

import android.os.Environment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

public final class ConfigFileReader {
    // Reads the file at this path under external storage; null if it is absent or unreadable.
    public static String read(String path) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            // A missing file has length 0, so opening the FileInputStream then throws and the
            // catch returns null.
            byte[] data = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(data);
            }
            return new String(data, "UTF-8");
        } catch (Throwable ignored) {
            return null;
        }
    }
}
