/*
 * Turns Firebase Cloud Messaging data messages into system notifications. onMessageReceived parses
 * the "Message" JSON into an FCMNotification. handleNotification may broadcast it inside the app
 * and builds an intent that opens LoginActivity. showNotification fetches any image, then builds
 * and posts through NotificationHelper, using the platform builder on API 26 and up and the compat
 * builder below. Exceptions along the way are logged or printed instead of propagating.
 */
package com.melmetra.nitsr;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melmetra.nitsr.model.vo.FCMNotification;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class FCMService extends FirebaseMessagingService {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only data payloads are handled; the "Message" entry holds the notification as JSON.
        if (remoteMessage.getData().size() > 0) {


            Log.e("FCMService", "Data Payload: " + remoteMessage.getData().toString());

            try {


                Gson mGson = new Gson();

                // A missing "Message" entry makes Gson return null, and the resulting
                // NullPointerException is caught inside handleNotification.
                FCMNotification fcmNotification = mGson.fromJson(remoteMessage.getData().get("Message"), FCMNotification.class);

                handleNotification(fcmNotification);

            } catch (Exception ce) {
                // Malformed JSON ends here, so the message is dropped with only this log line.
                Log.e("FCMService", "Exception: " + ce.getMessage());
            }

        }

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle title of the notification.
     */
    private void showNotification(String messageTitle, String messageText, String imageUrl, Intent resultIntent) {

        // Stays null when there is no URL or loadBitmap fails, so the logo remains the large icon.
        Bitmap image = null;
        if (imageUrl != null) {

            image = loadBitmap(imageUrl);

        }
        // NEW_TASK is required to start an activity from a PendingIntent outside an activity, and
        // CLEAR_TOP reuses a running LoginActivity by closing activities above it.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Keeps the low 32 bits of the clock in milliseconds and serves as both request code and
        // notification id, so notifications posted in different milliseconds normally get separate
        // ids and don't replace each other.
        int requestID = (int) System.currentTimeMillis();

        // FLAG_UPDATE_CURRENT replaces the extras of any existing PendingIntent with the same
        // request code.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, resultIntent, PendingIntent
                .FLAG_UPDATE_CURRENT);

        // Constructing the helper registers the "normal" channel on API 26 and up before either
        // builder uses it.
        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());

        // createBuilder relies on a constructor that exists only from API 26, hence the split.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Notification.Builder builder = notificationHelper.createBuilder(messageTitle, messageText);

            builder.setContentIntent(resultPendingIntent);

            // If a call below throws, the trace is printed and the notification is still posted
            // with whatever was set before the failure.
            try {

                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_college_logo));
                builder.setSmallIcon(R.drawable.ic_college_logo);
                builder.setContentTitle(messageTitle);
                builder.setAutoCancel(true);
                builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
                builder.setContentIntent(resultPendingIntent);
                builder.setWhen(System.currentTimeMillis());
                builder.setShowWhen(true);

                Notification.BigTextStyle bigText = new Notification.BigTextStyle();
                bigText.bigText(messageText);
                builder.setStyle(bigText);

                // setStyle keeps only the last style, so with an image the BigPictureStyle
                // replaces the expanded text.
                if (image != null) {
                    builder.setStyle(new Notification.BigPictureStyle()
                            .bigPicture(image));
                    builder.setLargeIcon(image);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            notificationHelper.notify(requestID, builder);


        } else {
            // Same settings as the branch above, built with NotificationCompat for older releases.
            NotificationCompat.Builder builder = notificationHelper.createCompatBuilder(messageTitle, messageText);

            builder.setContentIntent(resultPendingIntent);
            try {

                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_college_logo));
                builder.setSmallIcon(R.drawable.ic_college_logo);
                builder.setContentTitle(messageTitle);
                builder.setAutoCancel(true);
                builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
                builder.setContentIntent(resultPendingIntent);

                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.bigText(messageText);
                builder.setStyle(bigText);

                builder.setWhen(System.currentTimeMillis());
                builder.setShowWhen(true);
                if (image != null) {
                    builder.setLargeIcon(image);
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(image);
                    builder.setStyle(bigPictureStyle);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            notificationHelper.notifyCompat(requestID, builder);

        }

    }

    private void handleNotification(FCMNotification notification) {
        try {

            String title = notification.getMessageTitle();
            String message = notification.getMessage();
            String imageUrl = null;
            if (notification.getImageUrl() != null)
                imageUrl = notification.getImageUrl().toString();


            // Tapping always opens LoginActivity, whatever the action value.
            Intent resultIntent = new Intent(getApplicationContext(), LoginActivity.class);
            if (notification.getAction() != null) {
                // Only action "1" triggers the in-app broadcast; any other or missing action just
                // shows the notification.
                if (notification.getAction().equals("1")) {
                    try {
                        // broadcast the notification to receivers registered within this app
                        Intent pushNotification = new Intent("android.intent.action.SEND");
                        pushNotification.setPackage(getPackageName());
                        pushNotification.putExtra("message", notification);
                        // A failing broadcast is ignored, so the notification below is still
                        // shown.
                        sendBroadcast(pushNotification);
                    } catch (Exception e) {

                    }
                }
            }
            showNotification(title, message, imageUrl, resultIntent);

        } catch (Exception e) {
            Log.e("FCMService", "Exception: " + e.getMessage());
        }
    }

    /**
     * Picasso's get() fetches synchronously and blocks the calling thread, which FCM runs off the
     * main thread; any failure yields null.
     */
    public Bitmap loadBitmap(String url) {
        Bitmap bm = null;
        try {
            bm = Picasso.with(getApplicationContext()).load(url).get();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }
}
