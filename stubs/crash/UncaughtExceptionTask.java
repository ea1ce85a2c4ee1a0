// Stand-in for Crashlytics' uncaught-exception report task; dead MultiDispatcher code.
package crash;

import settings.SettingsSource;

public class UncaughtExceptionTask {
    public final CrashController controller;
    public final long timeMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settingsSource;

    public UncaughtExceptionTask(CrashController controller, long timeMillis, Throwable throwable, Thread thread, SettingsSource settingsSource) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsSource = settingsSource;
    }
}
