/*
 * Bridges the employee view and the employee detail service: loadEmployee reads the session params
 * and starts the request with this presenter as the callback target. Results come back through
 * showEmployee or showEmployeeStatus, which pass them on to the view.
 */
package com.melmetra.nitsr.session.presenter;

import com.melmetra.nitsr.callback.PayslipCallback;
import com.melmetra.nitsr.contract.view.EmployeeDetailContract;
import com.melmetra.nitsr.model.vo.Employee;
import com.melmetra.nitsr.model.vo.Status;
import com.melmetra.nitsr.serviceImpl.EmployeeDetailServiceImpl;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.view.contract.EmployeeView;

import java.util.Map;

public class EmployeePresenter implements EmployeeDetailContract {
    private EmployeeView view;

    public EmployeePresenter(EmployeeView view) {
        this.view = view;
    }

    @Override
    public void loadEmployee(String id) {
        PayslipCallback callback = new EmployeeDetailServiceImpl(this);
        UserInfoStore userInfoStore = new UserInfoStore();
        Map<String, String> params = userInfoStore.getSessionParams();
        // With no stored user no request is sent, and the view only gets showError.
        if (params == null)
            view.showError();
        else {
            callback.loadPayslip(params, id);
        }
    }

    @Override
    public void hideProgress() {
        view.hideLoading();
    }

    /**
     * The response code is ignored, and only the status object reaches the view.
     */
    @Override
    public void showEmployeeStatus(int code, Status status) {
        view.showLoading();
        view.showStatus(status);
    }

    @Override
    public void showEmployee(Employee employee) {
        view.showLoading();
        view.showEmployee(employee);
    }
}
