// Stand-in for a library Runnable-like trigger; CallbackAdapter implements it (dead case CA-e).
package triggers;

public interface Trigger {
    void fire();
}
