/*
 * Holds a single sign value read from a signature reply.
 */
package com.fenvonix.facerecognition.faceVerify;

public class SignResponseBean {
    /**
     * 签名值
     */
    public String sign;

}
