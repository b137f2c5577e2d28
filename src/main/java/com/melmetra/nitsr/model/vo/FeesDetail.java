package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One fees receipt, its lines held as key/value rows.
 */
public class FeesDetail implements Serializable {

    @SerializedName("DetailList")
    private List<Data> detailList;

    public List<Data> getDetailList() {
        return detailList;
    }
}
