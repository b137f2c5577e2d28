package com.melmetra.nitsr;

import java.lang.reflect.Field;

/**
 * The Application under Robolectric (robolectric.properties). Robolectric creates the Application
 * anew for every test in one process, where statics stay; a new process has no analytics trackers
 * yet, so this forgets the previous test's before MyApplication.onCreate runs as it is.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            Field instance = AnalyticsTrackers.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
