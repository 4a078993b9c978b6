/*
 * Plain holder for a verification outcome: rates and order data, success and sdkNull flags, and a
 * nested VError with code, description, reason and domain.
 */
package com.fenvonix.facerecognition;

public class VerifyMsgBean {
    public String liveRate;
    public String userId;
    public String orderNo;
    public String wifiIp;
    public String sign;
    public String error;
    public String similarity;
    public boolean isSuccess;
    public boolean sdkNull;
    public VError verror;

    public static class VError {
        public String code;
        public String desc;
        public String reason;
        public String domain;
    }
}
