/*
 * Tests the library OPAC screen opened for a borrower ticket. It lists only that borrower's issued
 * books, reports an unknown ticket, and lets each book's bell set or clear a return reminder.
 * openOpac starts the screen for ticket 2001 and waits for its list; bell and reminderShown read a
 * row's bell icon and whether it carries the reminder tint. A reminder is an AlarmManager alarm
 * whose broadcast reaches AlarmReceiver, which posts the notification. Reminded books are kept in
 * AccessionStore, so a reopened screen restores the tint, and a stored book that is no longer
 * issued has its alarm cancelled.
 */
package com.melmetra.rfflibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;
import com.melmetra.rfflibrary.common.AlarmReceiver;
import com.melmetra.rfflibrary.model2.BookDetail;
import com.melmetra.rfflibrary.storage.AccessionStore;
import com.melmetra.rfflibrary.viewImpl.activities.FilterBooksActivity;
import com.melmetra.rfflibrary.viewImpl.activities.GraphActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class OpacTest extends ScreenTestBase {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the application's alarm manager, through which every test reads scheduled
     * alarms.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    /** The OPAC screen of the faculty user, opened as the drawer opens it, with its list loaded. */
    private OpacActivity openOpac() {
        Intent intent = new Intent(context, OpacActivity.class).putExtra("USER_ID", "2001");
        OpacActivity opac = Robolectric.buildActivity(OpacActivity.class, intent).setup().get();
        await(() -> shows(opac, "Introduction to Algorithms"));
        return opac;
    }

    private static RecyclerView list(OpacActivity opac) {
        return opac.findViewById(ViewIds.recyclerViewId);
    }

    private static ImageView bell(OpacActivity opac, int row) {
        // findViewHolderForAdapterPosition returns only laid-out rows, so the row must be on
        // screen.
        return list(opac).findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.reminderIcon);
    }

    private static boolean reminderShown(OpacActivity opac, int row) {
        int set = opac.getResources().getColor(Colors.reminderSet);
        // PorterDuffColorFilter equality compares colour and mode, so this is true only when the
        // bell carries the reminderSet colour in SRC_ATOP mode.
        return new PorterDuffColorFilter(set, PorterDuff.Mode.SRC_ATOP).equals(bell(opac, row).getColorFilter());
    }

    @Test
    public void facultyOpensOpacFromTheDrawerAndSeesTheirIssuedBooks() {
        MainActivity main = openMainAs("faculty");
        NavigationView drawer = main.findViewById(com.melmetra.nitsr.R.id.nav_view);
        drawer.getMenu().performIdentifierAction(com.melmetra.nitsr.R.id.nav_opac, 0);

        // The drawer item starts OPAC as a separate activity; building it from that intent carries
        // over the extras the drawer set.
        Intent started = shadowOf(main).getNextStartedActivity();
        OpacActivity opac = Robolectric.buildActivity(OpacActivity.class, started).setup().get();
        await(() -> shows(opac, "Computer Networks"));
        assertTrue(shows(opac, "Introduction to Algorithms"));
        assertTrue(shows(opac, "01/01/2025"));   // due date of Computer Networks, day first
        assertTrue(shows(opac, "40"));           // its fine
        assertFalse(shows(opac, "Higher Engineering Mathematics"));   // another borrower's book
        // This borrower has two books, and no fragment is left under the tag Library once the list
        // has loaded.
        assertEquals(2, list(opac).getAdapter().getItemCount());
        assertNull(opac.getSupportFragmentManager().findFragmentByTag("Library"));

        // The filter button and the graph menu item each start their own activity.
        opac.findViewById(ViewIds.filterButtonId).performClick();
        assertEquals(FilterBooksActivity.class.getName(), shadowOf(opac).getNextStartedActivity().getComponent().getClassName());
        shadowOf(opac).clickMenuItem(ViewIds.graphMenuItemId);
        assertEquals(GraphActivity.class.getName(), shadowOf(opac).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownTicketShowsTheServersMessageAfterTheSpinner() {
        // The server knows no borrower with ticket 3001.
        Intent intent = new Intent(context, OpacActivity.class).putExtra("USER_ID", "3001");
        OpacActivity opac = Robolectric.buildActivity(OpacActivity.class, intent).setup().get();
        await(() -> shows(opac, "No borrower with ticket 3001"));
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());   // the spinner showed, and went
        assertNull(opac.getSupportFragmentManager().findFragmentByTag("Library"));
    }

    @Test
    public void bellSetsAReminderAtTheDueDateAndClearingCancelsIt() throws Exception {
        OpacActivity opac = openOpac();
        bell(opac, 0).performClick();
        // The bell of a book without a reminder opens a time picker; 9:30 is set and confirmed.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm must fire on the first book's due date at the picked time, parsed in the
        // default locale and time zone.
        long due = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse("09/02/2025 09:30").getTime();
        assertEquals(due, alarm.triggerAtTime);
        assertTrue(reminderShown(opac, 0));
        assertFalse(reminderShown(opac, 1));

        // The alarm posts the notification when it fires.
        new AlarmReceiver().onReceive(context, shadowOf(alarm.operation).getSavedIntent());
        // The receiver is handed the intent saved in the alarm's PendingIntent, and the first
        // notification it posts is checked.
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Return book", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
        String channel = shadowOf(notifications).getAllNotifications().get(0).getChannelId();
        // The notification names a channel that exists on the manager.
        assertTrue(channel != null && notifications.getNotificationChannel(channel) != null);

        // Reopened, only the reminded book shows its bell set.
        OpacActivity again = openOpac();
        assertTrue(reminderShown(again, 0));
        assertFalse(reminderShown(again, 1));

        // On a bell already set, the click asks for confirmation instead. Confirming cancels the
        // alarm, removes the tint and drops accession 1001 from the store.
        bell(again, 0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(reminderShown(again, 0));
        for (BookDetail stored : new AccessionStore().loadAccessions()) {
            assertFalse(stored.getAccessionNumber().equals("1001"));
        }
    }

    @Test
    public void aStoredBookNoLongerIssuedHasItsAlarmCancelledAtTheNextLoad() {
        // A stored book marked available, with register id 8.
        BookDetail returned = new BookDetail();
        returned.setAccessionNumber("1007");
        returned.setAccessionRegisterId(8);
        returned.setAvailable(true);
        new AccessionStore().replaceAccessions(Collections.singletonList(returned));
        // PendingIntents match on request code and intent, so this alarm can be cancelled only
        // through a broadcast to AlarmReceiver built with code 8, the stored book's register id.
        PendingIntent operation = PendingIntent.getBroadcast(context, 8, new Intent(context, AlarmReceiver.class), 0);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, 4_000_000_000_000L, operation);

        // Loading the list cancels the stored book's alarm, leaving none scheduled.
        openOpac();
        List<ShadowAlarmManager.ScheduledAlarm> left = alarms.getScheduledAlarms();
        assertTrue(left.isEmpty());
    }
}
