/*
 * Contract for issuing, reissuing and returning books and for loading investments; CirculationApi
 * implements it, passing the headers into each request.
 */
package com.melmetra.rfflibrary.presenter;

import com.melmetra.rfflibrary.model.IssueRequest;

import java.util.Map;

public interface CirculationPresenter {
    void issueBook(Map<String, String> headers, IssueRequest issueRequest);
    void reissueBook(Map<String, String> headers, IssueRequest issueRequest);
    void returnBook(Map<String, String> headers, IssueRequest issueRequest);
    void loadInvestments(Map<String, String> headers);
}
