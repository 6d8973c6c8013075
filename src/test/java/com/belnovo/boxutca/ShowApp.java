/*
 * This JUnit method makes no assertions, so it fails only when one of its steps throws. The
 * activity classes are loaded by the names in the package's launch intent and in the intent the
 * launcher starts, so the app starts exactly as its manifest declares. The server lives for the
 * whole method and is stopped in finally, even when a step fails. Native graphics mode lets the
 * drawn window hold real pixels.
 */
package com.belnovo.boxutca;

import static com.belnovo.boxutca.VideoActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.belnovo.forma1.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import config.Environment;
import stubserver.GraphQLServer;

/**
 * Starts the stub server and the app as Android would (the manifest's Application, the launcher
 * activity, then the activity it starts), prints the main screen's visible texts and writes a PNG
 * of its window to target/screenshots/main.png. Not a test: run it with
 * mvn -B -o test -Dtest=ShowApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowApp {

    @Test
    public void show() throws Exception {
        // The app reaches this server only through the endpoint preference written below.
        GraphQLServer server = GraphQLServer.start(0, Paths.get("stubs/data.json"));
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Environment.ENDPOINT, server.url()).commit();
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // A versionName is set before the launcher activity starts, as is also done for the
            // splash launches in the other tests.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5.0";
            System.out.println("Application: " + app.getClass().getName());

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            System.out.println("Launcher: " + splash.getClass().getName());
            // The launcher activity hands on and finishes, and its next started intent names the
            // main activity.
            waitFor(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();

            Activity main = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("Started: " + main.getClass().getName());
            NavigationView nav = main.findViewById(R.id.nav_view);
            // More than one item means the drawer menu has arrived from the server.
            waitFor(() -> nav.getMenu().size() > 1);
            waitFor(() -> false); // lets the cover's lists arrive

            View root = main.getWindow().getDecorView();
            // The decor view is measured and laid out at exactly 480×800, the bitmap's size, so
            // the printed texts and the picture show the same frame.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            System.out.println("Visible texts:");
            printTexts(root);
            System.out.println("Drawer menu:");
            for (int i = 0; i < nav.getMenu().size(); i++)
                System.out.println("  " + nav.getMenu().getItem(i).getTitle());

            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and mkdirs creates target/screenshots
            // when it is missing.
            File file = new File("target/screenshots/main.png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * The walk goes depth first and prints each non-empty TextView's text; an invisible or gone
     * view ends the walk for its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
