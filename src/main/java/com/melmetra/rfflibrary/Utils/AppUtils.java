/*
 * Static and instance helpers for Android screens: a colour palette, device vibration,
 * soft-keyboard hiding, a network check, a red-asterisk label, spinner filling and a shake
 * animation. Most of the code converts date strings between dd/MM/yyyy, yyyy-MM-dd and MM/dd/yyyy.
 * Each converter parses with one SimpleDateFormat and formats with another, both built fresh per
 * call in the default locale, so calls share no formatter state. Each converter prints the stack
 * trace and returns null when parsing fails. addDaysToDate works in dd/MM/yyyy and then passes its
 * result to convertDmyToYmd, so its yyyy-MM-dd output depends on that method.
 */
package com.melmetra.rfflibrary.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.melmetra.rfflibrary.LayoutIds;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Covers the deprecated vibrate(long) and NetworkInfo calls below.
 */
@SuppressWarnings("deprecation")
public class AppUtils {

    /**
     * The same eight colours repeat five times, giving 40 entries, so index i and i + 8 give the
     * same colour and any index from 0 to 39 is valid.
     */
    public static final int[] colors = new int[] {
            Color.parseColor("#FF8A65"), Color.parseColor("#BA68C8"),
            Color.parseColor("#7986CB"), Color.parseColor("#4DB6AC"),
            Color.parseColor("#AED581"), Color.parseColor("#FFD54F"),
            Color.parseColor("#A1887F"), Color.parseColor("#90A4AE"),
            Color.parseColor("#FF8A65"), Color.parseColor("#BA68C8"),
            Color.parseColor("#7986CB"), Color.parseColor("#4DB6AC"),
            Color.parseColor("#AED581"), Color.parseColor("#FFD54F"),
            Color.parseColor("#A1887F"), Color.parseColor("#90A4AE"),
            Color.parseColor("#FF8A65"), Color.parseColor("#BA68C8"),
            Color.parseColor("#7986CB"), Color.parseColor("#4DB6AC"),
            Color.parseColor("#AED581"), Color.parseColor("#FFD54F"),
            Color.parseColor("#A1887F"), Color.parseColor("#90A4AE"),
            Color.parseColor("#FF8A65"), Color.parseColor("#BA68C8"),
            Color.parseColor("#7986CB"), Color.parseColor("#4DB6AC"),
            Color.parseColor("#AED581"), Color.parseColor("#FFD54F"),
            Color.parseColor("#A1887F"), Color.parseColor("#90A4AE"),
            Color.parseColor("#FF8A65"), Color.parseColor("#BA68C8"),
            Color.parseColor("#7986CB"), Color.parseColor("#4DB6AC"),
            Color.parseColor("#AED581"), Color.parseColor("#FFD54F"),
            Color.parseColor("#A1887F"), Color.parseColor("#90A4AE"),
    };




	/**
	 * Calls the single-argument vibrate(long), one of the deprecated calls that the class
	 * annotation covers.
	 */
	public static void vibrate(Activity activity) {
		// Get instance of Vibrator from current Context
		Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		// Vibrate for 500 milliseconds
		v.vibrate(500);
	}

	/**For getting current date as dd/MM/yyyy*/
	 public static String getCurrentDate() {
		// Built on each call, so concurrent callers never share a SimpleDateFormat, which is not
		// thread-safe.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault());
		Date date = new Date();
		return sdf.format(date);
	}
	
	/*** Function for setting required label*/
		public static Spannable getRequiredLabel(String str) {
		// startCenter is the original length, so the added space sits at that index and the
		// asterisk sits one after it.
		int startCenter = str.length();
		Spannable sb = new SpannableString(str + " *");
		// For "Name" (length 4) the text becomes "Name *", and the span from 5 to 6 colours only
		// the asterisk red.
		sb.setSpan(new ForegroundColorSpan(Color.RED), startCenter + 1, startCenter + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sb;
	}

    /**
     * Uses the map's keys as the spinner items and ignores the Integer values, so item order
     * follows the map's key-set iteration order. A null map leaves the spinner untouched, and a
     * NullPointerException, for example from a null spinner, is caught and ignored.
     */
    public void populateSpinner(Context context, Spinner spinner,
                                Map<String, Integer> map) {
        try {
            if (map != null) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        context, LayoutIds.spinnerItem,
                        new ArrayList<String>(map.keySet()));
                spinner.setAdapter(adapter);
            }
        } catch (NullPointerException ex) {
        }

    }

	public Animation createShakeAnimation() {
		// Moves from 0 to 10 pixels on the Y axis only; the X arguments are both 0.
		Animation shake = new TranslateAnimation(0, 0, 0, 10);
		shake.setDuration(2000);
		// Seven sine cycles over 2000 ms give about 286 ms per swing, so the view moves back and
		// forth instead of sliding once.
		shake.setInterpolator(new CycleInterpolator(7));
		return shake;
	}

    /**
     * convert yyyy-MM-dd to dd/MM/yyyy
     */
    public String convertYmdToDmy(String str) {
        try {
            DateFormat srcDf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
            // parse the date string into Date object
            Date date = srcDf.parse(str);
            DateFormat destDf = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault());

            // format the date into another format
            str = destDf.format(date);
            return str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // null marks a failed parse, so callers must check for it before using the result.
        return null;
    }

    /**
     * convert MM/dd/yyyy to dd/MM/yyyy
     */
    public static String convertMdyToDmy(String str) {
        try {
            // An ambiguous input such as 03/04 is always read month first.
            DateFormat srcDf = new SimpleDateFormat("MM/dd/yyyy",Locale.getDefault());
            // parse the date string into Date object
            Date date = srcDf.parse(str);
            DateFormat destDf = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault());

            // format the date into another format
            str = destDf.format(date);
            return str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * add days to a dd/MM/yyyy date and return it as yyyy-MM-dd
     */
    public String addDaysToDate(String date ,int days){
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault());
            Date dt = sdf.parse(date);
            c.setTime(dt);
            // Calendar.add carries overflow into the month, so 5 days added to the 28th of a
            // 30-day month gives the 3rd of the next month. A negative days value subtracts.
            c.add(Calendar.DATE, days);
            sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault());
            date = sdf.format(c.getTime());
            // Reparses its own dd/MM/yyyy output to reach yyyy-MM-dd.
            date = convertDmyToYmd(date);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inverse of convertYmdToDmy; addDaysToDate relies on it for its final yyyy-MM-dd result.
     */
    public String convertDmyToYmd(String str) {
        try {
            DateFormat srcDf = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault());
            // parse the date string into Date object
            Date date = srcDf.parse(str);
            DateFormat destDf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());

            // format the date into another format
            str = destDf.format(date);
            return str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * convert dd/MM/yyyy to MM/dd/yyyy
     */

    public String convertDmyToMdy(String str) {
        try {
            DateFormat srcDf = new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault());
            // parse the date string into Date object
            Date date = srcDf.parse(str);
            DateFormat destDf = new SimpleDateFormat("MM/dd/yyyy",Locale.getDefault());

            // format the date into another format
            str = destDf.format(date);
            return str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs the focused view's window token, so with nothing focused
        // the call is skipped and the keyboard stays open.
        if (view != null && imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which yields false, as does a
        // network that is present but not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
