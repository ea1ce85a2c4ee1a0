// Stand-in for Firebase components' deferred-provider handler; MultiPurposeCallback implements it (dead code).
package billing;

import providers.PendingValue;

public interface DataCallback {
    void handle(PendingValue provider);
}
