// Stand-in for a library Runnable-like trigger; CallbackAdapter implements it (dead code).
package triggers;

public interface Trigger {
    void fire();
}
