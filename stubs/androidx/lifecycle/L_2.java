// Bridge: androidx.lifecycle.ViewModel under its R8 name; dead CompositeHandler kind 17.
package androidx.lifecycle;

public abstract class L_2 extends ViewModel {
}
