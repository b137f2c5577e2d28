package com.melmetra.rfflibrary;

/**
 * Compile-time constants; opacMenu is the menu OpacActivity inflates for its options.
 */
public final class MenuIds {
    public static final int opacMenu = 2131492867;
    public static final int stockVerifyMenu = 2131492868;
    public static final int formHolderMenu = 2131492869;
}
