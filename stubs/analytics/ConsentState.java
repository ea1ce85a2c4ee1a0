// Stand-in for the measurement consent-status enum; dead CallbackAdapter kind 6.
package analytics;

public enum ConsentState {
    UNINITIALIZED
}
