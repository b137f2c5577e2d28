package com.melmetra.nitsr;

import android.content.Context;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.k_2;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTrackers {

    /**
     * Set only by initialize2 and never reset.
     */
    private static AnalyticsTrackers instance;
    private final Map<String, k_2> trackers = new HashMap<>();
    private final Context appContext;
    public AnalyticsTrackers(Context context) {
        // Only the application context is stored, so the passed Activity or Service is not
        // retained.
        this.appContext = context.getApplicationContext();
    }

    public static synchronized AnalyticsTrackers getInstance2() {
        if (instance == null) {
            // initialize2 must be called first, as MyApplication.onCreate does.
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return instance;
    }

    public static synchronized void initialize2(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    /**
     * Creates one tracker per name on first use and caches it. Every name gets identical settings
     * and the same tracking id. synchronized guards the HashMap.
     */
    public synchronized k_2 getTracker(String trackerName) {
        if (!trackers.containsKey(trackerName)) {
            d analytics = d.k(appContext);
            analytics.p(15);
            k_2 tracker = analytics.n("UA-XXXXXXXX-X");
            tracker.L0(30L);
            tracker.J0(100.0);
            tracker.F0(true);
            tracker.E0(true);

            trackers.put(trackerName, tracker);

        }
        return trackers.get(trackerName);


    }
}
