/*
 * Single fixed dimension id held as a literal compile-time int constant.
 */
package com.melmetra.rfflibrary;

public final class DimenIds {
    public static final int badgeTextSize = 2131099732;
}
