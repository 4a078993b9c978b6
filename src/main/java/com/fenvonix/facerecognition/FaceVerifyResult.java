/*
 * Plain holder carrying only whether a face verification succeeded.
 */
package com.fenvonix.facerecognition;

public class FaceVerifyResult {
    public boolean isSuccess;
}
