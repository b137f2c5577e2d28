/*
 * User roles with integer codes. The codes jump from 4 (STAFF) to 9 for PARENTS.
 */
package com.melmetra.nitsr.common;

public enum UserRole {

    ADMIN(1),
    STUDENT(2),
    FACULTY(3),
    STAFF(4),
    PARENTS(9);

    private int code;

    UserRole(int type) {
        this.code = type;
    }

    public int getCode() {
        return code;
    }
}
