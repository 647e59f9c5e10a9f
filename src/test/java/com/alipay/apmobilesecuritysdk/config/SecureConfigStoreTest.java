/*
 * Checks that SecureConfigStore keeps encrypted JSON fields in a system property. When external
 * storage is mounted, it also keeps them in a file under .SystemConfig and reads that file back
 * once the property is gone. A second test checks that empty names write or read nothing.
 */
package com.alipay.apmobilesecuritysdk.config;

import static org.junit.Assert.*;

import android.os.Environment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SecureConfigStoreTest {
    @Test
    public void encryptedJsonFieldsInPropertyAndFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SecureConfigStore.writeEncryptedJsonField("cfg", "a", "one");
        SecureConfigStore.writeEncryptedJsonField("cfg", "b", "two");
        JSONObject json = new JSONObject(System.getProperty("cfg"));
        // The stored field differs from the plain text, so the value is encrypted before it goes
        // into the property's JSON object.
        assertNotEquals("one", json.getString("a"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".SystemConfig/cfg").isFile());
        assertEquals("one", SecureConfigStore.readEncryptedJsonField("cfg", "a"));
        // without the property, as in a new process, the file is read
        System.clearProperty("cfg");
        assertEquals("two", SecureConfigStore.readEncryptedJsonField("cfg", "b"));
        assertEquals("one", SecureConfigStore.readEncryptedJsonField("cfg", "a"));
    }

    @Test
    public void propertyAloneWithoutStorageAndEmptyNames() {
        // This test never mounts storage, so only the property can hold data; an empty field name
        // leaves even the property unset.
        SecureConfigStore.writeEncryptedJsonField("cfg2", "", "x");
        assertNull(System.getProperty("cfg2"));
        assertNull(SecureConfigStore.readEncryptedJsonField("", "a"));
        assertNull(SecureConfigStore.readEncryptedJsonField("cfg2", "a"));
        SecureConfigStore.writeEncryptedJsonField("cfg2", "a", "x");
        assertEquals("x", SecureConfigStore.readEncryptedJsonField("cfg2", "a"));
        // A field that is absent from an existing JSON object also reads as null.
        assertNull(SecureConfigStore.readEncryptedJsonField("cfg2", "b"));
    }
}
