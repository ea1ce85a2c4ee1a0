/*
 * Builds Handlers for a Looper that post asynchronous messages where the platform allows, and
 * keeps one for the main looper, wrapped in a HandlerPoster, created once when the object loads.
 */
package app.async

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandler {

    /**
     * Null when building the handler or the poster throws, since runCatching swallows the error.
     */
    val mainPoster: HandlerPoster? = runCatching { HandlerPoster(createMainHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Builds an asynchronous Handler, through reflection where the public API is not available.
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler{

        if(Build.VERSION.SDK_INT>=28){
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper )
            return handler as Handler
        }
        val constructor: Constructor<Handler>
        constructor = try {
           Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (_: NoSuchMethodException) {
            // Older platforms without that constructor get an ordinary synchronous Handler.
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true) as Handler
    }
}
