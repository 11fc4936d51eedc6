package com.ixmerel.cp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixmerel.cp.net.BaiDuNet;
import com.ixmerel.cp.net.ConfigNet;
import com.ixmerel.cp.net.LoginNet;
import com.ixmerel.cp.net.Net;
import com.ixmerel.cp.net.interceptors.OnResponseListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: running the main looper while the backend stand-in answers, starting screens. */
public final class TestSupport {

    /**
     * Not to be instantiated.
     */
    private TestSupport() {
    }

    /** Each test starts with fresh preferences, so no client may keep an earlier test's token. */
    public static void freshClients() {
        Net.get().clear();
        LoginNet.get().clear();
        ConfigNet.get().clear();
        BaiDuNet.get().clear();
    }

    /**
     * The host's part for background music, set up beside the backend stand-in: Robolectric's MediaPlayer must be
     * told what a data source holds, here a track of a second that is ready at once.
     */
    public static void hostMedia() {
        // Every data source gets the same info: a 1000 ms track with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Records what one request answers. */
    public static final class Reply implements OnResponseListener {
        public Object data;
        public List<String> error;
        /**
         * Both callbacks set done, so await returns on either an answer or an error.
         */
        boolean done;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(String code, String message, String content) {
            // Kept in the order code, message, content.
            error = Arrays.asList(code, message, content);
            done = true;
        }

        public Reply await() {
            // Fails the test if neither callback comes within idleUntil's limit.
            assertTrue(idleUntil(() -> done));
            return this;
        }
    }

    /**
     * Runs the main looper (clock included) until the condition holds or about ten seconds pass; the condition
     * is not asked again once it has held.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        // 500 rounds of 20 ms of looper clock plus 20 ms of real sleep: about ten seconds of each.
        // The sleep gives background threads time to post.
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) return true;
            idle(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last check after the final round's idle.
        return condition.getAsBoolean();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Each started intent is returned only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and returns its intent (null if none). */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next = nextStarted();
            // Intents for other classes are consumed and dropped while waiting.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Every visible text under the view, joined with " | ". */
    public static String texts(View view) {
        // Uses the same view walk as StartAppTest.
        return StartAppTest.texts(view, new StringBuilder()).toString();
    }
}
