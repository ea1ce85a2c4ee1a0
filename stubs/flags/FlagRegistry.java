// Stand-in for the Mobile Ads SDK internal flag registry; dead MultiDispatcher code.
package flags;

import com.google.android.gms.internal.ads.H7;

public class FlagRegistry {
    public static FlagRegistry instance;
    public Values values;

    public static class Values {
        public Object read(H7 flag) {
            return null;
        }
    }
}
