/*
 * Holds one patient-visit record that Gson reads from JSON, and PrescriptionListData carries one
 * instance under its "PatientDetail" key. Each @SerializedName string names the exact JSON key
 * that fills the field below it. Gson writes the fields directly by reflection and does not call
 * the setters during parsing; the getters and setters only give other code bean-style access. The
 * fields are also public, so reading or writing through a field and through its accessor touch the
 * same value. Any key missing from the JSON leaves its field null.
 */
package com.melmetra.nitsr.model.vo;

import com.google.gson.annotations.SerializedName;

public class PatientDetail {




        /**
         * OpdId, DrId and PId are boxed Integers, so an absent or null key gives null rather than
         * 0. Unboxing such a value into an int, as in int id = getOpdId(), then throws
         * NullPointerException.
         */
        @SerializedName("OpdId")
        public Integer opdId;
        @SerializedName("DrId")
        public Integer drId;
        @SerializedName("Diagnosis")
        public String diagnosis;
        @SerializedName("Complaint")
        public String complaint;
        @SerializedName("Address")
        public String address;
        @SerializedName("Sex")
        public String sex;
        /**
         * The visit date and time arrive as two separate strings and are kept exactly as sent.
         * Nothing here parses or checks their format, so combining, comparing or sorting them is
         * left to the caller.
         */
        @SerializedName("OpdDate")
        public String opdDate;
        @SerializedName("Designation")
        public String designation;
        @SerializedName("DoctorName")
        public String doctorName;
        /**
         * Age is a String, like Height, Weight, Temp, Resp, BP and Pulse. Gson stores a JSON
         * string unchanged and a JSON number as its text, so 36.5 becomes "36.5". Callers that
         * need arithmetic must parse these values and handle null or non-numeric text themselves.
         */
        @SerializedName("Age")
        public String age;
        @SerializedName("CollegeCode")
        public String collegeCode;
        @SerializedName("Remark")
        public String remark;
        @SerializedName("Height")
        public String height;
        @SerializedName("Instruction")
        public String instruction;
        @SerializedName("EmployeeNo")
        public String employeeNo;
        /**
         * PId is numeric while PatientCode is text, and each is filled from its own key. Nothing
         * in this class ties one to the other, so they can disagree if the JSON does.
         */
        @SerializedName("PId")
        public Integer pId;
        @SerializedName("PatientCode")
        public String patientCode;
        @SerializedName("OpdTime")
        public String opdTime;
        @SerializedName("Weight")
        public String weight;
        @SerializedName("Temp")
        public String temp;
        @SerializedName("DoctorDegree")
        public String doctorDegree;
        /**
         * The hospital name, address and phone sit in each record rather than in a shared object.
         * Two records from the same reply therefore hold their own copies, and changing one does
         * not change the other.
         */
        @SerializedName("HospitalPhone")
        public String hospitalPhone;
        @SerializedName("HospitalAddress")
        public String hospitalAddress;
        @SerializedName("Finding")
        public String finding;
        @SerializedName("PatientName")
        public String patientName;
        @SerializedName("Phone")
        public String phone;
        @SerializedName("HospitalName")
        public String hospitalName;
        /**
         * The key "Stauts" is matched exactly as written. Renaming the Java field is harmless
         * because the annotation fixes the key, but editing the annotation string changes which
         * JSON key fills this field.
         */
        @SerializedName("Stauts")
        public String stauts;
        @SerializedName("Resp")
        public String resp;
        @SerializedName("BP")
        public String bP;
        @SerializedName("Pulse")
        public String pulse;

        /**
         * Returns the stored Integer as is, including null when "OpdId" was absent.
         */
        public Integer getOpdId() {
            return opdId;
        }

        /**
         * Each setter replaces the value with no check, so null, an empty string or any text is
         * stored as given.
         */
        public void setOpdId(Integer opdId) {
            this.opdId = opdId;
        }

        public Integer getDrId() {
            return drId;
        }

        public void setDrId(Integer drId) {
            this.drId = drId;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getOpdDate() {
            return opdDate;
        }

        public void setOpdDate(String opdDate) {
            this.opdDate = opdDate;
        }


        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getCollegeCode() {
            return collegeCode;
        }

        public void setCollegeCode(String collegeCode) {
            this.collegeCode = collegeCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public String getEmployeeNo() {
            return employeeNo;
        }

        public void setEmployeeNo(String employeeNo) {
            this.employeeNo = employeeNo;
        }

        /**
         * The accessor names come from the field names as spelled, which gives getpId and setpId
         * here and getbP and setbP below. Renaming them changes the methods other code calls.
         */
        public Integer getpId() {
            return pId;
        }

        public void setpId(Integer pId) {
            this.pId = pId;
        }

        public String getPatientCode() {
            return patientCode;
        }

        public void setPatientCode(String patientCode) {
            this.patientCode = patientCode;
        }

        public String getOpdTime() {
            return opdTime;
        }

        public void setOpdTime(String opdTime) {
            this.opdTime = opdTime;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getDoctorDegree() {
            return doctorDegree;
        }

        public void setDoctorDegree(String doctorDegree) {
            this.doctorDegree = doctorDegree;
        }

        public String getHospitalPhone() {
            return hospitalPhone;
        }

        public void setHospitalPhone(String hospitalPhone) {
            this.hospitalPhone = hospitalPhone;
        }

        public String getHospitalAddress() {
            return hospitalAddress;
        }

        public void setHospitalAddress(String hospitalAddress) {
            this.hospitalAddress = hospitalAddress;
        }

        public String getFinding() {
            return finding;
        }

        public void setFinding(String finding) {
            this.finding = finding;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getStauts() {
            return stauts;
        }

        public void setStauts(String stauts) {
            this.stauts = stauts;
        }

        public String getResp() {
            return resp;
        }

        public void setResp(String resp) {
            this.resp = resp;
        }

        public String getbP() {
            return bP;
        }

        public void setbP(String bP) {
            this.bP = bP;
        }

        public String getPulse() {
            return pulse;
        }

        public void setPulse(String pulse) {
            this.pulse = pulse;
        }

    }
