// Bridge: androidx.lifecycle.ViewModelStore under its R8 name; dead CompositeHandler kind 17.
package androidx.lifecycle;

public class N_2 extends ViewModelStore {
}
