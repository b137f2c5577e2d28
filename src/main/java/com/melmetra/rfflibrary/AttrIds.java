/*
 * Fixed attribute ids held as literal compile-time int constants.
 */
package com.melmetra.rfflibrary;

public final class AttrIds {
    public static final int attrIdFirst = 2130772009;
    public static final int attrIdSecond = 2130772010;
}
