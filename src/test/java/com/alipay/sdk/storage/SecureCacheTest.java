/*
 * Checks that SecureCache, CacheWriter and SecureConfigStore share one encrypted format in a named
 * SharedPreferences file, so a value written through one reads back through another. It also
 * checks that a null context, empty names, absent keys and undecryptable text give null or write
 * nothing.
 */
package com.alipay.sdk.storage;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.apmobilesecuritysdk.config.SecureConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureCacheTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = ctx.getSharedPreferences("f", 0);

    @Test
    public void encryptedPreferences() {
        SecureCache.putValue(ctx, "f", "a", "secret 1");
        // The stored text is 32 uppercase hex digits: the 8-character value fits one 16-byte
        // block, encrypted before it is saved.
        assertTrue(prefs.getString("a", "").matches("[0-9A-F]{32}"));
        assertEquals("secret 1", SecureCache.getValue(ctx, "f", "a"));
        CacheWriter.writeEncrypted(ctx, "f", "b", "secret 2");
        assertEquals("secret 2", SecureConfigStore.readSecureConfig(ctx, "f", "b"));
        SecureConfigStore.writeSecureConfig(ctx, "f", "c", "secret 3");
        assertEquals("secret 3", SecureCache.getValue(ctx, "f", "c"));
    }

    @Test
    public void nullContextOrEmptyNamesGiveNullOrDoNothing() {
        SecureCache.putValue(ctx, "f", "", "x");
        CacheWriter.writeEncrypted(null, "f", "a", "x");
        SecureConfigStore.writeSecureConfig(ctx, "", "a", "x");
        // Each write above is refused, so file f stays empty.
        assertTrue(prefs.getAll().isEmpty());
        assertNull(SecureCache.getValue(null, "f", "a"));
        assertNull(SecureCache.getValue(ctx, "", "a"));
        assertNull(SecureConfigStore.readSecureConfig(ctx, "f", ""));
        assertNull(SecureCache.getValue(ctx, "f", "absent"));
    }

    @Test
    public void undecryptableValueGivesNull() {
        // Two hex digits are too short for a block, so decryption fails and both readers return
        // null.
        prefs.edit().putString("a", "00").commit();
        assertNull(SecureCache.getValue(ctx, "f", "a"));
        assertNull(SecureConfigStore.readSecureConfig(ctx, "f", "a"));
    }
}
