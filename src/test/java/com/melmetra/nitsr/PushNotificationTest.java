/*
 * Delivers push messages and token refreshes to the app the way Firebase does. An intent with the
 * messaging action is resolved through the package manager to the service declared in the
 * manifest, then that service is started. The tests check the posted notifications, the in-package
 * broadcast, image loading and token logging. start() waits until the service stops itself, so
 * every assertion after a push sees all that the service did. Image URLs point at the server the
 * base class started.
 */
package com.melmetra.nitsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.model.vo.FCMNotification;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Push messages and new tokens reach the app's services as Android starts them. */
public class PushNotificationTest extends ScreenTestBase {

    /**
     * The test's application; notifications, broadcasts and started activities are read from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the service that the package resolves the intent's action to, as Firebase does, and waits
     * until it has handled it.
     */
    private static void start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to the app's own package. If no service matches,
        // resolveService gives null and the next lines fail.
        ResolveInfo resolved = app.getPackageManager().resolveService(intent.setPackage(app.getPackageName()), 0);
        Class<? extends Service> service;
        try {
            service = Class.forName(resolved.serviceInfo.name).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // flags 0 and startId 1 match a first start by the system.
        Service started = Robolectric.buildService(service, intent).create().startCommand(0, 1).get();
        // Idles the main looper until the service calls stopSelf; if it never does, await fails
        // after ten seconds.
        await(() -> shadowOf(started).isStoppedBySelf());
    }

    /** A push whose data entry "Message" holds this JSON (none when null). */
    private static void push(String json) {
        // Data entries of a push arrive as string extras; "from" names the sender.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "nitsr");
        if (json != null) {
            intent.putExtra("Message", json);
        }
        start(intent);
    }

    /**
     * Built by concatenation with no escaping, so the arguments must not contain quotes or
     * backslashes. For example, message("A", "B", null, "0") gives
     * {"MessageTitle":"A","Message":"B","ImageUrl":null,"Action":"0"}, with a JSON null rather
     * than a string.
     */
    private static String message(String title, String text, String imageUrl, String action) {
        return "{\"MessageTitle\":\"" + title + "\",\"Message\":\"" + text + "\",\"ImageUrl\":"
                + (imageUrl == null ? "null" : "\"" + imageUrl + "\"") + ",\"Action\":\"" + action + "\"}";
    }

    private List<Notification> posted() {
        // All notifications posted through the NotificationManager, read through its Robolectric
        // shadow.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Finds a notification by its EXTRA_TEXT and fails if none matches; this lets checks avoid
     * depending on posting order.
     */
    private Notification posted(String text) {
        for (Notification notification : posted()) {
            if (text.equals(notification.extras.getString(Notification.EXTRA_TEXT))) {
                return notification;
            }
        }
        throw new AssertionError("no notification says " + text);
    }

    @Test
    public void aPushShowsANotificationThatOpensLogin() throws Exception {
        push(message("Exam schedule", "End semester exams begin on 2 May", null, "0"));

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        // The notification is posted on the channel with id "normal".
        assertEquals("normal", notification.getChannelId());
        assertEquals("Exam schedule", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("End semester exams begin on 2 May", notification.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content PendingIntent records the activity start on the application's
        // shadow.
        notification.contentIntent.send();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void actionOneAlsoBroadcastsTheNotificationInThePackage() {
        List<Intent> received = new ArrayList<>();
        // The receiver is not exported and listens for android.intent.action.SEND, the action the
        // service's broadcast is expected to use.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("android.intent.action.SEND"), Context.RECEIVER_NOT_EXPORTED);

        push(message("Fee reminder", "Pay the hostel fee by Friday", null, "1"));

        // Broadcasts are delivered on the main looper, so the test idles it until one arrives.
        await(() -> received.size() == 1);
        // The broadcast is addressed to the app's own package.
        assertEquals(app.getPackageName(), received.get(0).getPackage());
        assertEquals("Fee reminder", ((FCMNotification) received.get(0).getSerializableExtra("message")).getMessageTitle());
        // Action "1" still posts the notification as well.
        assertEquals(1, posted().size());
    }

    @Test
    public void anImageTheServerServesBecomesTheLargePictureAndAMissingOneIsLeftOut() {
        // The base URL is set by pointAppAtMe. Replacing the StandInServer.NITSR path with
        // "/images/" gives an image URL on the same host and port.
        String images = System.getProperty("nitsr.baseUrl").replace(StandInServer.NITSR, "/images/");

        push(message("Convocation", "Photos from the convocation", images + "notice.png", "0"));
        push(message("Convocation", "More photos", images + "missing.png", "0"));

        assertEquals(2, posted().size());
        // The image from notice.png is expected to be a 96 by 64 bitmap.
        Bitmap picture = posted("Photos from the convocation").extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
        assertEquals(96, picture.getWidth());
        assertEquals(64, picture.getHeight());
        // If the image cannot be fetched, the notification is still posted, just without a
        // picture.
        assertNull(posted("More photos").extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class));
    }

    @Test
    public void noDataOrMalformedJsonPostsNothing() {
        // Each push must still end with stopSelf, or start() would time out; the three cases cover
        // no data entry, cut-off JSON and text that is not JSON.
        push(null);
        push("{\"MessageTitle\": \"unterminated");
        push("not json at all");

        assertEquals(0, posted().size());
    }

    @Test
    public void aNewTokenIsLoggedWithTheInstanceIdToken() {
        // A NEW_TOKEN intent carries the new token in its "token" extra.
        start(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-from-fcm"));

        List<String> logged = new ArrayList<>();
        // Collects every message logged under the FCMIdService tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCMIdService")) {
            logged.add(item.msg);
        }
        assertTrue(logged.contains("Refreshed token: token-from-fcm"));
        String instanceIdToken = FirebaseInstanceId.getInstance().getToken();
        // The two tokens differ, so two separate "Refreshed token" lines must have been logged.
        assertNotEquals("token-from-fcm", instanceIdToken);
        assertTrue(logged.contains("Refreshed token: " + instanceIdToken));
    }
}
