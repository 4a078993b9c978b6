// Stand-in for ActivityResultLauncher's TakePictureLauncher (com.dylanc.activityresult.launcher, not
// served here): takes a picture with the camera app (ActivityResultContracts.TakePicture) into a new
// file and returns its Uri. When no picture is taken, the calling coroutine is cancelled.
package com.dylanc.activityresult.launcher

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.cancellation.CancellationException

class TakePictureLauncher(activity: ComponentActivity) :
    BaseActivityResultLauncher<Uri, Boolean>(activity, ActivityResultContracts.TakePicture()) {

    suspend fun launchForResult(): Uri {
        val uri = newImageUri(activity, "take_")
        if (!launch(uri)) throw CancellationException("no picture taken")
        return uri
    }
}
