package com.melmetra.nitsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.melmetra.ScreenTestBase;
import com.melmetra.nitsr.model.Dao.UserInformationDao;
import com.melmetra.nitsr.viewImpl.activities.LoginActivity;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends ScreenTestBase {

    private LoginActivity login;

    private void signIn(String username, String password) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_username)).setText(username);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.btn_login_submit).performClick();
    }

    @Test
    public void rightCredentialsStoreTheUserAndOpenTheMainScreen() {
        signIn("student", "student123");
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Aarav Sharma", new UserInformationDao().getUserInfo().getUserName());
    }

    @Test
    public void wrongCredentialsShowTheServersMessage() {
        signIn("student", "wrong");
        await(() -> shows(login, "Invalid username or password"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
