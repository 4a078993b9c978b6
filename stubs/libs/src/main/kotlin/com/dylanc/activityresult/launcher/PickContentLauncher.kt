// Stand-in for ActivityResultLauncher's PickContentLauncher (com.dylanc.activityresult.launcher, not
// served here): picks an image with ActivityResultContracts.GetContent and returns its Uri. When
// nothing is picked, the calling coroutine is cancelled.
package com.dylanc.activityresult.launcher

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.cancellation.CancellationException

class PickContentLauncher(activity: ComponentActivity) :
    BaseActivityResultLauncher<String, Uri?>(activity, ActivityResultContracts.GetContent()) {

    suspend fun launchForImageResult(): Uri =
        launch("image/*") ?: throw CancellationException("no image picked")
}
