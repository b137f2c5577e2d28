/*
 * Connects a staff-information screen to EmployeeServiceImpl. loadEmployeeDetail reads the session
 * params and starts the request with this presenter as the callback. The service reports back
 * through showEmployeeDetail, showStatus and hideProgress, and each of these forwards to the
 * DataListView.
 */
package com.melmetra.nitsr.presenter;

import com.melmetra.nitsr.contract.screen.EmployeeContract;
import com.melmetra.nitsr.model.vo.Employee;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.EmployeeServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.DataListView;

import java.util.Map;

public class EmployeePresenter implements EmployeeContract {
    private DataListView view;
    public EmployeePresenter(DataListView view) {
        this.view=view;
    }

    @Override
    public void showStatus(int code, Status status) {
        view.showLoading();
        // A 401 calls showError. For other codes, a null status leaves the view with only the
        // showLoading call.
        if (code==401){
            view.showError();
        }
        else if (status!=null){
            view.onLoadFailure(status.getMessage());
        }
    }
    @Override
    public void hideProgress() {
        view.hideLoading();
    }
    @Override
    public void loadEmployeeDetail(String id) {
        Map<String, String> params=new UserInfoStore().getSessionParams();
        if (params==null){
            view.showError();
        }
        else {
            new EmployeeServiceImpl(this).loadStaffInformation(params,id);
        }
    }

    @Override
    public void showEmployeeDetail(Employee employee) {
        view.showLoading();
            // Both the employee and its info list must be non-null. An empty list still goes to
            // showDataList.
            if (employee!=null&& employee.getEmployeeInfoList()!=null){
                view.showDataList(employee.getEmployeeInfoList());
            }
            else {
                view.onLoadFailure("Staff information not available");
            }
        }
    }
