/*
 * Exercises ApdidStore's in-memory state: a token cache keyed by name, the ids set from a
 * basic-info object or from a whole snapshot, and clearAll. It also covers isTokenFresh, which
 * judges freshness from the last-run time stored in the apdid_settings preferences.
 */
package com.alipay.apmobilesecuritysdk.store;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApdidStoreTest {
    @Test
    public void tokenCacheBasicInfoAndSnapshot() {
        ApdidStore.putCachedToken("k", "t1");
        assertEquals("t1", ApdidStore.getCachedToken("k"));
        // An unknown key gives the empty string, not null.
        assertEquals("", ApdidStore.getCachedToken("other"));
        ApdidBasicInfo info = new ApdidBasicInfo();
        info.apdid = "a";
        info.clientKey = "c";
        info.umidToken = "u";
        ApdidStore.applyBasicInfo(info);
        assertEquals("a c u", ApdidStore.getApdid() + " " + ApdidStore.getClientKey() + " " + ApdidStore.getUmidToken());
        ApdidStore.applySnapshot(new ApdidSnapshot("a2", "c2", "u2", "bk", "bt"));
        ApdidSnapshot s = ApdidStore.snapshot();
        assertEquals("a2 c2 u2 bk bt", s.apdid + " " + s.clientKey + " " + s.umidToken + " " + s.bizKey + " " + s.bizToken);
        ApdidStore.clearAll();
        // After clearAll every getter yields the empty string, so the three joined together are
        // still empty.
        assertEquals("", ApdidStore.getCachedToken("k") + ApdidStore.getApdid() + ApdidStore.getBizToken());
    }

    @Test
    public void tokenFreshWithinSettingsInterval() {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = ctx.getSharedPreferences("apdid_settings", 0);
        // With no recorded run time, or with a null context, the token counts as stale.
        assertFalse(ApdidStore.isTokenFresh(ctx, "app"));
        assertFalse(ApdidStore.isTokenFresh(null, "app"));
        long now = System.currentTimeMillis();
        // A run 60 s ago, stored under the prefix plus the app name, makes the token fresh while
        // no interval is stored.
        prefs.edit().putLong("settingsJobLastTime" + "app", now - 60000).commit();
        assertTrue(ApdidStore.isTokenFresh(ctx, "app"));
        // A stored interval of 1000 ms is shorter than the 60000 ms since that run, so the token
        // is stale again.
        prefs.edit().putLong("settingsJobInterval", 1000).commit();
        assertFalse(ApdidStore.isTokenFresh(ctx, "app"));
    }
}
