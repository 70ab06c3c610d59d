/*
 * Checks that the launcher intent opens MainActivity and that its three buttons start the three
 * tests. It then opens every screen with one shared set of extras and checks that each builds a
 * one-item options menu and consumes a click on its settings item.
 */
package es.jaldedex.dev.comptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheThreeTests() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry is resolved through the package manager, so this fails if
        // MainActivity is not the launch screen.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Class<?>[] tests = { Elegir.class, Famosos.class, Desarrollador.class };
        for (int i = 0; i < tests.length; i++) {
            // A fresh menu on each pass means the queue holds only the intent that this click
            // starts.
            MainActivity main = Pantalla.abrir(MainActivity.class, launch);
            Pantalla.hijo(main, i).performClick();
            assertEquals(tests[i].getName(), Pantalla.siguiente(main).getComponent().getClassName());
        }
    }

    @Test
    public void everyScreenConsumesItsSettingsItem() {
        // Supplies the length, the answer count and a ten-zero answer array, so screens that take
        // them can be built from the same intent; keys missing here, such as the scores, give
        // their defaults.
        Intent datos = new Intent().putExtra("eleccion", 10).putExtra("respElegidas", 10)
                .putExtra("Respuestas", new int[10]);
        Class<?>[] pantallas = { Elegir.class, Primera_persona.class, Segunda_persona.class, Famosos.class,
                JustinBieber.class, MileyCirus.class, Desarrollador.class, Resultado_personas.class,
                ResultadoFamosos.class, Resultado_desarrollador.class };
        for (Class<?> pantalla : pantallas) {
            Activity activity = Pantalla.abrir(pantalla.asSubclass(Activity.class), datos);
            // MenuBuilder is a concrete Menu, so the screen's menu methods can be called without a
            // real action bar.
            Menu menu = new MenuBuilder(activity);
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertEquals(1, menu.size());
            // True means the screen handled the settings item itself.
            assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        }
    }
}
