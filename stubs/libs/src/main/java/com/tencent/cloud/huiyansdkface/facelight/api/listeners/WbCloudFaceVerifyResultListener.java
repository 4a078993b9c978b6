// Stand-in for Tencent's face-verification SDK (com.tencent.cloud.huiyansdkface, a vendor AAR on no
// registry here; the camera and the vendor cloud can't be had): the answer to startWbFaceVerifySdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
