/*
 * Small Android helpers. They show a snackbar, turn a Base64 string into a recompressed bitmap,
 * reformat a dashed date string, and show an alert whose Ok button ends the calling activity. The
 * helpers share no state. The snackbar and image helpers are static, while convertDate and
 * showAlert need an AppUtils instance.
 */
package com.melmetra.nitsr.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {

    /**
     * Does nothing when view is null. Any exception from building or showing the snackbar is
     * logged under tag EXP instead of being thrown.
     */
    public static void showSnackbar(View view, String message, int length) {
        try {
            if (view != null)
                Snackbar.make(view, message, length).show();
        } catch (Exception exception) {
            Log.e("EXP", exception.toString());
        }
    }


    /**
     * Decodes NO_WRAP Base64 bytes to a bitmap, writes that bitmap as JPEG at quality 40, and
     * decodes those JPEG bytes again. The returned bitmap therefore carries JPEG loss and no alpha
     * channel.
     */
    public static Bitmap decodeBase64Image(String imageString) {
        byte[] bytes = Base64.decode(imageString, Base64.NO_WRAP);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        Bitmap bitmap = BitmapFactory.decodeStream(bais);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // re-encode as a lower quality JPEG to shrink the image
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
        byte[] byteArray = out.toByteArray();
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * Reorders a day-month-year string with dashes into year-month-day with dashes. The parser is
     * lenient by default, so out-of-range fields roll over instead of failing. Input that cannot
     * be parsed prints a stack trace and returns the empty string.
     */
    public String convertDate(String inputDate) {
        String outputDate = "";
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf1.parse(inputDate);
            outputDate = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDate;
    }


    /**
     * The context must be an Activity, because the Ok handler casts it in order to finish it. The
     * dialog is cancelable, so dismissing it with back closes only the dialog and leaves the
     * activity open.
     */
    public void showAlert(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // closing the alert also closes the calling activity
                ((Activity) context).finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }
}
