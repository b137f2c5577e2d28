package com.melmetra.rfflibrary;

/**
 * Compile-time constant: callers inline this value, so changes need recompiling callers.
 */
public final class ColorIds {
    public static final int colorId = 2131099732;
}
