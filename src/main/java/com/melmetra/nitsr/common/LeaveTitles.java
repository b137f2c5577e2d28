/*
 * Screen title strings for applying for a leave and for sanctioned leaves.
 */
package com.melmetra.nitsr.common;

public class LeaveTitles {
    public static final String applyLeaveTitle = "Apply Leave";
    public static final String sanctionedLeaveTitle = "Sanctioned Leave";
}
