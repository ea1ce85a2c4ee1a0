/*
 * Copies the crash screen's error text to the clipboard and confirms it with a short toast, all
 * from one suspend block.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.CrashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The crash screen's main action, launched in its lifecycle scope by CrashActionClickListener 0:
 * puts the error text on the clipboard. Java sees it as a Function2<CoroutineScope, Continuation,
 * Object>; the continuation given to the constructor is not needed.
 */
class CrashActionBlock(private val activity: CrashActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is not used, and all the work finishes inside the call before it
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null errorText still copies, as an empty string under the label "error", so the toast
        // always follows.
        clipboard.setPrimaryClip(ClipData.newPlainText("error", activity.errorText ?: ""))
        Toast.makeText(activity, R.string.scr_crash_copied, Toast.LENGTH_SHORT).show()
    }
}
