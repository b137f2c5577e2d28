/*
 * Holds a pay slip that Gson reads as three lists of Data entries, taken from the "BasicDetail",
 * "Earnings" and "Deductions" keys. There are only getters, so the lists come from
 * deserialization, and an absent key leaves its list null.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaySlip implements Serializable {

    @SerializedName("BasicDetail")
    private List<Data> basicDetail;

    @SerializedName("Earnings")
    private List<Data> earningDetail;

    @SerializedName("Deductions")
    private List<Data> deductionsDetail;

    public List<Data> getBasicDetail() {
        return basicDetail;
    }

    public List<Data> getEarningDetail() {
        return earningDetail;
    }

    public List<Data> getDeductionsDetail() {
        return deductionsDetail;
    }


}
