// Stand-in for a Play services Task (type only); dead MultiDispatcher code.
package tasks;

public class PendingTask {
}
