/*
 * Holds one circulation record read by Gson, mostly from lower-case keys plus Check. It is also
 * the base of IssuedBook, so deserializing an IssuedBook fills these inherited fields too. Gson
 * compares keys case-sensitively, so seriesCode here and IssuedBook's SeriesCode bind to two
 * separate fields.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;

public class CirculationTransaction {
    @SerializedName("id")
    private int transactionId;
    @SerializedName("type")
    private String type;
    @SerializedName("returnType")
    private String returnType;
    @SerializedName("remark")
    private String remark;
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * Separate from IssuedBook's AccessionRegisterId field, so setting one leaves the other
     * unchanged.
     */
    @SerializedName("accessionRegId")
    private int accessionRegId;
    @SerializedName("seriesCode")
    private String seriesCode;
    /**
     * Only a setter exists; the value is written out by Gson under Check.
     */
    @SerializedName("Check")
    private int checkStatus;

    public int getTransactionId() {
        return this.transactionId;
    }
    public String getRemark() {
        return this.remark;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public String getType() {
        return this.type;
    }

    public int getAccessionRegId() {
        return this.accessionRegId;
    }

    public void setAccessionRegId(int accessionRegId) {
        this.accessionRegId = accessionRegId;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * No amount field exists here; IssuedBook.getAmount derives its figure from the Fine text
     * instead.
     */
    public void setAmount(double amount) {
        // do nothing
    }
    public void setTransactionId(final int transactionId) {
        this.transactionId = transactionId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setTransactionDate(final String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setType(final String type) {
        this.type = type;
    }

}
