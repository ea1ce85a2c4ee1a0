/*
 * A one-argument Kotlin function object, callable from Java, that discards its input and keeps no
 * state; the 1 passed to the Lambda constructor is its arity, matching Function1.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores its String argument and always returns Unit.INSTANCE. Shared through the single static
 * instance.
 */
public final class IgnoreFeedbackCallback extends Lambda<Object> implements Function1<Object, Object> {
    public static final IgnoreFeedbackCallback instance = new IgnoreFeedbackCallback(1);

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public IgnoreFeedbackCallback(int i) {
        super(i);
    }
}
