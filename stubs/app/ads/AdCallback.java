// Stand-in for the ad wrapper's load callback (Google Mobile Ads is not served here). Activities implement it as a
// plain marker; the native-ad user overrides onLoaded. Nothing ever loads, so onLoaded is never called.
package app.ads;

public interface AdCallback {
    default void onLoaded(Object ad) {
    }
}
