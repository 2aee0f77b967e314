package com.app.szt;

import android.app.Application;

/**
 * Keeps the application context for the parts that have no screen of their own, such as
 * PreferencesUtils and BaseSubscriber.
 */
public class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
