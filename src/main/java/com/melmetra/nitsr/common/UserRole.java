package com.melmetra.nitsr.common;

/**
 * The codes are not contiguous (PARENTS is 9), so a code cannot be derived from ordinal().
 */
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
