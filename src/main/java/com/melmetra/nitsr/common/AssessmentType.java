package com.melmetra.nitsr.common;

/**
 * Reordering these constants changes their ordinal() values and any switch order.
 */
public enum AssessmentType {
    INTERNAL, EXTERNAL

}
