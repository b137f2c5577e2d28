package com.melmetra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melmetra.nitsr.model.Dao.FeatureDao;
import com.melmetra.nitsr.model.vo.InitialResponse;
import com.melmetra.nitsr.session.presenter.LoginPresenter;
import com.melmetra.nitsr.viewImpl.activities.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Base of the screen tests: the stand-in server on a free port of 127.0.0.1 with the app's settings
 * pointed at it. One server serves every test of the run (the app keeps its base URL once read); its
 * data is read anew before each test, so what one test stores does not reach the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer();
            server.start(0);
            server.pointAppAtMe();
        } else {
            server.reload();
        }
    }

    /**
     * Signs username in as the login screen does with what initial/auth answers for that user (its
     * Users entry of the server's data): the features, then what LoginPresenter stores (the user's
     * information, and the sessions and courses of students and parents).
     */
    protected static void signIn(String username) {
        signIn(username, null);
    }

    /** Signs username in as signIn(username), with token (unless null) as the stored token. */
    protected static void signIn(String username, String token) {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "server", "data.json"))) {
            for (JsonElement user : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("Users")) {
                if (user.getAsJsonObject().get("Username").getAsString().equals(username)) {
                    InitialResponse response = new Gson().fromJson(user, InitialResponse.class);
                    if (token != null) {
                        response.getUserInfo().setToken(token);
                    }
                    new FeatureDao().storeFeatureList(response.getFeatures());
                    new LoginPresenter(null).saveInitialResponse(response);
                    return;
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no user " + username + " in data.json");
    }

    /** Signs username in and opens the main screen, as the login screen starts it. */
    protected static MainActivity openMainAs(String username) {
        signIn(username);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a shown view of the activity's window has this text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View view, String text) {
        return shownTexts(view).stream().anyMatch(shown -> shown.getText().toString().contains(text));
    }

    /** The text views of the view's tree that are shown, in layout order. */
    protected static List<TextView> shownTexts(View view) {
        List<TextView> texts = new ArrayList<>();
        addShownTexts(view, texts);
        return texts;
    }

    private static void addShownTexts(View view, List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addShownTexts(group.getChildAt(i), texts);
            }
        }
    }
}
