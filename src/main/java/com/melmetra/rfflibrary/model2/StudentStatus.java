/*
 * Holds a student's status flags, id and registration number from the result data. All fields are
 * boxed, so an absent key stays null rather than false or 0. The class has no accessors.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class StudentStatus implements Serializable {
    @SerializedName("IsRegular")
    private Boolean isRegular;
    @SerializedName("IsBacklog")
    private Boolean isBacklog;
    @SerializedName("IsRegularReval")
    private Boolean isRegularReval;
    @SerializedName("IsBacklogReval")
    private Boolean isBacklogReval;
    @SerializedName("StudentId")
    private Integer studentId;
    @SerializedName("StudentRegistrationNumber")
    private String studentRegistrationNumber;
}
