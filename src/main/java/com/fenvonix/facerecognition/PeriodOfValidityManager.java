/*
 * Builds a time-limited value for a user by adding the given seconds to the current local time and
 * wrapping both in ValuePeriod.
 */
package com.fenvonix.facerecognition;

import android.os.Build;

import com.fenvonix.facerecognition.faceVerify.ValuePeriod;

import java.time.LocalDateTime;

public class PeriodOfValidityManager {
    public String generateToken(String user, int delySecond) {
        // java.time needs API 26, so older devices get null instead of a value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime localDateTime = LocalDateTime.now().plusSeconds(delySecond);
            return new ValuePeriod(user, localDateTime).getValue();

        }else{
            return null;
        }
    }
}
