/*
 * Asks the user to confirm logging out. On Yes it opens LoginActivity, finishes the current
 * activity, and clears the stored user session and user information.
 */
package com.melmetra.nitsr.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.melmetra.nitsr.R;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.session.UserInfoStore;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;

public class LogoutDialog extends AlertDialog {

    public LogoutDialog(final Context context) {
        super(context);
        // The dialog actually displayed is the one built and shown by this builder. The
        // LogoutDialog instance itself is not shown here.
        Builder builder = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Log out");
        builder.setMessage("Do you want to Log out ?");
        builder.setPositiveButton("Yes", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cast after startActivity requires context to be an Activity. Any other
                // Context throws ClassCastException at that point.
                Intent appIntent = new Intent(context, LoginActivity.class);
                context.startActivity(appIntent);
                ((Activity) context).finish();

                // Both stores are cleared only after the login screen has been started and the
                // current activity finished.
                new UserInfoStore().clearUserInfo();
                new UserInformationDao().clearUserInformation();
            }
        });
        builder.setNegativeButton("No", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        builder.show();
    }
}
