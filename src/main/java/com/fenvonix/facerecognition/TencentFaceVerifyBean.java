/*
 * Plain public-field holder grouping face verification parameters: identity fields, nonce, API
 * version, sign, faceId, order number, IP, app id and licence.
 */
package com.fenvonix.facerecognition;

public class TencentFaceVerifyBean {
    public String noceStr;
    public String apiVersion;
    public String name;
    public String userId;
    public String sign;
    public String faceId;
    public String orderNo;
    public String wifiIp;
    public String idNo;
    public String webankAppId;
    public String licence;
}
