// Stand-in for a Play services Task (type only); dead MultiPurposeCallback kind 15 and its default.
package tasks;

public class ExecutionContext {
}
