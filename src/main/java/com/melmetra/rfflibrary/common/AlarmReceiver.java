/*
 * Shows a "Return book" due-date reminder each time a broadcast reaches this receiver. onReceive
 * builds the notification with the app's notification icon, adds a default-importance channel on
 * Android 8 and later, builds it with the API that fits the SDK level, marks it auto-cancel, and
 * posts it under id 0.
 */
package com.melmetra.rfflibrary.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.melmetra.rfflibrary.AppResources;

public class AlarmReceiver extends BroadcastReceiver {

    public AlarmReceiver()
    {

    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Notification.Builder builder;

        //Create notification
        if(Build.VERSION.SDK_INT>15)
            builder=new Notification.Builder(context).setContentTitle("Return book").setContentText("Today is due date to return book").setSmallIcon(AppResources.notificationIcon);
        else
            builder=new Notification.Builder(context).setContentTitle("Return book").setContentText("Today is due date to return book").setSmallIcon(AppResources.notificationIcon);

        //Get notification manager
        NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android 8 a notification shows only on a channel.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O && notificationManager!=null) {
            notificationManager.createNotificationChannel(new NotificationChannel("return_book","Return book",NotificationManager.IMPORTANCE_DEFAULT));
            // The channel id must be on the builder before build(), since from Android 8 a
            // notification without a channel is not shown.
            builder.setChannelId("return_book");
        }

        //Build notification
        Notification notification;

        // build() is used from API 16 and getNotification() below it. The notification is posted
        // with the fixed id 0, so a newer reminder replaces one still showing. If no
        // NotificationManager is returned, nothing is shown.
        if(Build.VERSION.SDK_INT>15)
            notification=builder.build();
        else
            notification=builder.getNotification();

        //Auto cancel
        notification.flags|=Notification.FLAG_AUTO_CANCEL;

        //Display notification
        if(notificationManager!=null)
            notificationManager.notify(0,notification);
    }
}
