// Stand-in for a Firebase Sessions event (type only); dead CompositeHandler case.
package app.sessiondata;

public class SessionEvent {
}
