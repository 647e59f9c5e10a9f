/*
 * True only when external storage is mounted with read and write access.
 */
package com.alipay.sdk.common.storage;

import android.os.Environment;

public class StorageUtil {
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
