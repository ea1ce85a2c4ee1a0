// Stand-in for the measurement SDK's consent-type enum; dead MultiDispatcher kind 5.
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
