/*
 * Keeps string values encrypted with CryptoUtil in two stores: preferences written through
 * PreferenceStore, and a JSON object of encrypted fields saved as a JVM system property named by
 * the file name and copied to a file on external storage. Readers return null when an argument is
 * missing, the stored value is empty, or anything throws. Writers do nothing in those cases. The
 * two JSON methods lock on the class, so one thread's read-modify-write of a property cannot
 * interleave with another JSON read or write.
 */
package com.alipay.apmobilesecuritysdk.config;

import android.content.Context;
import android.os.Environment;

import com.alipay.sdk.core.crypto.CryptoUtil;
import com.alipay.sdk.crypto.StringUtil;
import com.alipay.sdk.storage.PreferenceStore;
import com.alipay.sdk.common.storage.StorageUtil;
import com.alipay.sdk.storage.SystemPropertyReader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecureConfigStore {
    /**
     * Pairs with writeSecureConfig by taking the same arguments in the same order. An empty stored
     * value returns null without a decryption attempt, and a failed decryption is swallowed, which
     * also gives null.
     */
    public static String readSecureConfig(Context context, String key, String propKey) {
        if (!(context == null || StringUtil.isNullOrEmpty(key) || StringUtil.isNullOrEmpty(propKey))) {
            try {
                String configVal = PreferenceStore.getString(context, key, propKey, "");
                if (StringUtil.isNullOrEmpty(configVal)) {
                    return null;
                }
                return CryptoUtil.decrypt(CryptoUtil.getKey(), configVal);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Reads the JSON text through SystemPropertyReader, decrypts the one field, and returns it.
     * JSONObject.getString throws when the field is absent, and the catch turns that into null.
     */
    public static String readEncryptedJsonField(String fileName, String fieldKey) {
        String result;
        synchronized (SecureConfigStore.class) {
            if (StringUtil.isNullOrEmpty(fileName) || StringUtil.isNullOrEmpty(fieldKey)) {
                result = null;
            } else {
                try {
                    String jsonData = SystemPropertyReader.readProperty(fileName);
                    if (StringUtil.isNullOrEmpty(jsonData)) {
                        result = null;
                    } else {
                        JSONObject jsonSource = new JSONObject(jsonData);
                        String fieldValue = jsonSource.getString(fieldKey);
                        if (StringUtil.isNullOrEmpty(fieldValue)) {
                            result = null;
                        } else {
                            result = CryptoUtil.decrypt(CryptoUtil.getKey(), fieldValue);
                        }
                    }
                } catch (Throwable ignored) {
                    // Returning from inside the synchronized block still releases the class lock.
                    return null;
                }
            }
        }
        return result;
    }

    /**
     * Only the name, key and context are checked. Data is encrypted as given and written as a
     * one-entry map.
     */
    public static void writeSecureConfig(Context context, String sharePreName, String key, String data) {
        if (!(StringUtil.isNullOrEmpty(sharePreName) || StringUtil.isNullOrEmpty(key) || context == null)) {
            try {
                String configValue = CryptoUtil.encrypt(CryptoUtil.getKey(), data);
                Map<String, String> configMap = new HashMap<>();
                configMap.put(key, configValue);
                PreferenceStore.putStrings(context, sharePreName, configMap);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Rewrites the whole object so other fields already in the property survive. For example,
     * storing field b into {"a":x} yields {"a":x,"b":enc}.
     */
    public static void writeEncryptedJsonField(String fileName, String fieldKey, String data) {
        synchronized (SecureConfigStore.class) {
            if (!StringUtil.isNullOrEmpty(fileName) && !StringUtil.isNullOrEmpty(fieldKey)) {
                try {
                    File configFile;
                    String jsonStr = SystemPropertyReader.readProperty(fileName);
                    JSONObject jsonObject = new JSONObject();
                    if (StringUtil.isNotEmpty(jsonStr)) {
                        try {
                            jsonObject = new JSONObject(jsonStr);
                        } catch (Exception e) {
                            jsonObject = new JSONObject();
                        }
                    }
                    jsonObject.put(fieldKey, CryptoUtil.encrypt(CryptoUtil.getKey(), data));
                    String json = jsonObject.toString();
                    // Stores the JSON as the system property and as the copy on external storage
                    try {
                        // A failure here is ignored so the external-storage copy is still
                        // attempted.
                        System.setProperty(fileName, json);
                    } catch (Throwable ignored) {
                    }
                    if (StorageUtil.isExternalStorageMounted()) {
                        // The relative path is ".SystemConfig/<fileName>" under the external
                        // storage root.
                        String fileDir = ".SystemConfig" + File.separator + fileName;
                        try {
                            if (StorageUtil.isExternalStorageMounted()) {
                                configFile = new File(Environment.getExternalStorageDirectory(), fileDir);
                                if (configFile.exists() && configFile.isFile()) {
                                    // An existing regular file is removed first, so the new
                                    // content fully replaces the old.
                                    configFile.delete();
                                }
                                // Creates the .SystemConfig directory when it does not yet exist.
                                // Without it, opening the stream would fail.
                                configFile.getParentFile().mkdirs();
                                try (FileOutputStream out = new FileOutputStream(configFile)) {
                                    // Bytes are UTF-8, and try-with-resources closes the stream
                                    // even when write throws.
                                    out.write(json.getBytes("UTF-8"));
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
