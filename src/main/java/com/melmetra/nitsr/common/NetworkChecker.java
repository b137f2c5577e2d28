package com.melmetra.nitsr.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Tells the screens whether a network is up before they send a request, and converts the dates
 * shown in the leave form (dd-MM-yyyy) to the yyyy-MM-dd the service takes.
 */
public class NetworkChecker {

    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
            return false;
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    /**
     * dd-MM-yyyy to yyyy-MM-dd; an empty string when the text does not parse.
     */
    public String convertDate(String inputDate) {
        return new AppUtils().convertDate(inputDate);
    }

    /**
     * The joining date field holds either a date picked in the form (dd-MM-yyyy), which is
     * converted to yyyy-MM-dd, or the date the service sent, which goes back unchanged.
     */
    public String convertJoiningDate(String inputDate) {
        SimpleDateFormat shown = new SimpleDateFormat("dd-MM-yyyy", Locale.UK);
        shown.setLenient(false);
        try {
            Date date = shown.parse(inputDate);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(date);
        } catch (ParseException e) {
            return inputDate;
        }
    }
}
