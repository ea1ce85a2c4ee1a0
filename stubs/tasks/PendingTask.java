// Stand-in for a Play services Task (type only); dead MultiDispatcher case MD-h.
package tasks;

public class PendingTask {
}
