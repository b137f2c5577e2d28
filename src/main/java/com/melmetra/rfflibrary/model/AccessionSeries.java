/*
 * Gson-mapped description of one accession number series, pairing an id with a series code and its
 * separator text. It is Serializable so it can be written as part of LibraryConfig's serialized
 * series list.
 */
package com.melmetra.rfflibrary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessionSeries implements Serializable {

    @SerializedName("AccessionSeriesId")
    private int accessionSeriesId;
    /**
     * The annotation fixes the JSON key exactly as the payload spells it, independent of the Java
     * field name.
     */
    @SerializedName("Seperator")
    private String separator;
    @SerializedName("SeriesCode")
    private String seriesCode;

    public int getAccessionSeriesId() {
        return accessionSeriesId;
    }

    public String getSeparator() {
        return separator;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setAccessionSeriesId(int accessionSeriesId) {
        this.accessionSeriesId = accessionSeriesId;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }
}
