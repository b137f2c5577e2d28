package com.melmetra.rfflibrary.callbacks;

import com.melmetra.rfflibrary.model.LibraryData;
import com.melmetra.rfflibrary.model2.BaseResponse;

/**
 * Progress show and hide, a found book, filter selection and display updates, and an update after
 * a book is removed.
 */
public interface FilterCallbacks {

    void showProgress();
    void hideProgress();
    void onBookLoaded(BaseResponse detail);
    void onFilterChanged(LibraryData list);
    void onFilterSelected(LibraryData filter);
    void onBookRemoved(BaseResponse detail);
}
