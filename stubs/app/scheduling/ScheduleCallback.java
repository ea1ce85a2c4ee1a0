// Stand-in for a data-transport schedule callback; dead CompositeHandler case.
package app.scheduling;

public class ScheduleCallback {

    public ScheduleCallback(int kind) {
    }
}
