/*
 * Launches the app as a device would so a person can look at the result. It starts the server,
 * points the app's settings at it and resolves the manifest's launcher activity from the launch
 * intent. It then builds that activity, draws its window into a PNG and prints the visible texts.
 * Native graphics mode makes drawing produce real pixels, and the finally block stops the server
 * even if launching or saving fails.
 */
package com.melmetra.nitsr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

/**
 * The host's part of starting the app (README: "Start the app"): starts the stand-in server, points
 * the app's settings at it, launches the app as Android would (the Application, then the launcher
 * activity of the manifest), saves a screenshot of the screen and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        // Port 0 lets the system choose a free port.
        server.start(0);
        server.pointAppAtMe();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The class is loaded by name from the launch intent, so whichever activity the
            // manifest marks as the launcher is the one built.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View screen = activity.getWindow().getDecorView();

            // The decor view has been laid out by setup(); a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The "screenshot" system property overrides the output path; the file's parent
            // directory must already exist.
            File png = new File(System.getProperty("screenshot", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + launcher.getSimpleName() + " (screenshot " + png.getAbsolutePath() + ")");
            printTexts(screen);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE hides its whole
     * subtree. An empty text view prints its hint instead, so blank input fields still show a
     * label, and one with neither text nor hint prints nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
