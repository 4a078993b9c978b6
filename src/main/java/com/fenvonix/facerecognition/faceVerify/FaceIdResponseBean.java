/*
 * FaceVerifyFragment parses this with Gson from the faceId response; the fields of data are copied
 * into the TencentFaceVerifyBean handed to the verification SDK.
 */
package com.fenvonix.facerecognition.faceVerify;

import java.io.Serializable;

public class FaceIdResponseBean implements Serializable {

    public ResultBean data;

    public static class ResultBean implements Serializable {
        public String userid;
        public String orderNo;
        public String appid;
        public String apiVersion;
        public String nonce;
        public String faceId;
        public String licence;
        /**
         * 签名值
         */
        public String sign;

    }
}
