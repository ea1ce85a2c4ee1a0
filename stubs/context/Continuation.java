// Bridge: kotlin.coroutines.Continuation under another name; dead a_2 case A2-e.
package context;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
