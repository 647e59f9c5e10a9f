/*
 * Application class holding the agreement and privacy page addresses and the channel name as
 * static fields. At process start it runs the inherited third-party setup, but only when consent
 * is already stored.
 */
package com.ixrotra.wallpaper20.common;

import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.utils.SharedPreferencesUtil;

/**
 * The application: the addresses of the agreement and privacy pages, the channel name, and the
 * third-party setup on starts after consent.
 */
public class App extends VTBApplication {
    public static String termsUrl = "http://resource.example/agreement.html";
    public static String privacyUrl = "http://resource.example/privacy.html";
    public static String channelName = "official";

    @Override
    public void onCreate() {
        // super runs first, so the base application is ready before initThirdSdk uses it.
        super.onCreate();
        // LauncherActivity goes straight on when consent was given before, so setup runs here.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }
}
