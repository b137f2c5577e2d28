/*
 * Checks that the app's screen views, events and exceptions appear in the Google Analytics
 * tracker's sent hits, in Firebase user properties and in Crashlytics custom keys. It also checks
 * that analytics setup refuses a second initialize for the same application, while a newly created
 * application can still start. The first test reaches the screen hit by driving real screens, from
 * login to forgot password. Each check reads only the latest hit, so the order of the calls
 * decides which hit is examined.
 */
package com.melmetra.nitsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.viewImpl.activities.ForgotPasswordActivity;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.Map;

/** Screens, events and exceptions reach the analytics stand-ins; the app starts once per test. */
public class AnalyticsTest extends ScreenTestBase {

    /**
     * The test's Robolectric application; Firebase analytics is looked up on it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the newest hit, which is at index size - 1. With no hits sent, the index is -1 and get
     * throws, so callers must cause a hit first.
     */
    private static Map<String, String> lastHit(Tracker tracker) {
        List<Map<String, String>> hits = tracker.getSentHits();
        return hits.get(hits.size() - 1);
    }

    @Test
    public void screensEventsAndExceptionsReachGoogleAnalyticsFirebaseAndCrashlytics() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click only records an intent; Robolectric does not launch it, so the next line
        // builds the activity from that recorded intent.
        login.findViewById(R.id.tv_forgot_password).performClick();
        Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        // Fetched after the forgot-password screen has run, from whatever application is current.
        Tracker tracker = MyApplication.getInstance().getDefaultTracker();
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(app);
        // Measurement Protocol keys: &t is the hit type, &cd the screen name and &tid the tracking
        // id.
        assertEquals("screenview", lastHit(tracker).get("&t"));
        assertEquals("Forgot Password", lastHit(tracker).get("&cd"));
        assertEquals("UA-XXXXXXXX-X", lastHit(tracker).get("&tid"));
        assertEquals("Forgot Password", firebase.getUserProperties().get("current_screen"));

        // Arguments are category, action and label, which arrive as &ec, &ea and &el in that
        // order.
        MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Login Activity");
        assertEquals("event", lastHit(tracker).get("&t"));
        assertEquals("Exception", lastHit(tracker).get("&ec"));
        assertEquals("Illegal State", lastHit(tracker).get("&ea"));
        assertEquals("Login Activity", lastHit(tracker).get("&el"));
        assertEquals("Illegal State", firebase.getUserProperties().get("action "));
        assertEquals("Login Activity", firebase.getUserProperties().get("label "));
        assertEquals("Exception", FirebaseCrashlytics.getInstance().getCustomKeys().get("category : "));
        assertEquals("Illegal State", FirebaseCrashlytics.getInstance().getCustomKeys().get("action : "));

        IllegalStateException e = new IllegalStateException("Fragment not attached to an activity");
        MyApplication.getInstance().trackException(e);
        assertEquals("exception", lastHit(tracker).get("&t"));
        // Only the prefix is fixed. It names the exception's simple class and the class where it
        // was created, and the rest varies with where in this file the exception is made.
        assertTrue(lastHit(tracker).get("&exd").startsWith("IllegalStateException (@com.melmetra.nitsr.AnalyticsTest:"));
        // In the Measurement Protocol, &exf "0" marks a non-fatal exception.
        assertEquals("0", lastHit(tracker).get("&exf"));
        assertEquals(e.toString(), firebase.getUserProperties().get("Exception "));
    }

    @Test
    public void aSecondAppStartInTheRunWorksButASecondInitializeInOneAppThrows() {
        // This test's application has already initialized the trackers during startup, so a
        // further call throws.
        assertThrows(IllegalStateException.class, () -> AnalyticsTrackers.initialize(app));

        MyApplication second = new TestMyApplication();
        // attachBaseContext is protected, so it is called reflectively. This gives the new
        // application the test app's base context before onCreate, in the order Android uses.
        ReflectionHelpers.callInstanceMethod(android.content.ContextWrapper.class, second, "attachBaseContext",
                ClassParameter.from(Context.class, app.getBaseContext()));
        second.onCreate();
        // After its onCreate, the new application is the one getInstance returns.
        assertSame(second, MyApplication.getInstance());
        second.trackScreen("Login");
        assertEquals("Login", lastHit(second.getDefaultTracker()).get("&cd"));
        // Once onCreate has run, the new application also refuses another initialize.
        assertThrows(IllegalStateException.class, () -> AnalyticsTrackers.initialize(second));
    }
}
