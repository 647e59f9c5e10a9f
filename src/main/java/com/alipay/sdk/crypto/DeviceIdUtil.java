/*
 * Produces a device identifier. It first tries two Android system properties, then a platform
 * CloudUUID class through reflection, and finally generates a random 16-byte value encoded by
 * KeyDeriver.encode without line wrapping. Generated values are not stored here, so on a device
 * without a cloud UUID each getDeviceId call returns a different id.
 */
package com.alipay.sdk.crypto;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Random;

public class DeviceIdUtil {
    public static String getCloudUuidProp() {
        String cuuid = SystemPropertyUtil.getSystemProperty("ro.aliyun.clouduuid", "");
        if (TextUtils.isEmpty(cuuid)) {
            cuuid = SystemPropertyUtil.getSystemProperty("ro.sys.aliyun.clouduuid", "");
        }
        if (TextUtils.isEmpty(cuuid)) {
            return getYunosCloudUuid();
        }
        return cuuid;
    }

    public static String generateUuid() {
        // Layout, each part big-endian via intToBytes: bytes 0-3 hold seconds since the epoch cut
        // to an int, bytes 4-7 the low 32 bits of nanoTime, and bytes 8-15 two random ints.
        int seconds = (int) (System.currentTimeMillis() / 1000);
        int nanos = (int) System.nanoTime();
        int random1 = new Random().nextInt();
        int random2 = new Random().nextInt();
        byte[] secondsBytes = IntByteCodec.intToBytes(seconds);
        byte[] nanosBytes = IntByteCodec.intToBytes(nanos);
        byte[] random1Bytes = IntByteCodec.intToBytes(random1);
        byte[] random2Bytes = IntByteCodec.intToBytes(random2);
        byte[] uuid = new byte[16];
        System.arraycopy(secondsBytes, 0, uuid, 0, 4);
        System.arraycopy(nanosBytes, 0, uuid, 4, 4);
        System.arraycopy(random1Bytes, 0, uuid, 8, 4);
        System.arraycopy(random2Bytes, 0, uuid, 12, 4);
        return KeyDeriver.encode(uuid, Base64.NO_WRAP);
    }

    public static String getDeviceId(Context context) {
        String deviceId = null;
        // The test is on a literal null, so it always passes and getCloudUuidProp is always
        // consulted.
        if (StringUtil.isNullOrEmpty(null)) {
            deviceId = getCloudUuidProp();
        }
        if (StringUtil.isNullOrEmpty(deviceId)) {
            return generateUuid();
        }
        return deviceId;
    }

    public static String getEmptyId(Context context) {
        return "";
    }

    public static String getYunosCloudUuid() {
        try {
            // Any reflective failure, including a missing class or a non-String result, yields "".
            return (String) Class.forName("com.yunos.baseservice" + ".clouduuid.CloudUUID").getMethod("getCloudUUID").invoke(null);
        } catch (Exception e) {
            return "";
        }
    }
}
