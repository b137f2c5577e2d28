/*
 * Keeps one process-wide instance, created by initialize and fetched by getInstance, that lazily
 * builds a Google Analytics Tracker per name and caches it, with every tracker given the same
 * settings. The static methods lock the class and getTracker locks the instance, so the map is
 * read and filled only under a lock.
 */
package com.melmetra.nitsr;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTrackers {

    /**
     * Set only by initialize and never reset.
     */
    private static AnalyticsTrackers instance;
    private final Map<String, Tracker> trackers = new HashMap<>();
    private final Context appContext;
    public AnalyticsTrackers(Context context) {
        // Keeping the application Context rather than the caller's avoids holding on to an
        // Activity.
        this.appContext = context.getApplicationContext();
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            // initialize must be called first, as MyApplication.onCreate does.
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return instance;
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    public synchronized Tracker getTracker(String trackerName) {
        if (!trackers.containsKey(trackerName)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
            // Queued hits go out every 15 seconds, a session ends after 30 seconds of inactivity,
            // and a 100 percent sample rate keeps every hit.
            analytics.setLocalDispatchPeriod(15);
            Tracker tracker = analytics.newTracker("UA-XXXXXXXX-X");
            tracker.setSessionTimeout(30L);
            tracker.setSampleRate(100.0);
            tracker.enableExceptionReporting(true);
            tracker.enableAutoActivityTracking(true);

            trackers.put(trackerName, tracker);

        }
        return trackers.get(trackerName);


    }
}
