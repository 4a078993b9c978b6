// Stand-in for ActivityResultLauncher (com.dylanc.activityresult.launcher, not served here): a suspend
// wrapper over AndroidX's activity-result API. The contract is registered when the launcher is built,
// so it has to be built before the activity starts (e.g. as a field); launch suspends until the result
// comes back.
package com.dylanc.activityresult.launcher

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

abstract class BaseActivityResultLauncher<I, O>(
    protected val activity: ComponentActivity,
    contract: ActivityResultContract<I, O>
) {
    private var continuation: CancellableContinuation<O>? = null
    private val launcher = activity.registerForActivityResult(contract) { result ->
        continuation?.let {
            continuation = null
            it.resume(result)
        }
    }

    protected suspend fun launch(input: I): O = suspendCancellableCoroutine { cont ->
        continuation = cont
        launcher.launch(input)
    }
}

/**
 * A new file in the app's cache for a picture another app writes, as a Uri that app may write to:
 * through the app's FileProvider at "<package>.fileprovider" when the manifest declares one, else
 * the file's own Uri.
 */
internal fun newImageUri(context: Context, prefix: String): Uri {
    val file = File(File(context.cacheDir, "images").apply { mkdirs() }, "$prefix${System.currentTimeMillis()}.jpg")
    return try {
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    } catch (e: IllegalArgumentException) {
        Uri.fromFile(file)
    }
}
