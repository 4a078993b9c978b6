// Stand-in for Tencent's face-verification SDK (com.tencent.cloud.huiyansdkface, a vendor AAR on no
// registry here; the camera and the vendor cloud can't be had): the answer to initAdvSdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
