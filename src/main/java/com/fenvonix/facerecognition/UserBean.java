/*
 * Holds userId, name and idNo, which only the constructor sets and nothing changes later; being
 * Serializable, the whole object can ride in an Intent extra between screens.
 */
package com.fenvonix.facerecognition;

import java.io.Serializable;

/**
 * The person to verify, handed between screens as the "userInfo" extra.
 */
public class UserBean implements Serializable {
    private final String userId;
    private final String name;
    private final String idNo;

    public UserBean(String userId, String name, String idNo) {
        this.userId = userId;
        this.name = name;
        this.idNo = idNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }
}
