// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID).
// The real service is unreachable here: this stand-in makes one random token per process and logs it.
package com.google.firebase.iid;

import android.util.Log;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String TAG = "FirebaseInstanceId";
    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            Log.d(TAG, "new token " + token);
        }
        return token;
    }
}
