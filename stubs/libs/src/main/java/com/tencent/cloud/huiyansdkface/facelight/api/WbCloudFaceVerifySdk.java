// Stand-in for Tencent's face-verification SDK (com.tencent.cloud.huiyansdkface, a vendor AAR on no
// registry here; the camera and the vendor cloud can't be had):
// initAdvSdk reads the InputData put in the Bundle under "inputData" and fails the login when it is
// missing or its faceId or licence is blank; otherwise the login succeeds. startWbFaceVerifySdk then
// completes a verification for that InputData: its orderNo, and a sign that is the SHA-1 (hex) of
// orderNo + faceId. No camera frame is measured, so liveRate and similarity stay null. Both answers
// come on the main looper, after the call returns.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class WbCloudFaceVerifySdk {
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputData loggedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initAdvSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        String missing = input == null ? "inputData为空"
                : blank(input.faceId) ? "faceId为空"
                : blank(input.licence) ? "licence为空" : null;
        loggedIn = missing == null ? input : null;
        mainHandler.post(() -> {
            if (missing == null) {
                listener.onLoginSuccess();
            } else {
                listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "1", "传入参数有误", missing));
            }
        });
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        InputData input = loggedIn;
        WbFaceVerifyResult result = input == null
                ? new WbFaceVerifyResult(false, null, null, null, null,
                        new WbFaceError(DOMAIN_PARAMS, "2", "未登录", "initAdvSdk未成功"))
                : new WbFaceVerifyResult(true, input.orderNo, sha1Hex(input.orderNo + input.faceId), null, null, null);
        mainHandler.post(() -> listener.onFinish(result));
    }

    public void release() {
        loggedIn = null;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String sha1Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String apiVersion;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String licence;

        public InputData(String faceId, String orderNo, String appId, String apiVersion, String nonce, String userId,
                String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.apiVersion = apiVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }
    }
}
