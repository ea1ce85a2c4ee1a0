// Stand-in for Crashlytics' HttpRequestFactory (type only); dead CallbackAdapter case CA-i.
package analytics;

public class RequestFactory {
}
