/*
 * Masks personal strings (email, mobile number, ID number, name) by keeping a few leading or
 * trailing characters and replacing the rest with asterisks. Each function is stateless and
 * independent of the others.
 */
package com.mivanor.android.common.utils

object DesensitizationUtil {

    /**
     * 邮箱脱敏：保留前四位和邮箱域名，中间用“*”代替
     */
    fun desensitizedEmail(email: String): String {
        return if (email.isEmpty() || email == "null") {
            ""
        } else {
            val indexOf = email.indexOf("@")
            if (indexOf == -1) {
                email
            } else {
                val emailServer = email.substring(indexOf)
                val builder = StringBuilder()
                // 用户名不足四位时只保留用户名本身
                val keep = minOf(4, indexOf)
                builder.append(email.subSequence(0, keep))
                for (i in keep until indexOf) {
                    builder.append("*")
                }
                builder.append(emailServer).toString()
            }
        }
    }

    /**
     * 手机号码脱敏：保留前三位和后三位，中间用“****”代替
     */
    fun mobileEncrypt(mobile: String): String {
        return if (mobile.isEmpty() || mobile.length != 11) {
            // Needs a run of at least six word characters; "13812345678" becomes "138****678", and
            // shorter input is left as is.
            mobile.replace("(\\w{3})\\w*(\\w{3})".toRegex(), "\$1****\$2")
        } else {
            mobile.replace("(\\w{3})\\w*(\\w{3})".toRegex(), "\$1****\$2")
        }
    }


    /**
     * 身份证号脱敏：保留前三位和后四位，中间用“*”代替
     */
    fun identityEncrypt(identity: String): String {
        return if (identity.isEmpty() || identity.length != 18) {
            identity
        } else {
            // For 18 characters this makes 11 stars, so the masked string keeps the input length.
            val stars = "*".repeat(identity.length - 7)
            identity.replace("(\\w{3})\\w*(\\w{4})".toRegex(), "\$1$stars\$2")
        }

    }

    /**
     * 第一位为中文或英文，后面的都用“*”代替
     */
    fun desensitizedName(fullName: String): String {
        var name = fullName
        if (name.isNotEmpty() && name.length > 1) {
            name = name.substring(0, 1)
            // Appends one star per remaining character, so "Alice" becomes "A****"; a
            // one-character name is returned as is.
            for (i in 1 until fullName.length) {
                name += "*"
            }
        }
        return name
    }
}
