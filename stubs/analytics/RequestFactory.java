// Stand-in for Crashlytics' HttpRequestFactory (type only); dead CallbackAdapter code.
package analytics;

public class RequestFactory {
}
