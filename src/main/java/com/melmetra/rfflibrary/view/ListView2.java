package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model.BookTransaction;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * ListViewAdapter routes showAccession to AccNoApi. The other methods report to ReminderCallbacks.
 */
public interface ListView2 {
    void clear();

    void showList(BorrowerResponse response);

    void showAccession(BookTransaction data);

    void updateItem(int compartment, BaseResponse response);
}
