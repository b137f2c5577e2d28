/*
 * Wraps the user-information DAO: it either clears the stored user or turns the stored user into
 * the request parameter map that the presenters send with each call.
 */
package com.melmetra.nitsr.session;

import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserInfoStore {

    public void clearUserInfo() {
        UserInformationDao dao = new UserInformationDao();
        dao.clearUserInformation();
    }

    /**
     * Returns null when no user is stored; otherwise the map holds "id", "uatype" (the int type as
     * decimal text) and "token".
     */
    public Map<String, String> getSessionParams() {
        UserInformationDao dao = new UserInformationDao();
        UserInfo userInfo = dao.getUserInfo();
        if (userInfo == null)
            return null;
        Map<String, String> params = new HashMap<>();
        params.put("id", userInfo.getUaNo());
        params.put("uatype", Integer.toString(userInfo.getUaType()));
        params.put("token", userInfo.getToken());
        return params;
    }
}
