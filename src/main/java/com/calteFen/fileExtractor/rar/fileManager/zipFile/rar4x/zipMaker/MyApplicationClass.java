/*
 * Startup for the whole process: Firebase is set up before the analytics instance is fetched, and
 * the crash handler installed here replaces any earlier default handler for every thread.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import appcontainer.FirebaseContainer;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.CrashActivity;

/**
 * The app's Application: sets up Firebase and keeps the analytics instance the screens log through.
 * An uncaught exception opens CrashActivity (its "error" extra holds the stack trace) in a fresh
 * task and ends the process.
 */
public class MyApplicationClass extends Application {
    public static FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseContainer.initializeApp(this);
        analytics = FirebaseAnalytics.getInstance(this);
        // Runs on whichever thread crashed; the error is not passed to an earlier handler, and the
        // process ends right after.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("MyApplicationClass", "Uncaught exception", error);
            // NEW_TASK is needed because the start comes from the Application rather than an
            // activity; CLEAR_TASK drops the old screens of that task.
            startActivity(new Intent(this, CrashActivity.class).putExtra("error", Log.getStackTraceString(error))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // Ending the process at once keeps the failed state from lingering; the crash screen
            // comes up in a new process.
            Process.killProcess(Process.myPid());
        });
    }
}
