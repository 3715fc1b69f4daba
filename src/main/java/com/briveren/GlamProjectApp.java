package com.briveren;

import android.app.Application;

/** The application. */
public class GlamProjectApp extends Application {
    private static GlamProjectApp instance;

    public static GlamProjectApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
