/*
 * Shows the signed-in user's home screen: name, college, profile photo, and either registration,
 * branch and semester for students and parents or a designation for other roles. onCreateView
 * reads the user from UserInformationDao and looks up a stored photo string in a private
 * preference file, keyed by the user's uaNo. If nothing is stored, it asks PhotoPresenter for the
 * photo, and the answer comes back through this fragment's UserPhotoView methods. showUserPhoto
 * saves the photo in the same preference file, so the next creation shows it without a request.
 * photoPrefs is assigned in onCreateView, so callbacks that use it depend on that having run
 * first.
 */
package com.melmetra.nitsr.viewImpl.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.common.AppUtils;
import com.melmetra.nitsr.common.UserRole;
import com.melmetra.nitsr.view.contract.UserPhotoView;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.model.vo.UserInfo;
import com.melmetra.nitsr.model.vo.UserPhoto;
import com.melmetra.nitsr.session.presenter.PhotoPresenter;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment extends Fragment implements UserPhotoView {

    /**
     * Photo strings keyed by user number. Written by showUserPhoto and read in onCreateView.
     */
    private SharedPreferences photoPrefs;
    @BindView(R.id.iv_home_profile)
    CircleImageView ivHomeProfile;
    @BindView(R.id.tv_home_college_name) TextView tvHomeCollegeName;
    @BindView(R.id.tv_home_name) TextView tvHomeName;
    @BindView(R.id.tv_home_reg_no) TextView tvHomeRegNo;
    @BindView(R.id.tv_home_branch_name) TextView tvHomeBranchName;
    @BindView(R.id.tv_home_semester_name) TextView tvHomeSemesterName;
    @BindView(R.id.tv_home_designation) TextView tvHomeDesignation;
    @BindView(R.id.tv_lbl_home_registration_no) TextView tvLblHomeRegistrationNo;
    @BindView(R.id.tv_lbl_home_branch) TextView tvLblHomeBranch;
    @BindView(R.id.tv_lbl_home_semester) TextView tvLblHomeSemester;

    /**
     * Used for roles other than student and parent. It hides all six registration, branch and
     * semester views, so only the designation line carries role detail.
     */
    private void showDesignation(UserInfo userInfo){
        tvHomeDesignation.setText(userInfo.getUaDesignation());
        setLabelsVisibility(View.GONE);
    }
    /**
     * Show user details in the screen
     *
     * @param userInfo user details retrieved from db
     */
    private void showUserDetails(UserInfo userInfo) {
        // Turned on explicitly so the six views show whatever their default visibility in the
        // layout.
        setLabelsVisibility(View.VISIBLE);
        String regNo = userInfo.getRegNo();
        String branchName = userInfo.getBranchName();
        String semesterName = userInfo.getSemesterName();

        tvHomeRegNo.setText(regNo);
        tvHomeBranchName.setText(branchName);
        tvHomeSemesterName.setText(semesterName);

    }

    /**
     * A null or empty string, or one that AppUtils.decodeBase64Image turns into a null bitmap,
     * leaves the image untouched. On success the same bitmap also goes to MainActivity's header,
     * so this cast needs the fragment to be hosted by MainActivity.
     */
    private void showProfilePhoto(String photoData) {
        if (photoData != null && !photoData.equals("")) {
            Bitmap bitmap = AppUtils.decodeBase64Image(photoData);
            if (bitmap != null) {
                ivHomeProfile.setVisibility(View.VISIBLE);
                ivHomeProfile.setImageBitmap(bitmap);
                ((MainActivity)requireActivity()).updateHeaderImage(bitmap);
            }
        }
    }

    /**
     * Switches the three labels and their three values together, so the rows appear or vanish as a
     * whole.
     */
    private void setLabelsVisibility(int visibility) {
        tvLblHomeBranch.setVisibility(visibility);
        tvLblHomeRegistrationNo.setVisibility(visibility);
        tvLblHomeSemester.setVisibility(visibility);
        tvHomeRegNo.setVisibility(visibility);
        tvHomeSemesterName.setVisibility(visibility);
        tvHomeBranchName.setVisibility(visibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_home_info, container, false);
        ButterKnife.bind(this, layout);
        // With no stored user, the method only sets the title and returns the layout without any
        // user data.
        UserInfo userInfo = new UserInformationDao().getUserInfo();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        photoPrefs = requireActivity().getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);

        if (actionBar != null) {
            actionBar.setTitle("Student Diary");
        }
        if (userInfo != null) {
            tvHomeName.setText(userInfo.getUserName());
            tvHomeCollegeName.setText(userInfo.getCollegeName());
            // The empty-string default makes a missing entry and a stored empty string behave the
            // same: both start a fetch instead of decoding.
            if (photoPrefs.getString(userInfo.getUaNo(), "").equals("")) {
                fetchProfilePhoto(userInfo.getUaNo());
            } else {
                showProfilePhoto(photoPrefs.getString(userInfo.getUaNo(), ""));
            }

            // The role is chosen by comparing the numeric uaType with each UserRole code; every
            // code other than student and parent takes the designation branch.
            if ((userInfo.getUaType() == UserRole.STUDENT.getCode())||(userInfo.getUaType() == UserRole.PARENTS.getCode())){
                showUserDetails(userInfo);
            }else {
                showDesignation(userInfo);
            }

        }

        return layout;
    }

    @Override
    public void showStatus(Status status) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // PhotoPresenter calls this only on a 401 or a missing session; other failures go to showStatus.
        new NewSessionDialogFragment().show(getFragmentManager(), "UserPhoto");
    }

    /**
     * Creates a new presenter for each request. The result arrives through showUserPhoto,
     * showStatus or showError on this fragment.
     */
    public void fetchProfilePhoto(String uaNo) {
        new PhotoPresenter(this).loadPhoto(uaNo);
    }

    @Override
    public void showUserPhoto(UserPhoto photo) {
        // A null photo is ignored. The entry is stored under the photo's own uaNo, so onCreateView
        // finds it later only when that matches the logged-in user's uaNo. apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        if (photo != null) {
            SharedPreferences.Editor editor = photoPrefs.edit();
            editor.putString(photo.getUaNo(), photo.getPhoto());
            editor.apply();
            showProfilePhoto(photo.getPhoto());
        }
    }

}
