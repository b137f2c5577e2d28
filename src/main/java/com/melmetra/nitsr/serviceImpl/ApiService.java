/*
 * Declares the backend endpoints as a Retrofit interface.
 * ApiClient.createRetrofit(...).create(ApiService.class) turns it into an implementation whose
 * methods return unstarted Calls, which the service classes enqueue. Every endpoint is a POST to a
 * path relative to the base URL. All but applyLeave send their arguments as an
 * application/x-www-form-urlencoded body keyed by the @Field names; applyLeave sends its
 * LeaveSubmit as JSON through the Gson converter. Several endpoints share one response type, so
 * the calling service, not the type, decides how a body is shown.
 */
package com.melmetra.nitsr.serviceImpl;

import com.melmetra.nitsr.model.vo.ApplyLeaveResponse;
import com.melmetra.nitsr.model.vo.Attendance;
import com.melmetra.nitsr.model.vo.CheckHoliday;
import com.melmetra.nitsr.model.vo.DoctorPrescription;
import com.melmetra.nitsr.model.vo.Employee;
import com.melmetra.nitsr.model.vo.ExamMarks;
import com.melmetra.nitsr.model.vo.FeesPaid;
import com.melmetra.nitsr.model.vo.InitialResponse;
import com.melmetra.nitsr.model.vo.LabTest;
import com.melmetra.nitsr.model.vo.LeaveSubmit;
import com.melmetra.nitsr.model.vo.PrescriptionList;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.StudentInformation;
import com.melmetra.nitsr.model.vo.UserPhoto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface ApiService {

    @FormUrlEncoded
    @POST("information/img")
    Call<UserPhoto> getUserPhoto(@Field("id") String id);


    @FormUrlEncoded
    @POST("information/staff")
    Call<Employee> getStaffInformation(@Field("id") String id);

    /**
     * Returns the same Employee type as getStaffInformation; only the path differs, and
     * EmployeeDetailServiceImpl shows it through its own view method.
     */
    @FormUrlEncoded
    @POST("hrms/slip")
    Call<Employee> getSalarySlip(@Field("id") String id);


    @FormUrlEncoded
    @POST("attendance/attsub")
    Call<Attendance> getAttendanceBySubject(@Field("id") String id,
                                            @Field("sub") String sub);

    @POST("leave/apply")
    Call<Status> applyLeave(@Body LeaveSubmit leaveSubmit);


    @FormUrlEncoded
    @POST("information/stud")
    Call<StudentInformation> getStudentInformation(@Field("id") String id);


    /**
     * getExamSession, getExternalMarks and getInternalMarks all decode into ExamMarks.
     * ExamMarksServiceImpl tags each result with a ResultScope so the view can tell them apart.
     */
    @FormUrlEncoded
    @POST("exam/session")
    Call<ExamMarks> getExamSession(@Field("id") String id,
                                    @Field("type") String type);

    @FormUrlEncoded
    @POST("health/labTestList")
    Call<LabTest> getLabTestList(@Field("id") String id);


    /**
     * The Java name observationNo is sent under the key ObserNo, which is case-sensitive on the
     * wire.
     */
    @FormUrlEncoded
    @POST("health/labTestDescription")
    Call<LabTest> getLabTestDescription(@Field("ObserNo") String observationNo);



    /**
     * The same three keys, id, no and sem, are used by getInternalMarks; only the path selects
     * external or internal marks.
     */
    @FormUrlEncoded
    @POST("exam/ext")
    Call<ExamMarks> getExternalMarks(@Field("id") String id,
                                     @Field("no") String sessionNo,
                                     @Field("sem") String semester);



    /**
     * The int arguments go out as decimal text; for example, leaveType 2 and fnAn 0 become
     * LeaveType=2 and FnAn=0 in the form body.
     */
    @FormUrlEncoded
    @POST("leave/checkHoliday")
    Call<CheckHoliday> checkHoliday(@Field("FromDate") String fromDate,
                                    @Field("ToDate") String toDate,
                                    @Field("LeaveType") int leaveType,
                                    @Field("FnAn") int fnAn,
                                    @Field("Idno") int idNo);



    @FormUrlEncoded
    @POST("health/prescriptionList")
    Call<DoctorPrescription> getPrescriptionList(@Field("id") String  id);



    @FormUrlEncoded
    @POST("exam/int")
    Call<ExamMarks> getInternalMarks(@Field("id") String id,
                                         @Field("no") String sessionNo,
                                         @Field("sem") String semester);

    @FormUrlEncoded
    @POST("fees/paid")
    Call<FeesPaid> getFeesPaid(@Field("id") String id);


    /**
     * opdId is sent as given, and the reply decodes into PrescriptionList. getPrescriptionList, by
     * contrast, decodes into DoctorPrescription.
     */
    @FormUrlEncoded
    @POST("health/doctorPrescription")
    Call<PrescriptionList> getDoctorPrescription(@Field("opdId") String opdId);



// ----------------------- Initial-------- --------------------


    @FormUrlEncoded
    @POST("initial/auth")
    Call<InitialResponse> authenticate(@Field("username") String username,
                                       @Field("password") String password);

    /**
     * The new password is sent under the key new, which Java cannot use as a parameter name, hence
     * newPassword.
     */
    @FormUrlEncoded
    @POST("initial/change")
    Call<Status> changePassword(@Field("id") String id,
                                @Field("current") String current,
                                @Field("new") String newPassword);

    /**
     * Takes a user name and a date of birth, and returns only a Status.
     */
    @FormUrlEncoded
    @POST("initial/get")
    Call<Status> recoverPassword(@Field("id") String userName, @Field("dob") String dob);


    /**
     * The list is decoded as ApplyLeaveResponse, the type that LeaveServiceImpl passes to
     * showApplyLeaveResult.
     */
    @FormUrlEncoded
    @POST("leave/get")
    Call<ApplyLeaveResponse> getLeaveList(@Field("id") String id);

}
