/*
 * Shared string keys plus static helpers that build random strings from fixed alphabets and check
 * request fields for emptiness. No state is kept between calls.
 */
package com.fenvonix.facerecognition;

import java.security.SecureRandom;
import java.util.Random;

public class Constants {

    /**
     * 生成长度
     */
    private static final int LENGTH = 32;

    /**
     * 源字符串
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * 源字符串
     */
    private static final String CHAR_NUMBER = "0123456789";

    /**
     * 获取随机字符串
     */
    public static String getRandomStr() {
        StringBuilder builder = new StringBuilder(LENGTH);
        Random random = new SecureRandom();
        for (int i = 0; i < LENGTH; i++) {
            // Each of the 32 positions is drawn uniformly from the 62 letters and digits by
            // SecureRandom, so the result is always 32 characters long.
            builder.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return builder.toString();
    }

    /**
     * 获取随机数字
     */
    public static String getRandomNumber() {
        StringBuilder builder = new StringBuilder(LENGTH);
        Random random = new SecureRandom();
        for (int i = 0; i < LENGTH; i++) {
            // Same loop over the ten digits only, giving a 32-digit string that may start with 0
            // and is too long to parse as a long.
            builder.append(CHAR_NUMBER.charAt(random.nextInt(CHAR_NUMBER.length())));
        }
        return builder.toString();
    }

    /**
     * 判空：type 为 0 时检查全部参数，否则只检查最后一个
     */
    public static boolean isEmptyS(int type, String userId, String name, String idNo) {
        // With type 0, an empty value in any of the three strings returns true. With any other
        // type only idNo counts, e.g. type 1 with idNo "" returns true whatever the other two
        // hold.
        if (type == 0)
            return userId.isEmpty() || name.isEmpty() || idNo.isEmpty();
        return idNo.isEmpty();
    }

    public static final String DATA_MODE_GRADE_FACEID = "data_mode_grade_faceId";
    public static final String DATA_MODE_GRADE = "data_mode_grade";

}
