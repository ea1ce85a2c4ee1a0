package app.async;

import android.os.Build;

import context.Context;
import context.ExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Forwards uncaught exceptions to the thread's uncaught exception
 * pre-handler, looked up by reflection, on API 26 and 27.
 */
public final class ThreadExceptionHandler
        extends AbstractCoroutineContextElement
        implements ExceptionHandler
{
    @Override
    public void uncaughtException(
        final Context context,
        final Throwable exception)
            throws IllegalAccessException, InvocationTargetException
    {
        final int sdkInt = Build.VERSION.SDK_INT;
        // Only API 26 and 27 take the pre-handler path. On every other level this handler does
        // nothing.
        if (26 <= sdkInt && sdkInt < 28) {
            // Look up the pre-handler getter on first use and cache it.
            Method getter;
            if (preHandlerGetter != this) {
                // Use cached value
                getter = (Method) preHandlerGetter;
            } else {
                // Attempt to retrieve value
                try {
                    getter = Thread.class.getDeclaredMethod(
                        "getUncaughtExceptionPreHandler");
                    // The getter is invoked with a null receiver, so a method that is not both
                    // public and static is treated as absent and cached as null.
                    if (!Modifier.isPublic(getter.getModifiers())
                            || !Modifier.isStatic(getter.getModifiers()))
                    {
                        //noinspection ConstantConditions
                        getter = null;
                    }
                } catch (final Throwable ex) {
                    //noinspection ConstantConditions
                    getter = null;
                }
                // Save value
                preHandlerGetter = getter;
            }
            // Retrieve the pre-handler.
            final Object preHandler = getter == null ? null : getter.invoke(null);
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) preHandler)
                    .uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public ThreadExceptionHandler()
    {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Starts as this, meaning "not looked up yet". After the first call it holds the Method or
     * null, so a failed lookup is not retried. Racing first calls may each do the lookup.
     */
    private volatile Object preHandlerGetter = this;
}
