/*
 * Declares the operations of a buffer of untyped objects: offer, poll, clear and an emptiness
 * test.
 */
package app.buffer;

public interface Buffer
{
    boolean offer(Object v);
    void clear();

    Object poll();

    boolean isEmpty();
}
