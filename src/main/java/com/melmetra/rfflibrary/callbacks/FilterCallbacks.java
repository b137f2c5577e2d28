package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model.LibraryData;
import com.melmetra.rfflibrary.model2.BaseResponse;

/**
 * Scanning start and stop, a found book, filter selection and display updates, and an update after
 * a book is removed.
 */
public interface FilterCallbacks {

    void onStartScanning();
    void onStopScanning();
    void onBookFound(BaseResponse detail);
    void onUpdateDisplayOnFilterSelection(LibraryData list);
    void onFilterOptionSelected(LibraryData filter);
    void onUpdateDisplayOnBookRemove(BaseResponse detail);
}
