// Stand-in for Firebase components' deferred-provider handler; a_2 implements it (dead case A2-f).
package billing;

import providers.PendingValue;

public interface DataCallback {
    void i(PendingValue provider);
}
