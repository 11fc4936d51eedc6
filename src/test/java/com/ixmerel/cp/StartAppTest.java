package com.ixmerel.cp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixmerel.cp.backend.BackendStub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start command (see README): starts the backend stand-in on loopback, points the app at it, starts the
 * manifest's MAIN/LAUNCHER activity as a launcher does, lets it run, follows each screen it opens, prints the
 * text on each and saves a PNG of the last one to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void launcherShowsSplashWithConsent() throws Exception {
        // Run time comes from the "start.seconds" system property, 3 seconds if unset.
        List<String> screens = run(Duration.ofSeconds(Long.getLong("start.seconds", 3)));
        assertEquals("HomeSplashActivity", screens.get(0));
        // The latest dialog, the consent, must show some visible text.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog, new StringBuilder()).length() > 0);
    }

    /** Starts the launcher activity, runs the main looper for the given time, follows started activities. */
    static List<String> run(Duration time) throws Exception {
        // Media info is set before launch, so music started by the first screen can prepare.
        TestSupport.hostMedia();
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent is what a launcher would send.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(launch);
        List<String> screens = new ArrayList<>();
        File dir = new File("target/start");
        dir.mkdirs();
        // Autoflush writes each line out even if the run fails partway. UTF-8 keeps non-ASCII text
        // intact.
        try (PrintStream log = new PrintStream(new FileOutputStream(new File(dir, "screens.txt")), true, "UTF-8")) {
            long end = System.currentTimeMillis() + time.toMillis();
            String shown = null;
            // The loop is bounded by wall time. Each pass moves the looper 100 ms and sleeps 20 ms
            // of real time, so background threads can post their results.
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                Intent next = shadowOf(app).getNextStartedActivity();
                // Intents without a component are skipped, since start() needs a class name.
                if (next != null && next.getComponent() != null) {
                    current = start(next);
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Only a dialog still showing is described; the latest one may already be
                // dismissed.
                String screen = describe(current, dialog != null && dialog.isShowing() ? dialog : null);
                // A line is logged only when the text changes. The same activity can appear twice
                // in screens if its text changed.
                if (!screen.equals(shown)) {
                    shown = screen;
                    screens.add(current.getClass().getSimpleName());
                    log.println(screen);
                    System.out.println(screen);
                }
            }
            save(current, new File(dir, "screen.png"));
        }
        return screens;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String describe(Activity activity, Dialog dialog) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + ":");
        texts(activity.getWindow().getDecorView(), out);
        if (dialog != null) {
            out.append("\n   [dialog]:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    static StringBuilder texts(View view, StringBuilder out) {
        // Views that are not VISIBLE, whether GONE or INVISIBLE, are skipped along with all their
        // children.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, so a view not yet laid out is drawn as 1×1.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            // The dialog is drawn centred over the activity: a 1080-wide screen with an 800-wide
            // dialog gives an offset of 140.
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
