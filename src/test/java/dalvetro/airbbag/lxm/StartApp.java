/*
 * Runs as one JUnit test under Robolectric. It starts a local server, sets the app's server
 * property, resolves the launcher activity through the package manager and starts it. It then lets
 * two seconds of looper time pass, prints the visible non-empty texts of every attached window,
 * and draws all the windows in stacking order into one PNG. The server is stopped once the class
 * is done.
 */
package dalvetro.airbbag.lxm;

import dalvetro.airbbag.lxm.app.MyApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/**
 * The program's start here: Robolectric is its host. Starts the stand-in server, points the app at
 * it and launches the manifest's launcher activity the way Android does, then prints the texts the
 * screen shows and saves a picture of it to target/launcher.png.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        server = StandInServer.start(0);
        // Setting this in @BeforeClass puts the value in place before Robolectric creates the
        // application for the test.
        System.setProperty(MyApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the manifest's launcher entry. asSubclass throws
        // ClassCastException right away if the class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // Runs the main-looper tasks due within the next two seconds, so work posted with a delay
        // up to that point also happens.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // WindowManagerGlobal keeps every attached root view: the activity's and any dialog's. The
        // list is copied so that sorting leaves the internal one untouched.
        List<View> windows = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        // the activity's window below its dialogs
        windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
        System.out.println("Started " + launcher.getName() + "; the screen shows:");
        for (View window : windows) {
            printTexts(window);
        }
        // After sorting, the lowest window type, which is the activity's base window, comes first.
        // Its size sets the size of the picture.
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill shows wherever no window draws; without it those areas would be
        // transparent.
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            int[] at = new int[2];
            // Each window is drawn at its own screen position, so a centred dialog lands where it
            // appears on the device.
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory; FileOutputStream throws if the target
        // directory does not exist.
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
