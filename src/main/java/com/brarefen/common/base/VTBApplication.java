/*
 * Application base class that tracks every activity between its creation and its destruction in
 * one list. exit finishes them all, getInstance gives process-wide access to the application, and
 * initThirdSdk starts the ad service when callers decide to.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brarefen.basecore.AdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: knows its open activities, so exit can close them all.
 */
public class VTBApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Adding on create and removing on destroy keeps the list to the activities not yet
        // destroyed; the other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Ends the app by finishing every open activity.
     */
    public void exit() {
        // The loop runs over a copy, so removals made by onActivityDestroyed while activities
        // finish cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Sets up the third-party services; runs only once the user has agreed to the privacy terms.
     */
    public void initThirdSdk() {
        // AdManager receives this application as its context.
        AdManager.getInstance().init(this);
    }
}
