/*
 * Gives the tests a small vocabulary over Robolectric. Screens are built through their whole
 * start-up and driven by clicks on ids or on positions. They are then read through the queue of
 * intents they started and through the main looper's clock, which the tests move forward
 * explicitly.
 */
package es.jaldedex.dev.comptest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Test helper: opens a screen, clicks through it and reads what it started. */
final class Pantalla {

    static <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** The i-th view of the screen's layout, for buttons that have no id. */
    static View hijo(Activity activity, int i) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Child 0 of the content frame is the inflated layout root, and its children are counted
        // in layout order, so reordering views in a layout breaks the tests.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(i);
    }

    /** Clicks the option at each given position, then the screen's next button. */
    static void responder(Activity activity, int[] opciones, int siguiente, int... elegidas) {
        for (int elegida : elegidas) {
            activity.findViewById(opciones[elegida]).performClick();
            activity.findViewById(siguiente).performClick();
        }
    }

    static Intent siguiente(Activity activity) {
        // Takes the intent off the shadow's queue, so a second call gets the next one, or null
        // when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void esperar(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
