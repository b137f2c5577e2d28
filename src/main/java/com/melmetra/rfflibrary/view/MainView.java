package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model.IssueRequest;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * MainViewAdapter starts CirculationApi calls from openDetail, showDetail, showEmpty and
 * openSummary. The other methods take results.
 */
public interface MainView {
    void refresh();

    void openDetail(IssueRequest rq);

    void updateItem(int compartment, BaseResponse response);

    void addItem(BaseResponse response);

    void showDetail(IssueRequest rq);

    void removeItem(BaseResponse response);

    void showEmpty();

    void showList(BorrowerResponse list);

    void editItem(BaseResponse response);

    void openSummary(IssueRequest rq);
}
