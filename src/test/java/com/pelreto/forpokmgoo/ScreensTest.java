/*
 * Robolectric tests walk the screen chain GeneratorAcitivty1, GeneratorAcitivty2, GamepadActivity,
 * LatestActivity. Each test builds a screen through setup, and runUntil lets the screen's timed
 * steps run until its end text appears. The test then checks the final texts and which views are
 * shown or gone, and nextStarted clicks the screen's button and checks which activity that click
 * would start. Robolectric only records started activities, so the last test builds LatestActivity
 * itself from the captured intent.
 */
package com.pelreto.forpokmgoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The screens' threads post a step every 300 or 800 ms: let them run in real time, with a bound. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Deadline of 60 s in wall-clock time, so a screen stuck short of its end fails the
        // assertion below instead of hanging the test.
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the messages the screens' threads have posted to the main looper, which
            // Robolectric holds until it is idled.
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets the background threads reach their next post before the next
            // check.
            Thread.sleep(50);
        }
        assertTrue("screen did not reach its end", done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted(Activity activity, int buttonId, Class<?> next) {
        activity.findViewById(buttonId).performClick();
        // Robolectric records the started intent instead of launching it; if the click starts
        // nothing this is null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startsFromLauncher() {
        // Resolves the manifest's launcher entry, so this proves which screen opens first.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelreto.forpokmgoo");
        assertEquals(GeneratorAcitivty1.class.getName(), launch.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(GeneratorAcitivty1.class, launch).setup().get();
        assertNotNull(first.findViewById(R.id.adView));
    }

    private static void checkScreen(Class<? extends Activity> screen, String lastLine, String result,
                                    Class<?> next) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // tv_progress showing this text marks the end of the screen's steps.
        runUntil(() -> text(activity, R.id.tv_progress).equals("Verification success"));
        String console = text(activity, R.id.tv_console);
        // Passes the whole console as the failure message, so a failure shows what was printed.
        assertTrue(console, console.contains(">Preparing Generator!") && console.contains(lastLine));
        assertEquals(result, text(activity, R.id.tv_coins));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearResult).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        nextStarted(activity, R.id.btnVerification, next);
    }

    @Test
    public void deviceCheckEndsOnResultAndLeadsToVersionCheck() throws InterruptedException {
        checkScreen(GeneratorAcitivty1.class, ">Device checked", "Device configuration success!",
                GeneratorAcitivty2.class);
    }

    @Test
    public void versionCheckEndsOnResultAndLeadsToVerification() throws InterruptedException {
        checkScreen(GeneratorAcitivty2.class, ">Version checked", "Version successfuly checked!",
                GamepadActivity.class);
    }

    @Test
    public void verificationEndsOnSuccessAndActivates() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(GamepadActivity.class).setup().get();
        String success = activity.getString(R.string.tv_success);
        runUntil(() -> text(activity, R.id.tv_dialog_text).equals(success));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_human_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_progress).getVisibility());
        Intent latest = nextStarted(activity, R.id.btn_activate, LatestActivity.class);
        Activity last = Robolectric.buildActivity(LatestActivity.class, latest).setup().get();
        ViewGroup content = last.findViewById(android.R.id.content);
        // The content frame's first child is the layout root, expected here to be a lone TextView.
        assertEquals("Activation done!", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
