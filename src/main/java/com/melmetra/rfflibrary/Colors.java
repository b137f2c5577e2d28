package com.melmetra.rfflibrary;

/**
 * Colour resource identifiers of the library module.
 * As static final fields they point at R,
 * so they always follow the generated resource table.
 */
public final class Colors {
    public static final int badgeBorder = R.color.badge_border;
    public static final int claimStatus = R.color.claim_status;
    public static final int colorAvailable = R.color.color_available;
    public static final int colorBb = R.color.color_bb;
    public static final int colorCir = R.color.color_cir;
    public static final int colorRef = R.color.color_ref;
    public static final int colorUnavailable = R.color.color_unavailable;
    public static final int defaultStatus = R.color.default_status;
    public static final int reminderNotSet = R.color.reminder_not_set;
    public static final int reminderSet = R.color.reminder_set;
    public static final int swipeButtonBackground = R.color.swipe_button_background;
}
