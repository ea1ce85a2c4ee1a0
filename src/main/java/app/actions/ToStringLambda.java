package app.actions;

import app.core.Unit;
import app.functions.ValueTransform;
import app.runtime.LambdaBase;

/**
 * Ignores its String argument and always returns Unit.INSTANCE. Shared through the single static
 * instance.
 */
public final class ToStringLambda extends LambdaBase implements ValueTransform {
    public static final ToStringLambda instance = new ToStringLambda(1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return Unit.INSTANCE;
    }

    public ToStringLambda(int i) {
        super(i);
    }
}
