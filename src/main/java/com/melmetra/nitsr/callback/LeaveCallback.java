package com.melmetra.nitsr.callback;

import com.melmetra.nitsr.model.vo.LeaveSubmit;

import java.util.Map;

/**
 * The leave calls: apply for a leave, load the leaves, and check a span for holidays.
 */
public interface LeaveCallback {

    void submitLeave(final Map<String, String> headerParams, LeaveSubmit leaveSubmit);
    void loadLeaves(final Map<String, String> headerParams, String id);

    void checkHoliday(final Map<String, String> headerParams, String fromDate, String toDate, int leaveType, int fnAn, int idNo);
}
