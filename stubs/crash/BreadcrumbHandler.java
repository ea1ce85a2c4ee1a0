// Stand-in for Crashlytics' breadcrumb receiver (holds the crash core); dead MultiDispatcher code.
package crash;

public class BreadcrumbHandler {
    public CrashCore core;
}
