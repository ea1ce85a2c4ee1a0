// Stand-in for Play Billing's internal client (recordEvent, broadcastManager.listener); dead TaskDispatcher case.
package app.billing;

public class BillingConnection {

    public final BroadcastManager broadcastManager = new BroadcastManager();

    public void recordEvent(Object event) {
    }

    /** Holds the purchases listener. */
    public static final class BroadcastManager {
        public Object listener;
    }
}
