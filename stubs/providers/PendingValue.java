// Stand-in for a Firebase components Provider (type only); dead MultiPurposeCallback code.
package providers;

public interface PendingValue {
}
