package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.cos;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL encoding as the request signature expects it (RFC 3986): UTF-8, space as %20, '*' as %2A,
 * '~' left as it is.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static String encodedUrl(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8")
                    .replace("+", "%20")
                    .replace("*", "%2A")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }
}
