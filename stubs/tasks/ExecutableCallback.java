// Stand-in for the Play services Tasks Continuation; MultiPurposeCallback implements it (dead kind 15 and its default).
package tasks;

public interface ExecutableCallback {
    Object then(ExecutionContext task) throws Exception;
}
