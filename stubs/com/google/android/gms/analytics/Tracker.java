// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics for Android).
// The real service is unreachable here: this stand-in keeps the hits sent in a list and logs them.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private static final String TAG = "GATracker";

    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(this.params);
        hit.putAll(params);
        synchronized (sentHits) {
            sentHits.add(hit);
        }
        Log.d(TAG, "send " + hit);
    }

    /** Not in the real API: the hits sent so far, for tests. */
    public List<Map<String, String>> getSentHits() {
        synchronized (sentHits) {
            return new ArrayList<>(sentHits);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setSessionTimeout(long sessionTimeout) {
        Log.d(TAG, "setSessionTimeout " + sessionTimeout);
    }

    public void setSampleRate(double sampleRate) {
        set("&sf", Double.toString(sampleRate));
    }

    public void enableExceptionReporting(boolean enable) {
        Log.d(TAG, "enableExceptionReporting " + enable);
    }

    public void enableAutoActivityTracking(boolean enabled) {
        Log.d(TAG, "enableAutoActivityTracking " + enabled);
    }
}
