package com.fenvonix.facerecognition.faceVerify;

import java.time.LocalDateTime;

/**
 * A value together with the local time until which it is valid. Needs API 26 (java.time).
 */
public class ValuePeriod {
    private final String value;
    private final LocalDateTime validUntil;

    public ValuePeriod(String value, LocalDateTime validUntil) {
        this.value = value;
        this.validUntil = validUntil;
    }

    /**
     * The value and its expiry as one string, "value|yyyy-MM-ddTHH:mm:ss".
     */
    public String getValue() {
        return value + "|" + validUntil;
    }
}
