// Stand-in for Crashlytics' breadcrumb receiver (holds the crash core); dead MultiDispatcher case MD-e.
package crash;

public class BreadcrumbHandler {
    public CrashCore core;
}
