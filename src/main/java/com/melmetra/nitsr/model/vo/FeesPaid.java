/*
 * Status plus the fees receipts; the list is null when FeesDetails is absent.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeesPaid extends Status {

    @SerializedName("FeesDetails")
    private List<FeesDetail> feesDetails;

    public List<FeesDetail> getFeesDetails() {
        return feesDetails;
    }
}
