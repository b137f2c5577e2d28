/*
 * Extends the base response with the user info, result status, module list and update block of a
 * home call. Module entries have no declared type, so Gson builds them as generic maps, lists or
 * primitives.
 */
package com.melmetra.rfflibrary.model2;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class HomeResponse extends BaseResponse implements Serializable {
    @SerializedName("UserInfoModel")
    private UserInfo userInfoModel;

    @SerializedName("ResultData")
    private StudentStatus resultData;

    @SerializedName("Module")
    private List<Object> module;

    @SerializedName("AppUpdate")
    private AppUpdateInfo appUpdate;
}
