package com.melmetra.nitsr.common;

/**
 * Plain static fields, not constants, so a change made at runtime is seen by every reader.
 */
public class LeaveTitles {
    public static String applyLeaveTitle = "Apply Leave";
    public static String sanctionedLeaveTitle = "Sanctioned Leave";
}
