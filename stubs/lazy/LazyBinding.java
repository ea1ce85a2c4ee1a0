// Stands in for Kotlin's lazy { } (kotlin.LazyKt.lazy) under an invented name.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyBinding {
    public final Lazy<Object> lazy;

    @SuppressWarnings("unchecked")
    public LazyBinding(Function0<?> factory) {
        this.lazy = LazyKt.lazy((Function0<Object>) factory);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
