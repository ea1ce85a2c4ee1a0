package app.actions

import kotlinx.coroutines.delay

class AdDelayCoroutine {


    suspend fun delayAd(){
        // Suspends the calling coroutine for 8000 ms (8 s) without blocking its thread.
        delay(8000L)
    }
}
