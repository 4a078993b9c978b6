/*
 * FaceVerifyFragment parses this from the save response; data decides success, and extensions
 * carries a traceId.
 */
package com.fenvonix.facerecognition.faceVerify;

public class SaveRealNameStatusResponseBean {

    public boolean data;

    public ExtensionsDTO extensions;


    public static class ExtensionsDTO {

        public String traceId;
    }
}
