// Stand-in for the measurement logger's channels by level; dead CallbackAdapter code.
package analytics;

import com.google.android.gms.internal.ads.eb;

public class LogChannels {
    public eb debug;
    public eb errorMonitored;
    public eb error;
    public eb errorNotMonitored;
    public eb warningMonitored;
    public eb warning;
    public eb warningNotMonitored;
    public eb verbose;
    public eb info;
}
