/*
 * Static entry points that wrap request bodies into Retrofit calls. The service proxy is built
 * once, when the class loads, against the fixed base URL. The returned calls are not yet sent, so
 * callers must enqueue or execute them.
 */
package com.fenvonix.facerecognition;

import com.mivanor.android.common.dataSource.login.FaceBody;
import com.mivanor.android.common.dataSource.login.SaveRealNameStatusBody;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FaceVerifyRepository {

    private final static String URL = "https://api.example:4443";
    private final static FaceVerifyService service = FaceVerifyClient.getInstance().getFaceService(URL);

    public static Call<ResponseBody> getFaceId(String name, String idNo) {
        return service.requestFaceId(new FaceBody(0, name, idNo));
    }

    public static Call<ResponseBody> saveOcr() {
        return service.saveOcr(new SaveRealNameStatusBody(1));
    }
}
