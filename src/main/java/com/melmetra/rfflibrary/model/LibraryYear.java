/*
 * Gson target for one financial year entry: the year label, its id as text, and whether the year
 * is active, with read-only getters. A missing IsActive key reads as false.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;

public class LibraryYear {

    @SerializedName("FinancialYear")
    private String financialYear;

    @SerializedName("FinancialYearId")
    private String financialYearId;

    @SerializedName("IsActive")
    private boolean isActive;

    public String getFinancialYear() {
        return financialYear;
    }

    public String getFinancialYearId() {
        return financialYearId;
    }

    public boolean isActive() {
        return isActive;
    }

}
