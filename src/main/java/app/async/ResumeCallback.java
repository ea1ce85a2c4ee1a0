/*
 * Turns a single completion callback into one of two actions, chosen by kind. Kind 0 removes a
 * pending Runnable from a HandlerPoster's handler. Any other kind completes a CancellableHolder's
 * future from the callback argument: it cancels the future, fails it, or sets the payload's value.
 * It clears the holder's references only if this call is the one that completed the future.
 */
package app.async;

import kotlin.Unit;

import coroutines.ValueSupplier;

import kotlin.jvm.functions.Function1;

import futures.CancellableHolder;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;

public final class ResumeCallback
extends Lambda<Object>
implements Function1<Object, Object>
{
    // **********************
    // * PUBLIC DECLARATIONS: Function1
    // **********************

    @Override
    public final Object invoke(final Object p1)
    {
        // A null cause means normal completion; any non-null argument must be a Throwable, or this
        // cast throws.
        final var cause = (Throwable) p1;

        //noinspection SwitchStatementWithTooFewBranches
        switch (kind) {
            // Here the payload must be the Runnable that was posted, or removeCallbacks finds
            // nothing to remove.
            case 0:
                ((HandlerPoster) receiver).handler
                    .removeCallbacks((Runnable) payload);
                return Unit.INSTANCE;

            default: {
                final var receiver = (CancellableHolder) this.receiver;
                // Complete the future with the cancellation, the failure or the value
                if (cause != null) {
                    // Cancellation is passed to the delegate as cancel(true), so a running task
                    // may be interrupted.
                    if (cause instanceof CancellationException) {
                        // The attempted flag is set even when future is null or the delegate was
                        // already completed.
                        receiver.attempted = true;
                        final var future = receiver.future;
                        if (future != null && future.delegate.cancel(true)) {
                            // The references are dropped only when this call completed the
                            // delegate; a future that was already done keeps them.
                            receiver.tag = null;
                            receiver.future = null;
                            receiver.cancellationFuture = null;
                        }
                    } else {
                        receiver.attempted = true;
                        final var future = receiver.future;
                        if (future != null
                                && future.delegate.setException(cause))
                        {
                            receiver.tag = null;
                            receiver.future = null;
                            receiver.cancellationFuture = null;
                        }
                    }
                } else {
                    // The value is read before attempted is set, so if getValue throws, the holder
                    // is left untouched.
                    final var value = ((ValueSupplier) payload).getValue();
                    receiver.attempted = true;
                    final var future = receiver.future;
                    if (future != null
                            && future.delegate.set(value))
                    {
                        receiver.tag = null;
                        receiver.future = null;
                        receiver.cancellationFuture = null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    // **********************
    // * PUBLIC INSTANTIATION
    // **********************

    public ResumeCallback(
            final Object receiver,
            final int kind,
            final Object payload)
    {
        // Arity 1 matches the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    // **********************
    // * PUBLIC FIELDS
    // **********************

    public final int kind;
    public final Object receiver;
    public final Object payload;
}
