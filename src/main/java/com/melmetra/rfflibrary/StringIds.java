/*
 * Maps the module's string resources to camel-case names that callers pass to getString, such as
 * the help screen title and the no-data and internet messages that BookListFragment shows.
 */
package com.melmetra.rfflibrary;

/**
 * String resource identifiers of the library module.
 * As static final fields they point at R,
 * so they always follow the generated resource table.
 */
public final class StringIds {
    public static final int cartTitle = R.string.lib_cart_title;
    public static final int enterAccessionNumber = R.string.lib_enter_accession_number;
    public static final int helpTitle = R.string.lib_help;
    public static final int internetError = R.string.lib_internet_error;
    public static final int issuedBooksTitle = R.string.lib_issued_books_title;
    public static final int noData = R.string.lib_no_data;
    public static final int noInternet = R.string.lib_no_internet;
    public static final int noInternetConnection = R.string.lib_no_internet_connection;
    /**
     * This field and swipeButtonText point at resources without the lib_ prefix.
     */
    public static final int noInternetMessage = R.string.internet_message;
    public static final int passwordRequired = R.string.lib_password_required;
    /**
     * returnTitle and issuedBooksTitle point at the same string. BookListFragment compares TITLE
     * with returnTitle, so that check also matches the issued-books title and hides the action
     * button for it.
     */
    public static final int returnTitle = R.string.lib_issued_books_title;
    public static final int selectSeries = R.string.lib_select_series;
    public static final int selectSeriesCode = R.string.lib_select_series_code;
    public static final int selectYear = R.string.lib_select_year;
    public static final int speechPrompt = R.string.lib_speech_prompt;
    public static final int stockVerifyTitle = R.string.lib_stock_verify_title;
    public static final int swipeButtonText = R.string.action_card;
    public static final int totalBooks = R.string.lib_total_books;
    public static final int usernameRequired = R.string.lib_username_required;
    public static final int yearAlreadySaved = R.string.lib_year_already_saved;
}
