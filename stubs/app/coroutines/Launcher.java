// Stands in for kotlinx.coroutines' launch (BuildersKt.launch) and the returned Job's
// invokeOnCompletion, under an invented name.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class Launcher {
    public final Job job;

    public Launcher(Job job) {
        this.job = job;
    }

    /** The last int is Kotlin's default-argument mask (3: context and start left out). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Launcher launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // The mask is ignored here: a null context means EmptyCoroutineContext and start is always
        // DEFAULT, unlike launch$default, which reads the mask.
        CoroutineContext ctx = context != null ? context : EmptyCoroutineContext.INSTANCE;
        return new Launcher(BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block));
    }

    @SuppressWarnings("rawtypes")
    public DisposableHandle onCompletion(boolean onCancelling, boolean invokeImmediately, final Function1 handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }
}
