// Bridge: kotlinx.coroutines.Deferred under another name; dead a_2 case A2-h.
package coroutines;

public interface Deferred extends kotlinx.coroutines.Deferred<Object> {
}
