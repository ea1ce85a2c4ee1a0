// Stand-in for the UMP entry point (UserMessagingPlatform.getConsentInformation): one store per application.
package consent;

import android.content.Context;

public class ConsentStore {
    private static ConsentStore store;

    public final Context context;
    public final Object informationProvider;

    private ConsentStore(Context context) {
        this.context = context;
        this.informationProvider = new ConsentInfoHolder(context);
    }

    public static synchronized ConsentStore get(Context context) {
        Context application = context.getApplicationContext();
        if (store == null || store.context != application) {
            store = new ConsentStore(application);
        }
        return store;
    }
}
