package com.brarefen.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the maker's core (ad placement) service: it shows nothing in the pages it is
 * attached to.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void attachToContainer(FragmentActivity activity, FrameLayout container) {
    }

    public void onPageShow(FragmentActivity activity, CoreScenes scene) {
    }
}
