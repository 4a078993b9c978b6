// Stand-in for qcloud-foundation's Utils (com.tencent.qcloud.core.auth, not served here): HMAC-SHA1
// and lower-case hex, as the COS request signature needs.
package com.tencent.qcloud.core.auth;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Utils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Utils() {
    }

    /** HMAC-SHA1 of source under key (both UTF-8), or null when either is null. */
    public static byte[] hmacSha1(String source, String key) {
        if (source == null || key == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            // HMAC pads the key with zero bytes, so an empty key signs like one zero byte
            // (which SecretKeySpec accepts, unlike an empty array)
            mac.init(new SecretKeySpec(keyBytes.length == 0 ? new byte[1] : keyBytes, "HmacSHA1"));
            return mac.doFinal(source.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static char[] encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = HEX[(data[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[data[i] & 0xF];
        }
        return out;
    }
}
