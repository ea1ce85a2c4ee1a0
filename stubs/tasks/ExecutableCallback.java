// Stand-in for the Play services Tasks Continuation; a_2 implements it (dead kind 15 and its default).
package tasks;

public interface ExecutableCallback {
    Object q(ExecutionContext task) throws Exception;
}
