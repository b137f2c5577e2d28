/*
 * Contract for loading year series and book names and for submitting stock verification, each
 * taking a college id; StockApi implements it.
 */
package com.melmetra.rfflibrary.presenter;

import java.util.Map;

public interface StockPresenter {
    void loadYearSeries(Map<String, String> headers, int collegeId, String commandType);

    void loadBooksName(Map<String, String> headers, int collegeId, String commandType, String bookInfo);

    void insertVerifyStock(Map<String, String> headers, String finYearId, int collegeId, String createdBy, String stockCalculationTbl);
}
