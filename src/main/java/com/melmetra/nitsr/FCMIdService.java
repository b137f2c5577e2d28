/*
 * Logs the Instance ID token when Firebase Cloud Messaging issues a new one, writing both the
 * token passed in and the one read back from FirebaseInstanceId.
 */
package com.melmetra.nitsr;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

public class FCMIdService extends FirebaseMessagingService {

    /**
     * Logs the application's current Instance ID token.
     */
    private void logRefreshedToken(String token) {
        Log.d("FCMIdService", "Refreshed token: " + FirebaseInstanceId.getInstance().getToken());
    }

    @Override
    public void onNewToken(String newToken) {
        Log.d("FCMIdService", "Refreshed token: " + newToken);
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("FCMIdService", "Refreshed token: " + refreshedToken);
        // logRefreshedToken reads and logs the token again itself.
        logRefreshedToken(refreshedToken);
    }

}
