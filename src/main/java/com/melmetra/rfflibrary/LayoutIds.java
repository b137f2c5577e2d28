/*
 * Maps the module's layouts to camel-case names, so screens and adapters inflate through LayoutIds
 * rather than R.layout. Each field reads its id from R when the class initializes. Renaming a
 * layout file means changing the R reference here, while callers keep the field name.
 */
package com.melmetra.rfflibrary;

/**
 * Layout resource identifiers of the library module's screens, dialogs and list items.
 * As static final fields they point at R,
 * so they always follow the generated resource table.
 */
public final class LayoutIds {
    /**
     * Field names drop the lib_ prefix and the underscores of the file names, so
     * lib_activity_library_form_holder becomes activityLibraryFormHolder.
     */
    public static final int activityLibraryFormHolder = R.layout.lib_activity_library_form_holder;
    public static final int activityOpac = R.layout.lib_activity_opac;
    public static final int activityHelp = R.layout.lib_activity_help;
    public static final int activityOpen = R.layout.lib_activity_open;
    public static final int activityStockVerify = R.layout.lib_activity_stock_verify;
    public static final int barcodeScanner = R.layout.lib_barcode_scanner;
    public static final int bookCopyItem = R.layout.lib_book_copy_item;
    public static final int bookDetailItem = R.layout.lib_book_detail_item;
    public static final int bookGridItem = R.layout.lib_book_grid_item;
    public static final int bookListItem = R.layout.lib_book_list_item;
    public static final int bookSelectItem = R.layout.lib_book_select_item;
    public static final int dateFieldDialog = R.layout.lib_date_field_dialog;
    public static final int dialogProgress = R.layout.lib_dialog_progress;
    public static final int dialogSelectSeries = R.layout.lib_dialog_select_series;
    public static final int errorDialog = R.layout.lib_error_dialog;
    public static final int filterBooks = R.layout.lib_filter_books;
    public static final int filterBooksDetail = R.layout.lib_filter_books_detail;
    public static final int filterOptionItem = R.layout.lib_filter_option_item;
    public static final int filterSheet = R.layout.lib_filter_sheet;
    public static final int fragmentBookIssue = R.layout.lib_fragment_book_issue;
    public static final int fragmentStatsChart = R.layout.lib_fragment_stats_chart;
    /**
     * Unlike the other fields, this one keeps a snake-case name and points at a layout without the
     * lib_ prefix, so a search for lib_ layouts misses it.
     */
    public static final int fragment_book_status_chart = R.layout.fragment_book_status_chart;
    public static final int graph = R.layout.lib_graph;
    public static final int librarian = R.layout.lib_librarian;
    public static final int loginDialog = R.layout.lib_login_dialog;
    public static final int reminderItem = R.layout.lib_reminder_item;
    public static final int spinnerItem = R.layout.lib_spinner_item;
}
