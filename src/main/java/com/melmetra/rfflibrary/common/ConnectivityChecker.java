/*
 * Answers whether a network is available by passing the stored Context to
 * AppUtils.isNetworkAvailable on each call.
 */
package com.melmetra.rfflibrary.common;

import android.content.Context;

import com.melmetra.rfflibrary.Utils.AppUtils;

public class ConnectivityChecker {

    private Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return AppUtils.isNetworkAvailable(context);
    }
}
