/*
 * Single lazily created client on the shared Retrofit base that hands out FaceVerifyService
 * proxies bound to a given base URL. Its OkHttp builder hook leaves the builder unchanged.
 */
package com.fenvonix.facerecognition;

import com.mivanor.android.common.client.BaseRetrofitClient;

import okhttp3.OkHttpClient;

public class FaceVerifyClient extends BaseRetrofitClient {
    private static FaceVerifyClient instance;

    public static FaceVerifyClient getInstance() {
        if (instance == null) {
            instance = new FaceVerifyClient();
        }
        return instance;
    }

    @Override
    public void handleBuilder(OkHttpClient.Builder builder) {
    }

    public FaceVerifyService getFaceService(String baseUrl) {
        return getService(FaceVerifyService.class, baseUrl);
    }
}
