package com.melmetra.nitsr;

import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.e;
import com.google.android.gms.analytics.f;
import com.google.android.gms.analytics.h_2;
import com.google.android.gms.analytics.j_2;
import com.google.android.gms.analytics.k_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.c;
import com.melmetra.rfflibrary.common.RFLibraryRealmModule;

import io.realm.n_2;
import io.realm.q;

public class MyApplication extends h.m.b {
    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * After the first call, the same cached "One" tracker is returned every time.
     */
    public synchronized k_2 getDefaultTracker() {
        AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance2();
        return analyticsTrackers.getTracker("One");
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
        k_2 t = getDefaultTracker();
        e mEvent = new e();
        mEvent.d(category);
        mEvent.c(action);
        mEvent.e(label);
        t.G0(mEvent.a());
        // The same category, action and label are also sent to Firebase Analytics and Crashlytics.
        logEvent(category, action, label);

    }

    public void trackException(Exception e) {
        // A null exception is silently ignored.
        if (e != null) {
            k_2 t = getDefaultTracker();
            f mEvent = new f();
            mEvent.c(//description
                    new j_2(this, null)
                            .a(Thread.currentThread().getName(), e));

            mEvent.d(false);

            t.G0(mEvent.a());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.a("Exception ", e.toString());
        }
    }

    // track a log event with the FireBase
    public void logEvent(String category, String action, String label) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.a("category ", category);
        mFirebaseAnalytics.a("action ", action);
        mFirebaseAnalytics.a("label ", label);

        c.a().c("label : ", label);
        c.a().c("action : ", action);
        c.a().c("category : ", category);

    }

    /**
     * track the screen in the Google Analytics
     *
     * @param screenName the name of the screen
     */
    public void trackScreen(String screenName) {
        k_2 t = getDefaultTracker();
        t.K0(screenName);
        t.G0(new h_2().a());
        d.k(this).h();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.a("current_screen", screenName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n_2.u0(this);

        // getInstance returns null until this line runs.
        instance = this;
        q.a config = new q.a();
        config.g("default.realm");
        config.h(0L);
        config.d();

        config.f(n_2.s0(), new RFLibraryRealmModule());

        // Every later default lookup uses the configuration named "default.realm" that is built
        // above.
        n_2.w0(config.b());

        // Must run exactly once per process: a second call throws, and getInstance2 throws before
        // it.
        AnalyticsTrackers.initialize2(this);
        // Creating the "One" tracker here means later getDefaultTracker calls only read the cache.
        AnalyticsTrackers.getInstance2().getTracker("One");
        h.m.a.l(this);
        // If libMyLib.so is missing, this throws UnsatisfiedLinkError and app start fails.
        System.loadLibrary("MyLib");


    }


}
