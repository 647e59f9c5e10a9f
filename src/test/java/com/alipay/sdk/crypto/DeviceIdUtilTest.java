/*
 * Checks getDeviceId with a null argument. Without the cloud-uuid system property, each call gives
 * a new Base64 text that decodes to 16 bytes. Once the property is set, its value comes back
 * unchanged.
 */
package com.alipay.sdk.crypto;

import static org.junit.Assert.*;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilTest {
    @Test
    public void cloudUuidElseGeneratedId() {
        String id = DeviceIdUtil.getDeviceId(null);
        assertEquals(16, Base64.decode(id, 0).length);
        assertNotEquals(id, DeviceIdUtil.getDeviceId(null));
        ShadowSystemProperties.override("ro.aliyun.clouduuid", "cloud-1");
        assertEquals("cloud-1", DeviceIdUtil.getDeviceId(null));
    }
}
