// Stands in for kotlin.jvm.internal.Lambda under an invented name.
package app.runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
