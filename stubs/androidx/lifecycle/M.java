// Bridge: androidx.lifecycle.ViewModelProvider.Factory under its R8 name; dead CompositeHandler kind 17.
package androidx.lifecycle;

public interface M extends ViewModelProvider.Factory {
}
