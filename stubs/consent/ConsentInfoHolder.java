// Stand-in for the UMP internal provider of the ConsentInformation singleton.
package consent;

import android.content.Context;

public class ConsentInfoHolder {
    private final Context context;
    private ConsentInfo consentInfo;

    public ConsentInfoHolder(Context context) {
        this.context = context;
    }

    public synchronized Object provide() {
        if (consentInfo == null) {
            consentInfo = new ConsentInfo(context);
        }
        return consentInfo;
    }
}
