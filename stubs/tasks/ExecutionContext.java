// Stand-in for a Play services Task (type only); dead a_2 kind 15 and its default.
package tasks;

public class ExecutionContext {
}
