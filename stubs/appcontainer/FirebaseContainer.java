// Stand-in for com.google.firebase.FirebaseApp (the default app and its component container); there is no
// Firebase backend here, only the components the app asks for, made on the device.
package appcontainer;

import android.content.Context;

import remoteconfig.RemoteConfigComponent;

public class FirebaseContainer {
    private static FirebaseContainer defaultApp;

    public final Context context;
    private RemoteConfigComponent remoteConfigComponent;

    private FirebaseContainer(Context context) {
        this.context = context;
    }

    /** FirebaseApp.initializeApp(Context): sets up the default app for this process. */
    public static synchronized FirebaseContainer initializeApp(Context context) {
        // Each call replaces the default app with a new one, dropping any cached component;
        // FirebaseApp returns the existing default app instead.
        defaultApp = new FirebaseContainer(context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized FirebaseContainer getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public synchronized Object get(Class cls) {
        if (cls == RemoteConfigComponent.class) {
            if (remoteConfigComponent == null) {
                remoteConfigComponent = new RemoteConfigComponent(context);
            }
            return remoteConfigComponent;
        }
        return null;
    }
}
