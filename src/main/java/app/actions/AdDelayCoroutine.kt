package app.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AdDelayCoroutine() : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The launch-block form SplashConfigHandler builds: `new AdDelayCoroutine(2, null)`. */
    constructor(arity: Int, completion: Continuation<*>?) : this()

    /** As a launch block, the coroutine runs delayAd(). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { delayAd() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun delayAd(){
        // Suspends the calling coroutine for 8000 ms (8 s) without blocking its thread.
        delay(8000L)
    }
}
