package es.jaldedex.dev.comptest;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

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
        Class<?>[] tests = { Elegir.class, Famosos.class, Desarrollador.class };
        for (int i = 0; i < tests.length; i++) {
            MainActivity main = Pantalla.abrir(MainActivity.class, launch);
            Pantalla.hijo(main, i).performClick();
            assertEquals(tests[i].getName(), Pantalla.siguiente(main).getComponent().getClassName());
        }
    }
}
