package com.melmetra.rfflibrary;

/**
 * Compile-time constants; menuIdFirst is the menu OpacActivity inflates for its options.
 */
public final class MenuIds {
    public static final int menuIdFirst = 2131492867;
    public static final int menuIdSecond = 2131492868;
    public static final int menuIdThird = 2131492869;
}
