package com.fenvonix.facerecognition;

import com.mivanor.android.common.dataSource.login.FaceBody;
import com.mivanor.android.common.dataSource.login.SaveRealNameStatusBody;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Description: 云上人脸
 */
public interface FaceVerifyService {

    /**
     * 请求Ticket
     */
    @GET("api/oauth2/api_ticket")
    Call<ResponseBody> requestNonceTicket(@QueryMap HashMap<String, String> map);

    /**
     * 请求AccessToken
     */
    @GET("api/oauth2/access_token")
    Call<ResponseBody> requestAccessToken(@QueryMap HashMap<String, String> map);

    /**
     * 请求FaceId
     */
    @Headers("tc-token:true")
    @POST("/api/health/ocr/startOcr")
    Call<ResponseBody> requestFaceId(@Body FaceBody faceBody);

    /**
     * 实名认证
     */
    @Headers("tc-token:true")
    @POST("/api/health/user/saveOcr")
    Call<ResponseBody> saveOcr(@Body SaveRealNameStatusBody saveRealNameStatusBody);

    /**
     * 获取签名
     */
    @GET("/ems-partner/cert/{mode}")
    Call<ResponseBody> createSign(@Path("mode") String mode, @QueryMap HashMap<String, String> map);
}
