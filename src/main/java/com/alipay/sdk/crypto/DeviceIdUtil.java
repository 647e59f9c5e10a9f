package com.alipay.sdk.crypto;

import android.content.Context;
import android.text.TextUtils;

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
        int t = (int) (System.currentTimeMillis() / 1000);
        int m = (int) System.nanoTime();
        int p = new Random().nextInt();
        int v = new Random().nextInt();
        byte[] of0 = IntByteCodec.intToBytes(t);
        byte[] of1 = IntByteCodec.intToBytes(m);
        byte[] of2 = IntByteCodec.intToBytes(p);
        byte[] of3 = IntByteCodec.intToBytes(v);
        byte[] uuid = new byte[16];
        System.arraycopy(of0, 0, uuid, 0, 4);
        System.arraycopy(of1, 0, uuid, 4, 4);
        System.arraycopy(of2, 0, uuid, 8, 4);
        System.arraycopy(of3, 0, uuid, 12, 4);
        return KeyDeriver.encode(uuid, 2);
    }

    public static String getDeviceId(Context context) {
        String deviceId = null;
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
            return (String) Class.forName("com.yunos.baseservice" + ".clouduuid.CloudUUID").getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            return "";
        }
    }
}
