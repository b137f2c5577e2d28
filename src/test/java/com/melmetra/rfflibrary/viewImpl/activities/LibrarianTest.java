/*
 * Covers the librarian login dialog and the entry screen. logIn builds a fresh LibrarianActivity,
 * takes the login dialog it shows on setup, fills both fields and taps login. Tests then read the
 * field errors or the dialog's error view, the cards shown once logged in, the user stored in
 * Realm, and the activities that the cards and entry buttons start.
 */
package com.melmetra.rfflibrary.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmetra.ScreenTestBase;
import com.melmetra.rfflibrary.OpacActivity;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.entity.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

public class LibrarianTest extends ScreenTestBase {

    private LibrarianActivity librarian;
    /**
     * The login dialog of the current activity, kept so that later taps reuse the same fields.
     */
    private Dialog dialog;

    private void logIn(String username, String password) {
        librarian = Robolectric.buildActivity(LibrarianActivity.class).setup().get();
        // The dialog is taken as the latest dialog right after setup, so nothing else may open a
        // dialog first.
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.usernameInputId)).setText(username);
        ((EditText) dialog.findViewById(ViewIds.passwordInputId)).setText(password);
        dialog.findViewById(ViewIds.loginButtonId).performClick();
    }

    @Test
    public void rightCredentialsStoreTheSessionAndShowTheCardsThatOpenIssueAndStock() {
        logIn("librarian", "library123");
        // The issue card turns visible after a successful login, while the failed login leaves it
        // INVISIBLE.
        await(() -> librarian.findViewById(ViewIds.issueCardId).getVisibility() == View.VISIBLE);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, librarian.findViewById(ViewIds.reportsCardId).getVisibility());
        // The session is checked in the default Realm: the first stored User must carry the
        // librarian's name.
        assertEquals("Farooq Ahmad", Realm.getDefaultInstance().where(User.class).findFirst().realmGet$userName());
        assertNull(librarian.getSupportFragmentManager().findFragmentByTag("Filter"));

        librarian.findViewById(ViewIds.issueCardId).performClick();
        // The issue card starts the circulation screen and the reports card the stock screen.
        assertEquals(LibraryFormHolderActivity.class.getName(), shadowOf(librarian).getNextStartedActivity().getComponent().getClassName());
        librarian.findViewById(ViewIds.reportsCardId).performClick();
        assertEquals(StockVerifyActivity.class.getName(), shadowOf(librarian).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreRefusedOnTheFieldAndWrongOnesInTheDialog() {
        // A single space counts as empty, and the error is set on the username field itself, not
        // in the dialog's error view.
        logIn(" ", "library123");
        assertEquals("Username is required", String.valueOf(((EditText) dialog.findViewById(ViewIds.usernameInputId)).getError()));
        ((EditText) dialog.findViewById(ViewIds.usernameInputId)).setText("librarian");
        ((EditText) dialog.findViewById(ViewIds.passwordInputId)).setText("");
        dialog.findViewById(ViewIds.loginButtonId).performClick();
        assertEquals("Password is required", String.valueOf(((EditText) dialog.findViewById(ViewIds.passwordInputId)).getError()));

        ((EditText) dialog.findViewById(ViewIds.passwordInputId)).setText("wrong");
        // Filled but wrong credentials need a server reply, so the error view is awaited; the
        // dialog stays open and the cards stay hidden.
        dialog.findViewById(ViewIds.loginButtonId).performClick();
        TextView error = dialog.findViewById(ViewIds.errorViewId);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Invalid username or password", error.getText().toString());
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, librarian.findViewById(ViewIds.issueCardId).getVisibility());
        assertNull(librarian.getSupportFragmentManager().findFragmentByTag("Filter"));
    }

    @Test
    public void entryScreenButtonsOpenOpacAndTheLibrarian() {
        OpenActivity open = Robolectric.buildActivity(OpenActivity.class).setup().get();
        // The entry buttons are reached by position: the content view's first child is the layout,
        // whose first button opens OpacActivity and whose second opens LibrarianActivity.
        LinearLayout buttons = (LinearLayout) ((android.view.ViewGroup) open.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) buttons.getChildAt(0)).performClick();
        assertEquals(OpacActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        ((Button) buttons.getChildAt(1)).performClick();
        assertEquals(LibrarianActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }
}
