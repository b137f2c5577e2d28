/*
 * Wraps a Context to post notifications. On API 26 and up its constructor registers the "normal"
 * channel. The two builder methods return preset builders for that channel, and the notify methods
 * post a built notification under an id the caller chooses. The NotificationManager is fetched
 * once and then cached.
 */
package com.melmetra.nitsr;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationHelper extends ContextWrapper {
    /**
     * Null until getNotificationManager first runs; read only through that method.
     */
    private NotificationManager notificationManager;



    public NotificationHelper(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // "normal" must match the channel id used in createCompatBuilder and createBuilder, because on API 26 and up a
            // notification for an unknown channel is not shown.
            NotificationChannel normalChannel = new NotificationChannel("normal", getString(R.string.primary_channel), NotificationManager
                    .IMPORTANCE_DEFAULT);
            normalChannel.setLightColor(Color.GREEN);
            // Private visibility hides the notification content on a secure lock screen.
            normalChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Re-creating a channel whose id already exists keeps the user's settings for it, so
            // building a helper per notification is allowed.
            getNotificationManager().createNotificationChannel(normalChannel);

        }
    }


    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private int getSmallIcon() {
        return R.drawable.ic_college_logo;
    }

    /**
     * Usable on every API level; below 26 the channel id is ignored.
     */
    public NotificationCompat.Builder createCompatBuilder(String title, String message) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder;
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "normal");
        notificationBuilder.setSmallIcon(R.drawable.ic_college_logo);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        // On API 26 and up the channel's sound applies instead of this one.
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_college_logo));
        return notificationBuilder;
    }

    /**
     * The Notification.Builder(Context, String) constructor exists only from API 26, so callers
     * must check the version first.
     */
    public Notification.Builder createBuilder(String title, String message) {
        return new Notification.Builder(getApplicationContext(), "normal")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    /**
     * Posting again with an id that is already showing replaces that notification.
     */
    public void notify(int id, Notification.Builder builder) {
        getNotificationManager().notify(id, builder.build());
    }

    public void notifyCompat(int id, NotificationCompat.Builder builder) {
        getNotificationManager().notify(id, builder.build());
    }

}
