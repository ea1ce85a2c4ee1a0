// Stand-in for Crashlytics' analytics breadcrumb source interface; MultiDispatcher implements it (dead code).
package breadcrumbs;

import crash.BreadcrumbHandler;

public interface BreadcrumbSource {
    void onRegistered(BreadcrumbHandler handler);
}
