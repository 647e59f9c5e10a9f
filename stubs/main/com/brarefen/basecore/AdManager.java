package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's ad service (not rebuilt here): it shows no ad, every callback runs at
 * once and nothing is ever showing.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The real service sets up its SDK here; the stand-in has nothing to set up.
     */
    public void init(Context context) {
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onFinish();
    }

    public void showSplash(Activity activity, FrameLayout container, SplashCallback callback) {
        callback.onFinish();
    }

    public boolean isShowing() {
        return false;
    }

    public void showPageAd(Activity activity) {
    }

    public void showAdBeforeAction(Activity activity, OnAdFinishListener listener) {
        listener.onFinish();
    }

    public void showBannerAd(Activity activity, FrameLayout container) {
    }

    public interface PrepareCallback {
        void onFinish();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public interface OnAdFinishListener {
        void onFinish();
    }
}
