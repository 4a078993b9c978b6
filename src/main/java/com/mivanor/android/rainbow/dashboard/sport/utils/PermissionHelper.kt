/*
 * Gates sport features behind runtime permissions. Each req* entry point first checks whether its
 * permission is already held and, if so, calls onGranted at once. Otherwise it shows a confirm
 * dialog whose confirm button runs request and whose cancel button runs onUnOpen. request wraps
 * PermissionUtils: a full grant goes to the caller's callback, a permanent denial runs
 * deniedForever (the app settings screen in every caller here), and an ordinary denial shows a
 * snackbar and calls onDenied. Each entry point's onDenied calls that same entry point again, so
 * the dialog keeps coming back until the user grants the permission, denies it permanently or
 * picks the cancel button.
 */
package com.mivanor.android.rainbow.dashboard.sport.utils

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.mivanor.android.rainbow.R

object PermissionHelper {

    /**
     * Requests the given permissions and sorts the result in a fixed order: a full grant first,
     * then any permanent denial, then an ordinary denial. Exactly one of the three outcomes runs
     * per result. deniedForever defaults to doing nothing, and callers here pass it by position
     * before the permissions vararg.
     */
    fun request(
        context: Context,
        callback: PermissionUtils.SimpleCallback,
        deniedForever: () -> Unit = {},
        vararg permissions: String
    ) {
        PermissionUtils.permission(*permissions)
            .rationale { _, shouldRequest -> shouldRequest.again(true) }
            .callback(object : PermissionUtils.SingleCallback {
                override fun callback(
                    isAllGranted: Boolean,
                    granted: MutableList<String>,
                    deniedForeverList: MutableList<String>,
                    denied: MutableList<String>
                ) {
                    if (isAllGranted) {
                        callback.onGranted()
                        return
                    }
                    // A permanent denial wins over ordinary ones. If any permission is in this
                    // list, only deniedForever runs and callback.onDenied is skipped, so the
                    // callers' retry loops stop here.
                    if (!deniedForeverList.isEmpty()) {
                        deniedForever.invoke()
                        return
                    }
                    // The snackbar appears only when the context resolves to an activity, but
                    // onDenied still runs either way.
                    ActivityUtils.getActivityByContext(context)?.let { activity ->
                        SnackbarUtils.with(activity.findViewById(android.R.id.content))
                            .setMessage("Permission denied: ${permissions2String(denied)}")
                            .showError(true)
                    }
                    callback.onDenied()
                }

                @Suppress("all")
                fun permissions2String(permissions: List<String>): String {
                    // This early return is needed because substring(2) below would fail on an
                    // empty builder.
                    if (permissions.isEmpty()) return "[]"
                    val builder = StringBuilder()
                    permissions.forEach {
                        val substring = it.substring(it.lastIndexOf('.') + 1)
                        builder.append(", $substring")
                    }
                    // Each entry was appended with a leading ", ", so dropping the first two
                    // characters removes the extra separator before the first name.
                    return "[${builder.substring(2)}]"
                }
            })
            .request()
    }

    /**
     * Checks both fine and coarse location. When the check fails, it asks for both in one request
     * after the user confirms the dialog.
     */
    fun reqSportPermission(context: Context, onGranted: () -> Unit, onUnOpen: () -> Unit) {
        if (PermissionUtils.isGranted(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            onGranted.invoke()
        } else {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    StringUtils.getString(R.string.permission_request),
                    StringUtils.getString(R.string.req_location_use_to_sport_service),
                    StringUtils.getString(R.string.temp_no_open),
                    StringUtils.getString(R.string.open_permission),
                    {
                        request(
                            context,
                            object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    onGranted.invoke()
                                }

                                override fun onDenied() {
                                    // A denial reruns this whole method, which checks the grant
                                    // again and shows the dialog again. A permanent denial goes to
                                    // the settings screen instead and does not loop.
                                    reqSportPermission(context, onGranted, onUnOpen)
                                }
                            },
                            {
                                PermissionUtils.launchAppDetailsSettings()
                            },
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    },
                    {
                        // Declining only notifies the caller, and no permission request is made.
                        onUnOpen.invoke()
                    },
                    false
                ).show()
        }
    }

    /**
     * Follows the same flow as reqSportPermission, but for background location only.
     */
    fun reqSportPermission2(context: Context, onGranted: () -> Unit, onUnOpen: () -> Unit) {
        if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            onGranted.invoke()
        } else {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    StringUtils.getString(R.string.permission_request),
                    StringUtils.getString(R.string.req_location_use_to_sport_service),
                    StringUtils.getString(R.string.temp_no_open),
                    StringUtils.getString(R.string.open_permission),
                    {
                        // ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q). On older
                        // versions, confirming the dialog counts as a grant without any system
                        // request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            request(
                                context,
                                object : PermissionUtils.SimpleCallback {
                                    override fun onGranted() {
                                        onGranted.invoke()
                                    }

                                    override fun onDenied() {
                                        // Denial brings back this method's own dialog, not the
                                        // foreground location one.
                                        reqSportPermission2(context, onGranted, onUnOpen)
                                    }
                                },
                                {
                                    PermissionUtils.launchAppDetailsSettings()
                                },
                                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            )
                        } else {
                            onGranted.invoke()
                        }
                    },
                    {
                        onUnOpen.invoke()
                    },
                    false
                ).show()
        }
    }

    /**
     * Follows the same dialog-and-retry flow as the location methods, here for step counting
     * through activity recognition.
     */
    fun reqStepPermission2(context: Context, onGranted: () -> Unit, onUnOpen: () -> Unit) {
        if (PermissionUtils.isGranted(android.Manifest.permission.ACTIVITY_RECOGNITION)) {
            onGranted.invoke()
        } else {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    StringUtils.getString(R.string.permission_request),
                    StringUtils.getString(R.string.req_step_use_to_sport),
                    StringUtils.getString(R.string.temp_no_open),
                    StringUtils.getString(R.string.open_permission),
                    {
                        // ACTIVITY_RECOGNITION is a runtime permission only from API 29 (Q). Below
                        // that, confirming the dialog is taken as a grant.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            request(
                                context,
                                object : PermissionUtils.SimpleCallback {
                                    override fun onGranted() {
                                        onGranted.invoke()
                                    }

                                    override fun onDenied() {
                                        // A plain denial loops back here, and a permanent denial
                                        // opens the app settings instead.
                                        reqStepPermission2(context, onGranted, onUnOpen)
                                    }
                                },
                                {
                                    PermissionUtils.launchAppDetailsSettings()
                                },
                                android.Manifest.permission.ACTIVITY_RECOGNITION
                            )
                        } else {
                            onGranted.invoke()
                        }
                    },
                    {
                        onUnOpen.invoke()
                    },
                    false
                ).show()
        }
    }

    private fun reqLocation(context: Context) {
    }
}
