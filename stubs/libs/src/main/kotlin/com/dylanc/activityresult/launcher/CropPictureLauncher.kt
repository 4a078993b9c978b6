// Stand-in for ActivityResultLauncher's CropPictureLauncher (com.dylanc.activityresult.launcher, not
// served here): sends the picture to a crop app ("com.android.camera.action.CROP") with the aspect
// ratio and output size, into a new file, and returns that file's Uri. When the crop is cancelled,
// the calling coroutine is cancelled.
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.cancellation.CancellationException

class CropPictureLauncher(activity: ComponentActivity) :
    BaseActivityResultLauncher<Intent, ActivityResult>(activity, ActivityResultContracts.StartActivityForResult()) {

    suspend fun launchForResult(
        uri: Uri,
        aspectRatioX: Int,
        aspectRatioY: Int,
        outputX: Int,
        outputY: Int
    ): Uri {
        val output = newImageUri(activity, "crop_")
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(uri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", aspectRatioX)
            .putExtra("aspectY", aspectRatioY)
            .putExtra("outputX", outputX)
            .putExtra("outputY", outputY)
            .putExtra("scale", true)
            .putExtra("return-data", false)
            .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // the grant flags reach the output file through the clip data
            .apply { clipData = ClipData.newRawUri(null, output) }
        if (launch(intent).resultCode != Activity.RESULT_OK) throw CancellationException("crop cancelled")
        return output
    }
}
