/*
 * Two assessment kinds, internal and external, with no attached data.
 */
package com.melmetra.nitsr.common;

public enum AssessmentType {
    INTERNAL, EXTERNAL

}
