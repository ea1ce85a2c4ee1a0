// Stands in for lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope under its R8 name (androidx.lifecycle.H_2).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class H_2 {
    private H_2() {
    }

    public static CoroutineScope c(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
