/*
 * Sets up, on start, the default Realm database, the single AnalyticsTrackers instance and a
 * native library, and exposes the application through a static getInstance. The tracking helpers
 * send hits to Google Analytics through the tracker named "One". They copy the same values into
 * Firebase Analytics user properties and, for events, into Crashlytics custom keys.
 */
package com.melmetra.nitsr;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melmetra.rfflibrary.common.RFLibraryRealmModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public synchronized Tracker getDefaultTracker() {
        // Throws IllegalStateException if AnalyticsTrackers has not been initialized; repeated
        // calls return the same cached tracker.
        return AnalyticsTrackers.getInstance().getTracker("One");
    }

    /**
     * track the event in the google analytics
     *
     * @param category the category of the event
     * @param action   the name of the action
     * @param label    the label if any
     */
    public void trackEvent(String category, String action, String label) {
        // Get tracker.
        Tracker t = getDefaultTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category);
        eventBuilder.setAction(action);
        eventBuilder.setLabel(label);
        t.send(eventBuilder.build());
        // User properties and custom keys hold one value per name, so each call overwrites the
        // previous event's values.
        logEvent(category, action, label);

    }

    public void trackException(Exception e) {
        if (e != null) {
            Tracker t = getDefaultTracker();
            HitBuilders.ExceptionBuilder exceptionBuilder = new HitBuilders.ExceptionBuilder();
            // The description combines the current thread's name with the exception, and the hit
            // is marked non-fatal below.
            exceptionBuilder.setDescription(
                    new StandardExceptionParser(this, null)
                            .getDescription(Thread.currentThread().getName(), e));

            exceptionBuilder.setFatal(false);

            t.send(exceptionBuilder.build());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.setUserProperty("Exception ", e.toString());
        }
    }

    // track a log event with the FireBase
    public void logEvent(String category, String action, String label) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setUserProperty("category ", category);
        mFirebaseAnalytics.setUserProperty("action ", action);
        mFirebaseAnalytics.setUserProperty("label ", label);

        // Custom keys are attached to later Crashlytics reports, so a crash shows the last tracked
        // event.
        FirebaseCrashlytics.getInstance().setCustomKey("label : ", label);
        FirebaseCrashlytics.getInstance().setCustomKey("action : ", action);
        FirebaseCrashlytics.getInstance().setCustomKey("category : ", category);

    }

    /**
     * track the screen in the Google Analytics
     *
     * @param screenName the name of the screen
     */
    public void trackScreen(String screenName) {
        Tracker t = getDefaultTracker();
        t.setScreenName(screenName);
        t.send(new HitBuilders.ScreenViewBuilder().build());
        // Sends queued hits now instead of waiting for the 15-second dispatch period set in
        // AnalyticsTrackers.
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setUserProperty("current_screen", screenName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init must come before building any RealmConfiguration.
        Realm.init(this);

        instance = this;
        RealmConfiguration.Builder config = new RealmConfiguration.Builder();
        config.name("default.realm");
        config.schemaVersion(0L);
        // With schema version 0 and this flag, a schema change deletes the local database instead
        // of migrating it, losing the stored data.
        config.deleteRealmIfMigrationNeeded();

        // The app's default module and the library module share one schema, so classes from both
        // can be stored in this database.
        config.modules(Realm.getDefaultModule(), new RFLibraryRealmModule());

        Realm.setDefaultConfiguration(config.build());

        // Must run exactly once per process: a second call throws, and getInstance throws before
        // it.
        AnalyticsTrackers.initialize(this);
        // Creates the tracker at startup, so later tracking calls find it cached.
        AnalyticsTrackers.getInstance().getTracker("One");
        MultiDex.install(this);
        // Throws UnsatisfiedLinkError and stops startup if the native library is not packaged.
        System.loadLibrary("MyLib");


    }


}
