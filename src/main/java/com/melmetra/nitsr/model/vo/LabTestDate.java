/*
 * One visit date from LabTestDesc's date list, as the service's OpdDate text.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class LabTestDate {

    @SerializedName("OpdDate")
    private String opdDate;

    public String getOpdDate() {
        return opdDate;
    }
}
