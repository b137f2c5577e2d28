package com.melmetra.nitsr.callback;

import com.melmetra.nitsr.model.vo.LeaveSubmit;

import java.util.Map;

/**
 * Groups the three leave operations; each takes the header map as its first argument.
 */
public interface LeaveCallback {

    /**
     * The LeaveSubmit instance is passed through as given; this interface places no rules on its
     * contents.
     */
    void submitLeave(final Map<String, String> headerParams, LeaveSubmit leaveSubmit);
    void deleteLeave(final Map<String, String> headerParams, String serialNo);

    /**
     * flg_1 and flg_2 are plain ints here, so any value reaches the implementation unchecked.
     */
    void fetchLeaveBalance(final Map<String, String> headerParams, String facultyCode, String department, int employeeId, int flg_1, int flg_2);
}
