// Stand-in for a data-transport event; dead CompositeHandler case.
package app.transport;

import app.sessiondata.SessionEvent;

public class Event {

    public Event(SessionEvent payload, Priority priority, Object context) {
    }
}
