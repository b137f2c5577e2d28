package com.melmetra.rfflibrary.view;

import com.melmetra.rfflibrary.model.IssueRequest;
import com.melmetra.rfflibrary.model2.BaseResponse;
import com.melmetra.rfflibrary.model2.BorrowerResponse;

/**
 * MainViewAdapter starts CirculationApi calls from issueBook, returnBook, loadInvestments and
 * reissueBook. The other methods take results.
 */
public interface MainView {
    void showProgress();

    void issueBook(IssueRequest rq);

    void showError(int code, BaseResponse response);

    void showReturnResult(BaseResponse response);

    void returnBook(IssueRequest rq);

    void showReissueResult(BaseResponse response);

    void loadInvestments();

    void showDashboard(BorrowerResponse list);

    void showIssueResult(BaseResponse response);

    void reissueBook(IssueRequest rq);
}
