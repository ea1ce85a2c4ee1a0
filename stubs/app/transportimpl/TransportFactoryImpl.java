// Stand-in for the data-transport factory implementation (getTransport -> schedule); dead CompositeHandler case.
package app.transportimpl;

import app.scheduling.ScheduleCallback;
import app.sessions.SessionTransformer;
import app.transport.Encoding;
import app.transport.Event;
import app.transport.TransportFactory;

public class TransportFactoryImpl implements TransportFactory {

    public Transport getTransport(String name, Encoding encoding, SessionTransformer transformer) {
        return null;
    }

    /** A named transport that events are scheduled on. */
    public static final class Transport {
        public void schedule(Event event, ScheduleCallback callback) {
        }
    }
}
