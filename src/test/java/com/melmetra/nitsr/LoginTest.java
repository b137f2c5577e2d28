/*
 * Drives the login screen against the server. Correct credentials store the user's information,
 * features, sessions and courses and open the main screen, and a checked remember box refills the
 * form next time. A wrong password shows the server's message, and empty fields are refused before
 * anything is sent. Each test builds fresh login screens, and the base class reloads the server's
 * data before each test, so what one test stores does not reach the next.
 */
package com.melmetra.nitsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.common.AssessmentType;
import com.melmetra.nitsr.common.ModuleType;
import com.melmetra.nitsr.model.Dao.CourseDao;
import com.melmetra.nitsr.model.Dao.FeatureDao;
import com.melmetra.nitsr.model.Dao.SessionDao;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;
import com.melmetra.nitsr.viewImpl.fragments.ProgressDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends ScreenTestBase {


    /**
     * Holds the screen of the latest submit; the await conditions read it.
     */
    private LoginActivity login;

    /**
     * Builds a new login screen on every call, so a second call replaces the one stored in the
     * login field.
     */
    private void submit(String username, String password) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_username)).setText(username);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.btn_login_submit).performClick();
    }

    /** Whether a progress dialog of the screen is up (after its pending fragment transactions ran). */
    public static boolean spinnerShows(FragmentActivity activity) {
        // Fragment commits run later, so pending ones are executed first; otherwise a just-shown
        // dialog would not be found.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Counts only a progress dialog fragment whose dialog exists and is showing; a
            // dismissed one does not count.
            if (fragment instanceof ProgressDialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void rightCredentialsStoreTheUserAndOpenTheMainScreen() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_username)).setText("student");
        ((EditText) login.findViewById(R.id.edt_login_password)).setText("student123");
        ((CheckBox) login.findViewById(R.id.chk_remember_credentials)).setChecked(true);
        login.findViewById(R.id.btn_login_submit).performClick();
        // The spinner is up right after the click, before any reply has been handled.
        assertTrue(spinnerShows(login));
        // peek leaves the intent in place, so getNextStartedActivity below can still take it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(spinnerShows(login));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // These values come from the "student" entry of the server's Users data.
        assertEquals("Aarav Sharma", new UserInformationDao().getUserInfo().getUserName());
        assertEquals(Boolean.TRUE, new FeatureDao().getFeatures().get(ModuleType.FEES_PAID.getCode()));
        assertEquals("2020-21", new SessionDao().getSession(AssessmentType.EXTERNAL).get(0).getSessionName());
        assertEquals(2, new CourseDao().getCourseList().size());

        // A new screen finds the credentials filled in because remember was checked before
        // submitting.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("student", ((EditText) again.findViewById(R.id.edt_login_username)).getText().toString());
        assertEquals("student123", ((EditText) again.findViewById(R.id.edt_login_password)).getText().toString());
    }

    @Test
    public void storedFeaturesAreCleared() {
        signIn("student");
        new FeatureDao().deleteAllFeatures();
        // After deleteAllFeatures, getFeatures gives null rather than an empty map.
        assertNull(new FeatureDao().getFeatures());
    }

    @Test
    public void wrongCredentialsShowTheServersMessage() {
        submit("student", "wrong");
        await(() -> shows(login, "Invalid username or password"));
        // No activity was started, so the user stays on login.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(spinnerShows(login));
    }

    @Test
    public void anEmptyFieldIsRefusedOnTheFieldAndNothingIsSent() {
        submit("", "student123");
        // The missing field carries its own error string: username here, password on the second
        // submit.
        assertEquals(login.getString(R.string.error_user_name),
                ((EditText) login.findViewById(R.id.edt_login_username)).getError().toString());
        submit("student", "");
        assertEquals(login.getString(R.string.error_password),
                ((EditText) login.findViewById(R.id.edt_login_password)).getError().toString());
        assertFalse(spinnerShows(login));
        // Nothing was sent, so no user information was stored.
        assertNull(new UserInformationDao().getUserInfo());
    }
}
