// Stand-in for FirebaseApp.getInstance(): returns the default Firebase app (appcontainer.FirebaseContainer).
package common;

import appcontainer.FirebaseContainer;

public class AppContextProvider {
    public static FirebaseContainer getDefault() {
        return FirebaseContainer.getInstance();
    }
}
