/*
 * Requests the permissions that a subclass lists from getPermissions through PermissionX and calls
 * onPermissionsGranted only when every one is granted. Before the system prompt a reason dialog is
 * shown with the caller's texts.
 */
package com.mivanor.android.base.ui

import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.permissionx.guolindev.PermissionX

abstract class BaseLocationFragment<VB : ViewBinding>(
    inflate: Inflate<VB>
) : BaseBindingFragment<VB>(inflate) {

    abstract fun getPermissions(): Array<String>

    abstract fun onPermissionsGranted()

    protected fun onRequestPermissions(
        requestReason: String,
        requestPositiveText: String,
        requestNegativeText: String,
        settingsMessage: String,
        settingPositiveText: String,
        settingNegativeText: String
    ) {
        // A partial grant or a refusal ends the request without any callback to the subclass.
        PermissionX.init(this)
            .permissions(*getPermissions())
            .setDialogTintColor(
                Color.parseColor("#1972e8"),
                Color.parseColor("#8ab6f5")
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(deniedList, requestReason, requestPositiveText,requestNegativeText)
            }
            .onForwardToSettings { _, _ ->
            }
            .request { allGranted, _, _ ->
                if (allGranted){
                    onPermissionsGranted()
                }
            }
    }
}
