/*
 * Gives the module's drawables short camel-case names, so other code reads AppResources fields
 * instead of the prefixed R.drawable entries. Each field copies its id once, when the class
 * initializes, and nothing else reads or changes it.
 */
package com.melmetra.rfflibrary;

/**
 * Drawable resource identifiers of the library module: icons and placeholders.
 * As static final fields they point at R,
 * so they always follow the generated resource table.
 */
public final class AppResources {
    /**
     * The class is final but keeps the default public constructor. An instance holds no state, so
     * every use goes through the static fields.
     */
    public static final int authorIcon = R.drawable.lib_author_icon;
    /**
     * The five preview fields are separate ids with no array tying them together, so code that
     * cycles through previews has to list them itself.
     */
    public static final int bookPreview1 = R.drawable.lib_book_preview1;
    public static final int bookPreview2 = R.drawable.lib_book_preview2;
    public static final int bookPreview3 = R.drawable.lib_book_preview3;
    public static final int bookPreview4 = R.drawable.lib_book_preview4;
    public static final int bookPreview5 = R.drawable.lib_book_preview5;
    public static final int iconAuthenticationError = R.drawable.lib_icon_authentication_error;
    public static final int iconConnectionError = R.drawable.lib_icon_connection_error;
    public static final int iconNoData = R.drawable.lib_icon_no_data;
    public static final int iconReminder = R.drawable.lib_icon_reminder;
    public static final int iconServerError = R.drawable.lib_icon_server_error;
    public static final int iconSuccess = R.drawable.lib_icon_success;
    public static final int iconValidationError = R.drawable.lib_icon_validation_error;
    public static final int keywordIcon = R.drawable.lib_keyword_icon;
    public static final int notificationIcon = R.drawable.lib_notification_icon;
    public static final int publisherIcon = R.drawable.lib_publisher_icon;
    public static final int subjectIcon = R.drawable.lib_subject_icon;
    public static final int titleIcon = R.drawable.lib_title_icon;
}
