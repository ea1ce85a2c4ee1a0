package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import appcontainer.FirebaseContainer;

/**
 * The app's Application: sets up Firebase and keeps the analytics instance the screens log through.
 */
public class MyApplicationClass extends Application {
    public static FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseContainer.initializeApp(this);
        analytics = FirebaseAnalytics.getInstance(this);
    }
}
