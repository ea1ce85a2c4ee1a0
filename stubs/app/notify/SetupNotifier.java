// Stand-in for a billing setup-result notifier posted to the main thread; dead CompositeHandler case.
package app.notify;

import app.iap.BillingManager;

public class SetupNotifier implements Runnable {

    public SetupNotifier(BillingManager manager, boolean ok, int responseCode) {
    }

    @Override
    public void run() {
    }
}
