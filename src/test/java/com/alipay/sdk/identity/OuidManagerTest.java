/*
 * Checks OuidManager's call order: before init, both isInitialized and getOuid throw. An init with
 * no OUID system property leaves the manager uninitialized with an empty id. After the property is
 * set, a second init reads it and marks the manager initialized.
 */
package com.alipay.sdk.identity;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class OuidManagerTest {
    @Test
    public void throwsBeforeInitThenReadsOuidFromDevice() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertThrows(RuntimeException.class, OuidManager::isInitialized);
        assertThrows(RuntimeException.class, () -> OuidManager.getOuid(ctx));
        OuidManager.init(ctx);
        assertFalse(OuidManager.isInitialized());
        assertEquals("", OuidManager.getOuid(ctx));
        ShadowSystemProperties.override("OUID", "ouid-1");
        OuidManager.init(ctx);
        assertTrue(OuidManager.isInitialized());
        assertEquals("ouid-1", OuidManager.getOuid(ctx));
    }
}
