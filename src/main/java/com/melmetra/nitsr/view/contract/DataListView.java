/*
 * Screen contract that receives a list of key and value data, or a failure message.
 */
package com.melmetra.nitsr.view.contract;

import com.melmetra.nitsr.model.vo.Data;
import com.melmetra.nitsr.view.base.BaseView;

import java.util.List;

public interface DataListView extends BaseView {

    void showDataList(List<Data> dataList);

    void onLoadFailure(String msg);

}
