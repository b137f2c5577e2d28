package com.melmetra.nitsr.common;

public enum ResultScope {

    /**
     * Reordering these constants changes their ordinal() values.
     */
    SESSION, INTERNAL, EXTERNAL
}
